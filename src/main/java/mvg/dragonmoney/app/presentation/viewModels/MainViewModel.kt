/*
 * Backs the main screen: it merges settings and phrases into one map, counts unread notifications,
 * registers the push token with the server, fetches loan percent quotes and checks for an app
 * update. Each request goes through a repository and branches on BaseResponse, and three of the
 * calls pass errors to the base class handlers. Results go out through LiveEvent fields, except
 * loan quotes, which come back as a new LiveData for each call. Only the push token path keeps
 * state between calls, in DataStoreUtils.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.messaging.FirebaseMessaging
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.CreateFCMRequestModel
import mvg.dragonmoney.app.data.models.http.LoanPercentRequest
import mvg.dragonmoney.app.data.models.http.LoanPercentResponse
import mvg.dragonmoney.app.data.repository.appCommonRepository.IAppCommonRepository
import mvg.dragonmoney.app.data.repository.loansRepository.ILoansRepository
import mvg.dragonmoney.app.data.repository.notificationRepository.INotificationRepository
import mvg.dragonmoney.app.data.repository.userRepository.IUserRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

class MainViewModel(
    private val repository: IUserRepository,
    private val notifyRep: INotificationRepository,
    private val loanRep: ILoansRepository,
    private val commonRepository: IAppCommonRepository
) : BaseViewModel() {


    private val _initializerMainPageLiveData = LiveEvent<HashMap<String, String>>()
    val initializerMainPageLiveData = _initializerMainPageLiveData

    private val _notificationsLiveData = LiveEvent<Int>()
    val notificationsLiveData = _notificationsLiveData

    private val _updateAppLiveData = LiveEvent<String>()
    val updateAppLiveData = _updateAppLiveData

    fun initMainPage(phrases: List<String>, settings: List<String>) {
        viewModelScope.execute {
            val phrasesMap = HashMap<String, String>()
            val userData = userRepository.requestUserData()
            val settingsMap = getSettingsSync(settings)
            val syncPhrases = getPhrasesSync(phrases)
            // Phrases are added after settings, so when a key is in both maps the phrase value
            // wins.
            phrasesMap.putAll(settingsMap)
            phrasesMap.putAll(syncPhrases)
            // A failed user data request is reported, but the merged map is still published.
            if (userData is BaseResponse.Error) handleError(userData)
            _initializerMainPageLiveData.value = phrasesMap
        }

    }

    fun sendFCMTokenToServer() {
        FirebaseMessaging.getInstance().token.addOnSuccessListener { token ->
            viewModelScope.execute {
                val oldToken = DataStoreUtils.getPushToken()
                // If the token is unchanged, nothing is sent, so each new token triggers one
                // server call.
                if (token == oldToken) return@execute
                val request = CreateFCMRequestModel(
                    registrationId = token,
                    type = "android"
                )
                // The token is saved before the request, which is why both error branches below
                // have to clear it.
                DataStoreUtils.setPushToken(token)
                when (val res = repository.createFcm(request)) {
                    is BaseResponse.Error -> {
                        handleError(res)
                        // On any failure the saved token is cleared, so a later call sends the
                        // token again.
                        DataStoreUtils.setPushToken("")
                    }
                    is BaseResponse.ErrorData -> {
                        handleFieldError(res)
                        DataStoreUtils.setPushToken("")
                    }
                    is BaseResponse.Success -> {}
                }
            }
        }

    }

    fun getNotification() {
        viewModelScope.execute {
            when (val res = notifyRep.getNotifications()) {
                is BaseResponse.Error -> handleError(res)
                is BaseResponse.ErrorData -> handleFieldError(res)
                is BaseResponse.Success -> {
                    // Only notifications not marked as read are counted; for example, 5 received
                    // with 2 read posts 3.
                    val data = res.data.filter {
                        !it.markAsRead
                    }
                    _notificationsLiveData.postValue(data.size)
                }
            }
        }
    }

    /**
     * Each call builds a new LiveData whose block runs once it is observed. On either error
     * nothing is emitted, and the loading flag is still switched off.
     */
    fun getLoanPercent(amount: Int, days: Int): LiveData<LoanPercentResponse> = liveData {
        isLoading(true)
        when (val res = loanRep.getLoanPercent(
            LoanPercentRequest(
                days = days,
                amount = amount
            )
        )
        ) {
            is BaseResponse.Success -> {
                emit(res.data)
            }
            is BaseResponse.ErrorData -> {
            }
            is BaseResponse.Error -> {
            }
        }
        isLoading(false)
    }

    fun getUpdate() {
        viewModelScope.execute {
            when (val res = commonRepository.updateApp()) {
                is BaseResponse.Error -> {
                }
                is BaseResponse.ErrorData -> {
                }
                is BaseResponse.Success -> {
                    // version code of this build
                    val version = 30
                    // The URL is posted only when the server's version is higher than this build's
                    // and updates are allowed; for example, updateVersion 31 with allowUpdate true
                    // posts it, while 30 does not.
                    if (version < res.data.updateVersion!! && res.data.allowUpdate == true) _updateAppLiveData.postValue(
                        res.data.updateUrl
                    )
                }
            }
        }
    }

}
