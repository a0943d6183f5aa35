package mvg.dragonmoney.app.data.models.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import mvg.dragonmoney.app.data.models.http.PhraseAndSettingModel

// Shared by the phrases and the settings databases, each holding its own table
@Entity(tableName = "phrases_and_settings")
data class PhraseAndSettingEntity(
    @PrimaryKey
    val key: String,
    val value: String? = null
){
    /**
     * value stays nullable, so a stored key may carry no value.
     */
    fun toModel(): PhraseAndSettingModel =
        PhraseAndSettingModel(key = key, value = value)
}
