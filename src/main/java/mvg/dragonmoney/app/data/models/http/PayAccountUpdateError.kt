/*
 * Decodes per-field error lists for a pay account update; absent fields stay null, and only
 * accountNumber uses a snake_case key.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayAccountUpdateError(
    val bankName: List<String>? = null,
    @SerialName("account_number")
    val accountNumber: List<String>? = null,
)
