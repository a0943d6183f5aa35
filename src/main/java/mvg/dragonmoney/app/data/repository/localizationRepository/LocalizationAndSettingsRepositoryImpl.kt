/*
 * Fetches the language list, the phrases for one language and the app settings from the remote
 * API, turns each HTTP outcome into a BaseResponse, and on success replaces the matching local
 * cache. The three fetch methods share one mapping: a successful body becomes Success, while a
 * missing body or any thrown exception becomes Error with the exception message. A 400 parses the
 * error body into ErrorData, a 401 or 403 calls App.instance.invalidate(), and other failures give
 * a plain Error. Cached data and the selected language change only after a Success, so a failed
 * call leaves the earlier cache in place.
 */
package mvg.dragonmoney.app.data.repository.localizationRepository

import java.net.HttpURLConnection
import kotlinx.coroutines.flow.first
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.LocalizationAndSettingsApi
import mvg.dragonmoney.app.data.dao.appDb.AppCommonDao
import mvg.dragonmoney.app.data.dao.phrasesDb.PhrasesDao
import mvg.dragonmoney.app.data.dao.settingsDb.SettingsDao
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.PhraseAndSettingModel
import mvg.dragonmoney.app.data.parseError
import mvg.dragonmoney.app.shared.DataStoreUtils
import timber.log.Timber

class LocalizationAndSettingsRepositoryImpl(
    private val api: LocalizationAndSettingsApi,
    private val commonDao: AppCommonDao,
    private val phrasesDao: PhrasesDao,
    private val settingsDao: SettingsDao,
) : ILocalizationAndSettingsRepository {
    override suspend fun getAvailableLanguage(): BaseResponse<List<LanguageResponseModel>, Unit> {
        // The try covers both the network call and reading the response, so I/O and parsing
        // exceptions also end up as Error(e.message) instead of reaching the caller.
        val response = try {
            val response = api.getAvailableLanguage()
            val body = response.body()
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                body?.let {
                    BaseResponse.Success(it)
                } ?: throw IllegalArgumentException("Response body cannot be empty").also {
                    Timber.w(it)
                }
            } else {
                // A null error body skips the status switch and falls to the plain Error, so a 401
                // or 403 without a body does not call invalidate.
                errorBody?.let {
                    // Codes other than 400, 404, 401 and 403 yield null here, which the Elvis
                    // operator below turns into a plain Error.
                    when (response.code()) {
                        // it.string() reads the error body stream so parseError can build the
                        // typed error data.
                        HttpURLConnection.HTTP_BAD_REQUEST -> BaseResponse.ErrorData(
                            parseError<Unit>(it.string())
                        )
                        HttpURLConnection.HTTP_NOT_FOUND -> BaseResponse.Error()
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }
                        else -> null
                    }
                } ?: BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }

        if (response is BaseResponse.Success) {
            // Only enabled languages are cached. For example, a server list of [en enabled, de
            // disabled] leaves the cache holding [en].
            val list = response.data
                .map { it.toEntity() }
                .filter { model -> model.isEnabled }
            // Deleting before inserting keeps the cache equal to the latest server list, so
            // languages the server dropped do not linger.
            commonDao.deleteAllLanguage()
            commonDao.insertLanguage(list)
            if (DataStoreUtils.getSelectedLanguage() == null) {
                // The default is the first enabled language, the first one cached; an empty list
                // leaves no language chosen.
                response.data.firstOrNull { it.isEnabled }?.let { DataStoreUtils.setSelectedLanguage(it) }
            }
        }
        return response
    }

    /**
     * first() takes the current snapshot of the DAO flow instead of observing it, suspending until
     * the flow emits once.
     */
    override suspend fun getAvailableLanguageFromCache(): List<LanguageResponseModel> =
        commonDao.getLanguages().first().map { entity -> entity.toModel() }

    override suspend fun getPhrasesByLocale(languageModel: LanguageResponseModel): BaseResponse<List<PhraseAndSettingModel>, Unit> {
        val response = try {
            val response = api.getPhrasesByLocale(languageModel.tag)
            val body = response.body()
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                body?.let {
                    BaseResponse.Success(it)
                } ?: throw IllegalArgumentException("Response body cannot be empty").also {
                    Timber.w(it)
                }
            } else {
                errorBody?.let {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> BaseResponse.ErrorData(
                            parseError<Unit>(it.string())
                        )
                        HttpURLConnection.HTTP_NOT_FOUND -> BaseResponse.Error()
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }
                        else -> null
                    }
                } ?: BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
        if (response is BaseResponse.Success) {
            // The language is stored only when its phrases arrive, so a failed switch keeps the
            // previous language paired with its cached phrases.
            DataStoreUtils.setSelectedLanguage(languageModel)
            val list = response.data.map { it.toEntity() }
            insertPhrases(list)
        }
        return response
    }

    /**
     * Uses the same status mapping as the two methods above; on Success the whole settings table
     * is replaced.
     */
    override suspend fun getSettings(): BaseResponse<List<PhraseAndSettingModel>, Unit> {
        val response = try {
            val response = api.getAppSettings()
            val body = response.body()
            val errorBody = response.errorBody()
            if (response.isSuccessful) {
                body?.let {
                    BaseResponse.Success(it)
                } ?: throw IllegalArgumentException("Response body cannot be empty").also {
                    Timber.w(it)
                }
            } else {
                errorBody?.let {
                    when (response.code()) {
                        HttpURLConnection.HTTP_BAD_REQUEST -> BaseResponse.ErrorData(
                            parseError<Unit>(it.string())
                        )
                        HttpURLConnection.HTTP_NOT_FOUND -> BaseResponse.Error()
                        HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }
                        else -> null
                    }
                } ?: BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
        if (response is BaseResponse.Success) {
            val list = response.data.map { it.toEntity() }
            insertSettings(list)
        }

        return response
    }


    /**
     * Clears the table, then inserts, so it ends up holding exactly the given list. An empty list
     * leaves it empty.
     */
    override suspend fun insertPhrases(item: List<PhraseAndSettingEntity>) {
        phrasesDao.deleteAll()
        phrasesDao.insertPhrases(item)
    }

    /**
     * Works the same way for settings as insertPhrases does for phrases: the table is wiped and
     * refilled with the given list.
     */
    override suspend fun insertSettings(item: List<PhraseAndSettingEntity>) {
        settingsDao.deleteAll()
        settingsDao.insertSettings(item)
    }

}
