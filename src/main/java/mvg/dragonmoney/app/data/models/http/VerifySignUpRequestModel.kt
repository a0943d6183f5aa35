/*
 * Serializable request body pairing an optional code with a required authType, which is written
 * under the JSON key auth_type.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifySignUpRequestModel(
    val code: String? = null,
    @SerialName("auth_type")
    val authType: AuthType
)
