/*
 * Decodes a JSON language entry and maps it to a LanguageEntity.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.data.models.entity.LanguageEntity

@Serializable
data class LanguageResponseModel(
    val name: String,
    val tag: String,
    @SerialName("is_enabled") val isEnabled: Boolean = false,
) {
    /**
     * Passes tag before name, which is not this class's field order.
     */
    fun toEntity() = LanguageEntity(tag, name, isEnabled)
}
