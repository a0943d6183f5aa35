package mvg.dragonmoney.app.shared

import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.first
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.App.Companion.dataStore
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.models.UserState

/**
 * Reads and writes the app's preferences in App.dataStore; objects are stored as JSON strings.
 */
object DataStoreUtils {

    /**
     * These names are the stored names; renaming one loses values saved under the old name.
     */
    private val USER_STATE = stringPreferencesKey("user_state")
    private val SELECTED_LANGUAGE = stringPreferencesKey("selected_language")
    private val APP_THEME = intPreferencesKey("app_theme")
    private val PUSH_TOKEN = stringPreferencesKey("push_token")
    private val EMAIL_VERIFY_PROCESS = booleanPreferencesKey("email_verify_process")
    private val LOAN_STATE = booleanPreferencesKey("loan_state")
    private val CONTACTS_WARNING_MESSAGE = booleanPreferencesKey("contacts_warning_message")

    /**
     * Reads one snapshot; null when the key was never written.
     */
    private suspend fun <T> read(key: Preferences.Key<T>): T? = App.instance.dataStore.data.first()[key]

    private suspend fun <T> write(key: Preferences.Key<T>, value: T) {
        // Suspends until the change has been written.
        App.instance.dataStore.edit { it[key] = value }
    }

    /**
     * NotLogged when nothing is stored; invalid JSON makes decodeFromString throw.
     */
    suspend fun getUserState(): UserState =
        read(USER_STATE)?.let { Json.decodeFromString<UserState>(it) } ?: UserState.NotLogged

    suspend fun setUserState(newState: UserState) = write(USER_STATE, Json.encodeToString(newState))

    /**
     * The token is the one kept in UserState.Logged; empty when not logged in.
     */
    suspend fun getAuthToken(): String = (getUserState() as? UserState.Logged)?.authToken ?: ""

    /**
     * Null until a language has been saved.
     */
    suspend fun getSelectedLanguage(): LanguageResponseModel? =
        read(SELECTED_LANGUAGE)?.let { Json.decodeFromString<LanguageResponseModel>(it) }

    suspend fun setSelectedLanguage(language: LanguageResponseModel) =
        write(SELECTED_LANGUAGE, Json.encodeToString(language))

    /**
     * MODE_NIGHT_FOLLOW_SYSTEM until a theme has been chosen.
     */
    suspend fun getSelectedAppTheme(): Int = read(APP_THEME) ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM

    suspend fun setAppTheme(mode: Int) = write(APP_THEME, mode)

    /**
     * Null until a token has been saved.
     */
    suspend fun getPushToken(): String? = read(PUSH_TOKEN)

    suspend fun setPushToken(token: String) = write(PUSH_TOKEN, token)

    /**
     * False until set; getLoanState below works the same way.
     */
    suspend fun getEmailVerifyProcess(): Boolean = read(EMAIL_VERIFY_PROCESS) ?: false

    suspend fun setEmailVerifyProcess(inProcess: Boolean) = write(EMAIL_VERIFY_PROCESS, inProcess)

    suspend fun getLoanState(): Boolean = read(LOAN_STATE) ?: false

    suspend fun setLoanState(state: Boolean) = write(LOAN_STATE, state)

    suspend fun setContactsWarningMessage(state: Boolean) = write(CONTACTS_WARNING_MESSAGE, state)
}
