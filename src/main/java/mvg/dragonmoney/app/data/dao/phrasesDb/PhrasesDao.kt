package mvg.dragonmoney.app.data.dao.phrasesDb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity

@Dao
interface PhrasesDao {

    /**
     * Phrase keys are primary keys, so this matches at most one row; an empty result emits null.
     */
    @Query("SELECT * FROM phrases_and_settings WHERE `key` = :key")
    fun getPhrase(key: String): Flow<PhraseAndSettingEntity?>

    /**
     * Clears every phrase; only the phrases database is affected, since it has its own table.
     */
    @Query("DELETE FROM phrases_and_settings")
    suspend fun deleteAll()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPhrases(item: List<PhraseAndSettingEntity>)
}
