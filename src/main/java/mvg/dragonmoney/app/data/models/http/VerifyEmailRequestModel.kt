/*
 * Serializable request that pairs an AuthType value, sent as auth_type, with an integer code.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailRequestModel(
    @SerialName("auth_type") val authType: AuthType,
    val code: Int
)
