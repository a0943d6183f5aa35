/*
 * Loads the language list from the repository cache and fetches phrases for a chosen locale. Only
 * when that fetch succeeds does it save the choice and fire a one-shot event; errors go to
 * showError.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.repository.localizationRepository.ILocalizationAndSettingsRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

class LanguageViewModel(
    private val repository: ILocalizationAndSettingsRepository,
) : BaseViewModel() {
    val languageLiveData = LiveEvent<List<LanguageResponseModel>>()
    /**
     * Carries no data. It fires once phrases for the chosen locale have been fetched and the
     * language has been stored.
     */
    val cachingPhrasesLiveData = LiveEvent<Unit>()

    fun getAvailableLanguage() {
        execute(viewModelScope) {
            languageLiveData.value =
                repository.getAvailableLanguageFromCache()
        }
    }

    fun languageSelected(languageModel: LanguageResponseModel, isFirstCall: Boolean = false) {
        execute(viewModelScope, !isFirstCall) {
            val data = repository.getPhrasesByLocale(languageModel)
            // The language is stored only after the phrases arrive, so a failed fetch keeps the
            // earlier stored selection.
            if (data is BaseResponse.Success) {
                DataStoreUtils.setSelectedLanguage(languageModel)
                cachingPhrasesLiveData.value = Unit
            } else if (data is BaseResponse.Error) showError(data.msg)
        }
    }

    fun getSelectedLanguage(): LanguageResponseModel? {
        // runBlocking holds the calling thread until the stored language is read, and the result
        // may be null.
        return runBlocking { DataStoreUtils.getSelectedLanguage() }
    }
}
