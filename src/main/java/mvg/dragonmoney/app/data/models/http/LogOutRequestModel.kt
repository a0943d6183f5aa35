/*
 * Logout request body, encoded with kotlinx.serialization.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class LogOutRequestModel(
    @SerialName("notification_token")
    val notificationToken: String? = null
)
