/*
 * Converts a read-state request model into its DTO by copying markAsRead, the request-side
 * counterpart of ReadNotificationMapper, which maps the response the other way.
 */
package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestModel

class ReadStateRequestModelToDTOMapper : Mapper<ReadStateRequestModel, ReadStateRequestDTO> {
    override fun map(input: ReadStateRequestModel): ReadStateRequestDTO {
        return ReadStateRequestDTO(
            input.markAsRead
        )
    }
}
