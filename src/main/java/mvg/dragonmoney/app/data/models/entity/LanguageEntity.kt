/*
 * Room row for the languages table keyed by tag; isEnabled defaults to false, and toModel converts
 * it back into LanguageResponseModel.
 */
package mvg.dragonmoney.app.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel

@Entity(tableName = "languages")
data class LanguageEntity(
    @PrimaryKey
    val tag: String,
    val name: String,
    val isEnabled: Boolean = false
){
    fun toModel(): LanguageResponseModel =
        LanguageResponseModel(name = name, tag = tag, isEnabled = isEnabled)
}
