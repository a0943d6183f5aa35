/*
 * Serializable payload carrying a reset token and a UserModel, plus an optional detail message.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class PasswordResetModel(
    var detail: String? = null,
    var token: String,
    var user: UserModel,
)
