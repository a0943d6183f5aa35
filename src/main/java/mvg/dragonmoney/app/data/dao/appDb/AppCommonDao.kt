/*
 * Room data access for four lookup tables: languages, cities, banks and relationships. Each table
 * gets a Flow that re-emits the whole table after any write, a suspend delete of every row, and a
 * suspend bulk insert. Deleting before inserting replaces a table's contents; inserting alone adds
 * rows or overwrites them by primary key.
 */
package mvg.dragonmoney.app.data.dao.appDb

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow
import mvg.dragonmoney.app.data.models.entity.BankEntity
import mvg.dragonmoney.app.data.models.entity.CityEntity
import mvg.dragonmoney.app.data.models.entity.LanguageEntity
import mvg.dragonmoney.app.data.models.entity.RelationshipEntity

@Dao
interface AppCommonDao {

    @Query("SELECT * FROM languages")
    fun getLanguages(): Flow<List<LanguageEntity>>

    @Query("DELETE FROM languages")
    suspend fun deleteAllLanguage()

    /**
     * With REPLACE, a list holding two items with the same tag keeps the later one, since rows are
     * written in list order.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertLanguage(item: List<LanguageEntity>)

    @Query("SELECT * FROM cities")
    fun getCities(): Flow<List<CityEntity>>

    @Query("DELETE FROM cities")
    suspend fun deleteAllCities()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertCities(item: List<CityEntity>)

    @Query("SELECT * FROM banks")
    fun getBanks(): Flow<List<BankEntity>>

    @Query("DELETE FROM banks")
    suspend fun deleteAllBanks()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertBanks(item: List<BankEntity>)

    @Query("SELECT * FROM relationships")
    fun getRelationships(): Flow<List<RelationshipEntity>>

    @Query("DELETE FROM relationships")
    suspend fun deleteAllRelationships()

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRelationships(item: List<RelationshipEntity>)
}
