/*
 * Maps mark_as_read JSON to a mutable nullable flag; with no default, the key must appear, though
 * null is accepted.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadStateDTO(
    @SerialName("mark_as_read")
    var markAsRead: Boolean?
)
