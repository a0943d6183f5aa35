/*
 * Backs the settings screen. It reads the stored language into a one-shot LiveEvent and writes the
 * theme mode through DataStoreUtils. It logs out by sending the stored push token to the user
 * repository.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.LogOutRequestModel
import mvg.dragonmoney.app.data.repository.userRepository.IUserRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

class SettingsViewModel(
    private val userRep: IUserRepository,
) : BaseViewModel() {

    val selectedLanguageLiveData = LiveEvent<LanguageResponseModel>()

    fun getSelectedLanguage() {
        viewModelScope.launch {
            val model = DataStoreUtils.getSelectedLanguage()
            selectedLanguageLiveData.value = model
        }
    }

    fun setAppThemeMode(mode: Int) {
        // runBlocking holds the caller until the theme is stored, so the new mode is saved before
        // this method returns.
        runBlocking { DataStoreUtils.setAppTheme(mode) }
    }

    fun logOut() {
        viewModelScope.launch {
            val token = DataStoreUtils.getPushToken()
            val response = userRep.logOut(LogOutRequestModel(token))
            // Only a successful logout resets the app; on any other response nothing changes.
            if (response is BaseResponse.Success) {
                App.instance.invalidate()
            }
        }
    }
}
