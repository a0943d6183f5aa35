/*
 * Holds the body sent to set a new password: both password entries, a code, and an optional phone
 * or email.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both passwords are sent under the JSON keys password1 and password2.
 */
@Serializable
data class EnterNewPasswordRequestModel(
    @SerialName("auth_type")
    val authType: AuthType,
    @SerialName("password1")
    val newPassword: String,
    @SerialName("password2")
    val confirmPassword: String,
    val code: String,
    val phone: String? = null,
    val email: String? = null,
)
