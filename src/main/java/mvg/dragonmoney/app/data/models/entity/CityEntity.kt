/*
 * Room row for the cities table, keyed by a non-null guid string, and toModel maps it into
 * CityModel.
 */
package mvg.dragonmoney.app.data.models.entity

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey
import mvg.dragonmoney.app.models.CityModel

@Entity(tableName = "cities")
data class CityEntity(
    @PrimaryKey
    @NonNull
    val guid: String,
    val name: String
){
    fun toModel(): CityModel =
        CityModel(guid,name)

}
