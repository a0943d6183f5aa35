/*
 * Fetches the available languages, the app settings and the translated phrases for one language.
 * Settings and phrases share PhraseAndSettingModel, so they can be parsed by the same code.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.PhraseAndSettingModel
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

interface LocalizationAndSettingsApi {

    @GET("localization/language")
    suspend fun getAvailableLanguage()
    : Response<List<LanguageResponseModel>>

    @GET ("settings/")
    suspend fun getAppSettings()
    : Response<List<PhraseAndSettingModel>>

    @GET ("localization/phrases/{lang_code}")
    /**
     * The locale string replaces {lang_code} in the path, URL-encoded by Retrofit. For example,
     * "en" gives localization/phrases/en.
     */
    suspend fun getPhrasesByLocale(
        @Path("lang_code") locale : String
    ) : Response<List<PhraseAndSettingModel>>
}
