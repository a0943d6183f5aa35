/*
 * Holds loan percent figures decoded from snake_case JSON keys.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LoanPercentResponse (
    @SerialName("percent_amount") val percentAmount: Float,
    @SerialName("total_percent") val totalPercent: Float,
)
