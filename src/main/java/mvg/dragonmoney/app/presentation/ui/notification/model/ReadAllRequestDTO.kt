/*
 * Carries a required last_notification_id JSON key, which must be present when decoding because
 * the field has no default.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadAllRequestDTO(
    @SerialName("last_notification_id")
    val lastNotificationId: String
)
