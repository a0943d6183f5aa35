/*
 * Holds one notification as decoded by kotlinx.serialization, where the JSON key mark_as_read
 * fills markAsRead, which is false when absent.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class NotificationDTO(
    val id: Int,
    val owner: Int?,
    @SerialName(value = "mark_as_read")
    val markAsRead: Boolean = false,
    val title: String,
    val description: String,
    val created: String
)
