/*
 * Change-password request body; serialization writes the current password as password1 and the new
 * one as password2.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordRequestModel(
    @SerialName("password1") val currentPassword: String,
    @SerialName("password2") val newPassword: String,
)
