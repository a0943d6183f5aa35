/*
 * Serializable check-user request: authType is encoded under the key auth_type, and phone and
 * email default to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckUserRequest(
    @SerialName("auth_type")
    val authType: AuthType,
    val phone: String? = null,
    val email: String? = null
)
