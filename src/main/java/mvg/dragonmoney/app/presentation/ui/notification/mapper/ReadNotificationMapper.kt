/*
 * Maps a read-state response DTO to ReadStateModel by copying the markAsRead flag, the only field
 * this mapper reads.
 */
package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateModel

class ReadNotificationMapper : Mapper<ReadStateDTO, ReadStateModel>{
    override fun map(input: ReadStateDTO): ReadStateModel {
        return ReadStateModel(
            input.markAsRead
        )
    }
}
