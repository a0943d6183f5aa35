/*
 * Serializable model carrying one optional reference string, which defaults to null when absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class PayStackVerifyRequestModel(
    val reference: String? = null,
)
