/*
 * Serializable key and optional value pair; toEntity copies both fields unchanged into a
 * PhraseAndSettingEntity, keeping a null value as null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.data.models.entity.PhraseAndSettingEntity

@Serializable
data class PhraseAndSettingModel (
    val key: String,
    val value: String? = null
) {
    fun toEntity(): PhraseAndSettingEntity {
        return PhraseAndSettingEntity(
            key = this.key,
            value = this.value
        )
    }
}
