/*
 * Serializable request body that carries the single new email address to send.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailRequestModel(
    val email: String
)
