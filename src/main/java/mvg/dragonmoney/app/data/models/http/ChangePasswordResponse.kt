/*
 * Serializable model holding the required detail text of a password-change response.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordResponse(
    var detail: String
)
