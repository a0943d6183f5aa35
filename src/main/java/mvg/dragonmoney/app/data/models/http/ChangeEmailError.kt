/*
 * Serializable error body whose email field holds a list of messages, or null when absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailError(
    var email: List<String>? = null
)
