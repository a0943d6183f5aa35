/*
 * Maps the JSON keys email_or_phone, code and type onto a serializable reset-password payload.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only authType lacks a default, so decoding fails if type is absent.
 */
@Serializable
data class ResetPasswordResponseModel(
    @SerialName("email_or_phone") val emailOrPhone: String? = null,
    @SerialName("code") val code: String? = null,
    @SerialName("type") val authType: AuthType
)
