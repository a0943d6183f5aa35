/*
 * Serializable model whose optional id maps to JSON key stage_id and defaults to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateStage(
    @SerialName("stage_id")
    val id: Int? = null,
)
