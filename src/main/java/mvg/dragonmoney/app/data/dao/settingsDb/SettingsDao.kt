package mvg.dragonmoney.app.data.dao.settingsDb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity

@Dao
interface SettingsDao {

    /**
     * Matches at most one row, since the key is primary; an empty result emits null.
     */
    @Query("SELECT * FROM phrases_and_settings WHERE `key` = :key")
    fun getSetting(key: String): Flow<PhraseAndSettingEntity?>

    /**
     * Clears every setting; only the settings database is affected, since it has its own table.
     */
    @Query("DELETE FROM phrases_and_settings")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertSettings(item: List<PhraseAndSettingEntity>)
}
