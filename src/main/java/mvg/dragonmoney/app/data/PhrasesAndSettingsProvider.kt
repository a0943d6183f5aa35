/*
 * Looks up phrase and setting rows by key through two DAOs, each lookup taking only the first
 * value of the DAO's flow. The async methods build a key-to-value map on an IO coroutine and emit
 * it to a shared flow. The Sync variants suspend in the caller's coroutine and return the same map
 * directly.
 */
package mvg.dragonmoney.app.data

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.data.dao.phrasesDb.PhrasesDao
import mvg.dragonmoney.app.data.dao.settingsDb.SettingsDao
import timber.log.Timber

/**
 * This class is helper to get phrases and settings from databases
 */
class PhrasesAndSettingsProvider(
     private val phrasesDao: PhrasesDao,
     private val settingsDao: SettingsDao
) 
{
     /**
      * Replays the last map, so a screen that starts collecting only after its getPhrases call
      * has emitted still gets it.
      */
     private val _phrasesFlow = MutableSharedFlow<HashMap<String, String>>(replay = 1)
     val phrasesFlow: SharedFlow<HashMap<String, String>> = _phrasesFlow.asSharedFlow()

     /**
      * No replay: if no collector is subscribed when getSettings emits, that map is dropped, so
      * collection must start before the call.
      */
     private val _settingsFlow = MutableSharedFlow<HashMap<String, String>>()
     val settingsFlow: SharedFlow<HashMap<String, String>> = _settingsFlow.asSharedFlow()
      
    /**
     * A missing row or a null value both yield the fixed "Error not found!" text.
     */
    suspend fun getError(key: String): String {
        val gotPhrase = phrasesDao.getPhrase(key).first()
        return gotPhrase?.value ?: "Error not found!"
    }
    
    fun getPhrases(keys: List<String>) {
        // A new scope is built on each call, and the call returns before any lookup runs; the
        // result reaches callers only through phrasesFlow.
        CoroutineScope(Dispatchers.IO).launch {
            val resultMap = HashMap<String, String>()
            keys.forEach { key ->
                val gotPhrase = phrasesDao.getPhrase(key).first()
                if (gotPhrase != null) {
                    // Keyed by the row's own key, not the requested one. A null value becomes "",
                    // and keys without a row are left out, e.g. keys [a, b] with only a stored
                    // yields {a=...}.
                    resultMap[gotPhrase.key] = gotPhrase.value?: ""
                    Timber.e("Phrase model: ${gotPhrase.value}")
                } else {
                    Timber.e("This key don't contain: $key")
                }
            }
            // Emits even an empty map, so every call produces one emission.
            _phrasesFlow.emit(resultMap)
        }
    }
    
    /**
     * Same lookup loop as getPhrases, but it returns the map instead of emitting it.
     */
    suspend fun getPhrasesSync(keys: List<String>): HashMap<String, String> {
        val resultMap = HashMap<String, String>()
        keys.forEach { key ->
            val gotPhrase = phrasesDao.getPhrase(key).first()
            if (gotPhrase != null) {
                resultMap[gotPhrase.key] = gotPhrase.value?: ""
                Timber.e("Phrase model: ${gotPhrase.value}")
            } else {
                Timber.e("This key don't contain: $key")
            }
        }
        return resultMap
    }
    
    /**
     * Unlike getError, both a missing row and a null value give null.
     */
    suspend fun getPhraseSync(key: String): String? {
        return phrasesDao.getPhrase(key).first()?.value
    }
    
    /**
     * Mirrors getPhrases against settingsDao and emits to settingsFlow.
     */
    fun getSettings(keys: List<String>) {
        CoroutineScope(Dispatchers.IO).launch {
            val resultMap = HashMap<String, String>()
            keys.forEach { key ->
                val gotSetting = settingsDao.getSetting(key).first()
                if (gotSetting != null) {
                    resultMap[gotSetting.key] = gotSetting.value?: ""
                    Timber.e("Setting model: ${gotSetting.value}")
                } else {
                    Timber.e("This key don't contain: $key")
                }
            }
            _settingsFlow.emit(resultMap)
        }
    }
    
    suspend fun getSettingsSync(keys: List<String>): HashMap<String, String> {
        val resultMap = HashMap<String, String>()
        keys.forEach { key ->
            val gotSetting = settingsDao.getSetting(key).first()
            if (gotSetting != null) {
                resultMap[gotSetting.key] = gotSetting.value?: ""
                Timber.e("Setting model: ${gotSetting.value}")
            } else {
                Timber.e("This key don't contain: $key")
            }
        }
        return resultMap
    }
    
    /**
     * Returns null for a missing row and for a null value alike.
     */
    suspend fun getSettingSync(key: String): String? {
        return settingsDao.getSetting(key).first()?.value
    }
}
