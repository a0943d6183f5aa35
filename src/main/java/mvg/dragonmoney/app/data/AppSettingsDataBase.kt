package mvg.dragonmoney.app.data

import androidx.room.Database
import androidx.room.RoomDatabase
import mvg.dragonmoney.app.data.dao.appDb.AppCommonDao
import mvg.dragonmoney.app.data.dao.settingsDb.SettingsDao

/**
 * Both entities share one database file, so changing either needs SETTINGS_DM_VERSION bumped.
 */
@Database(entities = [DbCommonSetting::class, DbAppSetting::class], version = DbConst.SETTINGS_DM_VERSION, exportSchema = false)
abstract class AppSettingsDataBase: RoomDatabase() {
    abstract fun appCommonDao(): AppCommonDao
    abstract fun settingsDao(): SettingsDao
}
