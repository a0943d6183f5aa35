/*
 * Supplies the update screen with its texts and with the download URL of the new app version,
 * which it fetches from the common repository.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.repository.appCommonRepository.IAppCommonRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel

class UpdateAppViewModel(private val commonRepository: IAppCommonRepository) : BaseViewModel() {

    var updateAppLiveData: LiveEvent<String> = LiveEvent()

    fun getPhrases() {
        val phraseList = listOf(
            "update_available",
            "new_update_being_download",
            "install"
        )
        getPhrases(phraseList)
    }

    fun getUpdate() {
        viewModelScope.execute {
            val response = commonRepository.updateApp()
            if (response is BaseResponse.Success) {
                // postValue hands the URL to the main thread, so this works on whatever thread the
                // block runs. Failed responses emit nothing.
                updateAppLiveData.postValue(response.data.updateUrl)
            }
        }
    }
}
