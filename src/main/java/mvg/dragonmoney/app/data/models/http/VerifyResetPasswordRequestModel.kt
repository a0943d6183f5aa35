/*
 * Serializable model that pairs a reset code with an auth type, sent under the key auth_type, and
 * an optional phone or email that default to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyResetPasswordRequestModel(
    @SerialName("auth_type") val authType: AuthType,
    val phone: String? = null,
    val email: String? = null,
    val code: String,
)
