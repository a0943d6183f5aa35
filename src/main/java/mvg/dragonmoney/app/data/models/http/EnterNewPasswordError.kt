/*
 * Decodes an error response body whose keys password1, password2, detail, detail_message and
 * non_field_errors map to fields holding message lists or one message string.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a JSON body that omits any key still decodes and that field
 * reads as null.
 */
@Serializable
data class EnterNewPasswordError(
    /**
     * Список ошибок поля password1.
     */
    @SerialName("password1")
    val newPassword: List<String>? = null,

    /**
     * Список ошибок поля password2.
     */
    @SerialName("password2")
    val confirmPassword: List<String>? = null,

    var detail: List<String>? = null,

    @SerialName("detail_message")
    var detailMessage: String? = null,

    @SerialName("non_field_errors")
    val nonFieldErrors: List<String>? = null
)
