/*
 * Maps the read-all response DTO to ReadAllModel by copying lastNotificationId, the only field
 * this mapper reads.
 */
package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllModel

class ReadAllMapper : Mapper<ReadAllDTO, ReadAllModel>
{
    override fun map(input: ReadAllDTO): ReadAllModel {
        return ReadAllModel(
            input.lastNotificationId
        )
    }
}
