/*
 * Shape of an error body. Every field defaults to null, so a JSON body missing any key still
 * decodes, and the snake_case keys map onto the camelCase properties.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class VerifySignUpError(
    val code: List<String>? = null,
    var detail: String? = null,
    @SerialName("detail_message")
    var detailMessage: String? = null,
    @SerialName("non_field_errors")
    val nonFieldErrors: List<String>? = null
)
