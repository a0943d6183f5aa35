/*
 * Declares the source of languages, phrases and settings. Three suspend calls return remote
 * results wrapped in BaseResponse. One reads languages from a cache, and two store lists of
 * PhraseAndSettingEntity.
 */
package mvg.dragonmoney.app.data.repository.localizationRepository

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.PhraseAndSettingModel

interface ILocalizationAndSettingsRepository {
    suspend fun getAvailableLanguage(): BaseResponse<List<LanguageResponseModel>, Unit>
    suspend fun getSettings(): BaseResponse<List<PhraseAndSettingModel>, Unit>
    suspend fun getPhrasesByLocale(languageModel: LanguageResponseModel): BaseResponse<List<PhraseAndSettingModel>, Unit>
    /**
     * Returns a plain list with no BaseResponse wrapper, unlike the three calls above, so it
     * carries no error state.
     */
    suspend fun getAvailableLanguageFromCache(): List<LanguageResponseModel>

    suspend fun insertSettings(item: List<PhraseAndSettingEntity>)
    suspend fun insertPhrases(item: List<PhraseAndSettingEntity>)

}
