package mvg.dragonmoney.app.data

import androidx.room.Database
import androidx.room.RoomDatabase
import mvg.dragonmoney.app.data.dao.phrasesDb.PhrasesDao
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity

/**
 * Bumping the version changes the schema version Room checks on open.
 */
@Database(entities = [PhraseAndSettingEntity::class], version = 1, exportSchema = false)
abstract class AppPhrasesDataBase: RoomDatabase() {
    abstract fun phrasesDao(): PhrasesDao
}
