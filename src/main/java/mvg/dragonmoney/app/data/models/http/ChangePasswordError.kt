/*
 * Change-password error body with message lists under the wire keys password1 and password2, plus
 * detail; absent keys stay null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordError(
    @SerialName("password1") val currentPassword: List<String>? = null,
    @SerialName("password2") val newPassword: List<String>? = null,
    var detail: String? = null,
)
