/*
 * Decodes a JSON object whose optional last_notification_id key falls back to null when absent.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadAllDTO(
    @SerialName("last_notification_id")
    val lastNotificationId: String? = null
)
