package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestModel

/**
 * Despite its name, this maps model to DTO: it builds the request body from lastNotificationId.
 */
class ReadAllRequestDTOtoModelMapper : Mapper<ReadAllRequestModel, ReadAllRequestDTO>
{
    override fun map(input: ReadAllRequestModel): ReadAllRequestDTO {
        return ReadAllRequestDTO(
            input.lastNotificationId
        )
    }
}
