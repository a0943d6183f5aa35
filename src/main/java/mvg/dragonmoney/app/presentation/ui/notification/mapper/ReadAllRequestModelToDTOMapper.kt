/*
 * Converts a read-all request model into its DTO, going the opposite way to ReadAllMapper, with
 * lastNotificationId as the single value.
 */
package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestModel

/**
 * Builds the request body from lastNotificationId.
 */
class ReadAllRequestModelToDTOMapper : Mapper<ReadAllRequestModel, ReadAllRequestDTO>
{
    /**
     * No check is made here, so whatever id the model holds is passed through unchanged.
     */
    override fun map(input: ReadAllRequestModel): ReadAllRequestDTO {
        return ReadAllRequestDTO(
            input.lastNotificationId
        )
    }
}
