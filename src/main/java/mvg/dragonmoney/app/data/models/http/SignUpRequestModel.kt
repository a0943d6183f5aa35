/*
 * Sign-up request body for kotlinx.serialization; SerialName maps its fields to the JSON keys
 * auth_type, password1, password2 and register_source_key.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Phone and email default to null, so a caller may leave either unset.
 */
@Serializable
data class SignUpRequestModel(
    @SerialName("auth_type")
    val authType: AuthType,
    val phone: String? = null,
    val email: String? = null,
    @SerialName("password1") val password: String,
    @SerialName("password2") val confirmPassword: String,
    @SerialName("register_source_key") val registerSourceKey: String
)
