package mvg.dragonmoney.app.data

import androidx.room.Database
import androidx.room.RoomDatabase
import mvg.dragonmoney.app.data.dao.phrasesDb.PhrasesDao

/**
 * Bumping PHRASES_DB_VERSION changes the schema version Room checks on open.
 */
@Database(entities = [DbPhrase::class], version = DbConst.PHRASES_DB_VERSION, exportSchema = false)
abstract class AppPhrasesDataBase: RoomDatabase() {
    abstract fun localizationDao(): PhrasesDao
}
