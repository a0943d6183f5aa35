/*
 * Decodes one processing stage from JSON; absent keys become null, and the "order_by" key fills
 * orderBy.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ProcessingStagesResponse(
    val id: Int? = null,
    val name: String? = null,
    val description: String? = null,
    @SerialName("order_by")
    val orderBy: Int? = null
)
