/*
 * Backs the single-notification details screen with delete and read-state actions on the
 * notification repository, each run through execute on viewModelScope. On success, each action
 * posts Unit on its own LiveEvent and leaves the reaction to the observer. Unlike
 * NotificationCenterViewModel, it never fetches the notification list, and errors go to the base
 * class handlers.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.repository.notificationRepository.INotificationRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestModel

class NotificationDetailsViewModel(private val notifyRep: INotificationRepository) : BaseViewModel() {
    val deleteNotificationLiveData = LiveEvent<Unit>()
    val readNotificationLiveData = LiveEvent<Unit>()
    fun deleteNotification(id: String) {
        execute(viewModelScope) {
            when (val response = notifyRep.delete(id)) {
                is BaseResponse.Success ->deleteNotificationLiveData.postValue(Unit)
                is BaseResponse.Error -> handleError(response)
                is BaseResponse.ErrorData -> handleFieldError(response)
            }
        }
    }

    /**
     * read becomes markAsRead, so false marks the notification unread, and success only posts a
     * signal.
     */
    fun readNotification(id: Int,read:Boolean) {
        execute(viewModelScope) {
            when (val response = notifyRep.changeReadState(id, ReadStateRequestModel(markAsRead = read))) {
                is BaseResponse.Success -> readNotificationLiveData.postValue(Unit)
                is BaseResponse.Error -> handleError(response)
                is BaseResponse.ErrorData -> handleFieldError(response)
            }
        }
    }

    fun getDetailNotificationPhrases() {
        // Requests the "delete" and "mark_as_unread" phrase groups for this screen's actions.
        getPhrases(listOf("delete", "mark_as_unread"))
    }
}
