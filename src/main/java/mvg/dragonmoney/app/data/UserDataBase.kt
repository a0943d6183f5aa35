package mvg.dragonmoney.app.data

import androidx.room.Database
import androidx.room.RoomDatabase
import mvg.dragonmoney.app.data.dao.appDb.UserDao
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity

/**
 * Room needs at least one entity; UserDao declares no queries, so the key/value entity only fills
 * that slot and no table is read.
 */
@Database(entities = [PhraseAndSettingEntity::class], version = 1, exportSchema = false)
abstract class UserDataBase: RoomDatabase() {
    abstract fun userDao(): UserDao
}
