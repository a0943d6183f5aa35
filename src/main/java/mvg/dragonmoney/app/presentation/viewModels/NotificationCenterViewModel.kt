/*
 * Backs the notification list screen by calling the notification repository inside execute on
 * viewModelScope and branching on the three BaseResponse outcomes. A successful read-all, single
 * read-state change or single delete calls getNotification again, so the screen gets a fresh list
 * through notificationsLiveData instead of editing its own copy. Delete-all differs: it only posts
 * a signal on deleteAllNotifyLiveData. Error and ErrorData results go to the base class handlers
 * in every action.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.repository.notificationRepository.INotificationRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestModel

class NotificationCenterViewModel(private val notifyRep: INotificationRepository) : BaseViewModel() {
    /**
     * As a LiveEvent, each posted list reaches an observer once rather than being replayed to it.
     */
    val notificationsLiveData = LiveEvent<List<NotificationModel>>()
    val deleteAllNotifyLiveData = LiveEvent<Unit>()

    /**
     * lastId is wrapped in ReadAllRequestModel, and on success the read flags shown come from a
     * fresh fetch rather than local changes.
     */
    fun markReadAllNotifications(lastId: String) {
        execute(viewModelScope) {
            when (val response = notifyRep.readAll(ReadAllRequestModel(lastId))) {
                is BaseResponse.Success -> getNotification()
                is BaseResponse.Error -> handleError(response)
                is BaseResponse.ErrorData -> handleFieldError(response)
            }
        }
    }

    /**
     * read is passed as markAsRead, so true marks the notification read and false marks it unread.
     */
    fun readNotification(id: Int,read:Boolean) {
        execute(viewModelScope) {
            when (val response = notifyRep.changeReadState(id, ReadStateRequestModel(markAsRead = read))) {
                is BaseResponse.Success -> getNotification()
                is BaseResponse.Error -> handleError(response)
                is BaseResponse.ErrorData -> handleFieldError(response)
            }
        }
    }

    fun getNotification() {
        execute(viewModelScope) {
            when (val response = notifyRep.getNotifications()) {
                is BaseResponse.Success -> notificationsLiveData.postValue(response.data)
                is BaseResponse.Error -> handleError(response)
                is BaseResponse.ErrorData -> handleFieldError(response)
            }
        }
    }

    fun deleteNotification(id: String) {
        execute(viewModelScope) {
            when (val response = notifyRep.delete(id)) {
                is BaseResponse.Success -> getNotification()
                is BaseResponse.Error -> handleError(response)
                is BaseResponse.ErrorData -> handleFieldError(response)
            }
        }
    }

    /**
     * Unlike the other changes, success here does not reload the list, so the observer of
     * deleteAllNotifyLiveData must react to the bare Unit.
     */
    fun deleteAllNotifications(lastId: String) {
        execute(viewModelScope) {
            when (val response = notifyRep.deleteAll(lastId)) {
                is BaseResponse.Success -> {
                    deleteAllNotifyLiveData.postValue(Unit)
                }
                is BaseResponse.Error -> {
                    handleError(response)
                }
                is BaseResponse.ErrorData -> {
                    handleFieldError(response)
                }
            }
        }
    }

    fun getCenterNotificationPhrases() {
        // Requests only the "notification" phrase group.
        getPhrases(listOf("notification"))
    }
}
