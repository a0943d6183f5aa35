/*
 * Models a password-reset error body whose JSON keys map through SerialName.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so keys missing from the JSON decode without error.
 */
@Serializable
data class ResetPasswordError(
    @SerialName("email_or_phone")
    val emailOrPhone: List<String>? = null,
    var detail: List<String>? = null,
    @SerialName("detail_message")
    var detailMessage: String? = null,
    @SerialName("non_field_errors")
    val nonFieldErrors: List<String>? = null
)
