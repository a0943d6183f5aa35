package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body carrying only some keys still decodes; the password keys
 * match SignUpRequestModel.
 */
@Serializable
data class SignUpError(
    val email: List<String>? = null,
    val phone: List<String>? = null,
    @SerialName("password1")
    val password: List<String>? = null,
    @SerialName("password2")
    val confirmPassword: List<String>? = null,
    val detail: List<String>? = null
)
