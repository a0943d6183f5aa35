/*
 * Describes a JSON error payload with optional message lists for each field.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so kotlinx.serialization accepts payloads that leave out any
 * key.
 */
@Serializable
data class SignInError(
    @SerialName("email_or_phone") var emailOrPhone: List<String>? = null,
    var password: List<String>? = null,
    var detail: List<String>? = null,
    @SerialName("detail_message") var detailMessage: String? = null,
    @SerialName("non_field_errors") val nonFieldErrors: List<String>? = null
)
