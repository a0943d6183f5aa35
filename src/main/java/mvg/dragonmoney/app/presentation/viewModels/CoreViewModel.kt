/*
 * Loads the app's startup data and serves cached reference lists to the UI. initAppData runs five
 * repository fetches at once through execute, passes each error result to showError, and fires
 * appDataLiveData after all five return. Phrases are fetched only after the language list call
 * returns, because getAvailableLanguage calls getPhrasesByLocale last. The three cache getters
 * read the common repository on viewModelScope and push each list into its own LiveEvent.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.repository.appCommonRepository.IAppCommonRepository
import mvg.dragonmoney.app.data.repository.localizationRepository.ILocalizationAndSettingsRepository
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.models.RelationshipModel
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

class CoreViewModel(
    private val localizationAndSettingsRepository: ILocalizationAndSettingsRepository,
    private val commonRepository: IAppCommonRepository
) : BaseViewModel() {
    /**
     * Carries no data; it only signals that every startup load has returned.
     */
    val appDataLiveData = LiveEvent<Unit>()
    val relationshipCacheLiveData = LiveEvent<List<RelationshipModel>>()
    val citiesCacheLiveData = LiveEvent<List<CityModel>>()
    val banksCacheLiveData = LiveEvent<List<BankModel>>()


    // Loads all startup data in parallel, then signals completion
    fun initAppData(showLoading:Boolean = false) = viewModelScope.execute({
        // Each fetcher handles its own BaseResponse.Error, so an error result from one does not
        // stop the others or the signal below.
        awaitAll(
            async { getAvailableLanguage() },
            async { getSettings() },
            async { getBankList() },
            async { getRelationshipList() },
            async { getCitiesList() }
        )
        // postValue can be called from any thread, and execute decides which dispatcher runs this
        // block.
        appDataLiveData.postValue(Unit)
    },showLoading)


    suspend fun getAvailableLanguage(){
        val result = localizationAndSettingsRepository.getAvailableLanguage()
        if (result is BaseResponse.Error) {
            // showError goes to the main thread in a new scope and is not awaited, so this
            // function continues at once.
            CoroutineScope(Dispatchers.Main).launch{
                showError(result.msg)
            }
        }

        // Runs even if the language list call failed. It does nothing when DataStoreUtils has no
        // selected language.
        getPhrasesByLocale()
    }

    private suspend fun getSettings(){
        val result = localizationAndSettingsRepository.getSettings()
        if (result is BaseResponse.Error) {
            CoroutineScope(Dispatchers.Main).launch {
                showError(result.msg)
            }
        }
    }

    private suspend fun getPhrasesByLocale() {
        val localModel = DataStoreUtils.getSelectedLanguage() ?: return
        val result = localizationAndSettingsRepository.getPhrasesByLocale(localModel)
        if (result is BaseResponse.Error) {
            CoroutineScope(Dispatchers.Main).launch{
                showError(result.msg)
            }
        }

    }

    // Get bank list
    suspend fun getBankList(){
        val result = commonRepository.getBanks()
        if (result is BaseResponse.Error) {
            // Unlike the localization fetchers, this calls showError directly, on whatever thread
            // runs this coroutine.
            showError(result.msg)
        }
    }

    // Get relationship list
    suspend fun getRelationshipList(){
        val result = commonRepository.getRelationshipList()
        if (result is BaseResponse.Error) {
            showError(result.msg)
        }
    }

    // Get city list
    suspend fun getCitiesList(){
        val result = commonRepository.getCityList()
        if (result is BaseResponse.Error) {
            showError(result.msg)
        }
    }

    // Get relationship list from local
    fun getRelationshipFromCache(){
        viewModelScope.launch {
            // Setting value directly needs the main thread, which viewModelScope uses by default.
            relationshipCacheLiveData.value=commonRepository.getRelationshipListFromCaching()
        }
    }

    // Get city list from local
    fun getCitiesFromCache(){
        viewModelScope.launch {
            citiesCacheLiveData.value=commonRepository.getCityListFromCaching()
        }
    }

    // Get bank list from local
    fun getBanksFromCache(){
        viewModelScope.launch {
            banksCacheLiveData.value=commonRepository.getBankListFromCaching()
        }
    }


}
