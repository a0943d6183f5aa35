/*
 * Serializable reply whose fields decode as null when the JSON omits them.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class PayStackVerifyResponseModel(
    val detail: String? = null,
    val auth_code: String? = null,
)
