/*
 * Declares the Room database holding phrases, languages, cities, banks and relationships, with two
 * DAOs over it. PhraseAndSettingEntity is also listed in AppPhrasesDataBase, a separate database,
 * so its rows are not shared between the two.
 */
package mvg.dragonmoney.app.data

import androidx.room.Database
import androidx.room.RoomDatabase
import mvg.dragonmoney.app.data.dao.appDb.AppCommonDao
import mvg.dragonmoney.app.data.dao.settingsDb.SettingsDao
import mvg.dragonmoney.app.data.models.entity.BankEntity
import mvg.dragonmoney.app.data.models.entity.CityEntity
import mvg.dragonmoney.app.data.models.entity.LanguageEntity
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity
import mvg.dragonmoney.app.data.models.entity.RelationshipEntity

/**
 * All entities share one database file, so changing any of them needs the version bumped.
 */
@Database(
    entities = [PhraseAndSettingEntity::class, LanguageEntity::class, CityEntity::class, BankEntity::class, RelationshipEntity::class],
    version = 1,
    exportSchema = false
)
abstract class AppSettingsDataBase: RoomDatabase() {
    /**
     * Room generates both DAO implementations, and both work on this same database instance.
     */
    abstract fun appCommonDao(): AppCommonDao
    abstract fun settingsDao(): SettingsDao
}
