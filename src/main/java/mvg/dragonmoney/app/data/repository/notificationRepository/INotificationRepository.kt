/*
 * Declares the notification operations as suspend calls that each return a BaseResponse: fetching
 * the list, changing one item's read state, reading all and deleting one or all.
 */
package mvg.dragonmoney.app.data.repository.notificationRepository

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestModel

interface INotificationRepository {
    suspend fun getNotifications(): BaseResponse<List<NotificationModel>, Unit>
    /**
     * The id is an Int here, while delete and deleteAll take Strings.
     */
    suspend fun changeReadState(
        id: Int,
        model: ReadStateRequestModel
    ): BaseResponse<Unit, Unit>
    suspend fun readAll(model:ReadAllRequestModel): BaseResponse<Unit, Unit>
    suspend fun deleteAll(lastId: String): BaseResponse<Unit, Unit>
    suspend fun delete(id: String): BaseResponse<Unit, Unit>
}
