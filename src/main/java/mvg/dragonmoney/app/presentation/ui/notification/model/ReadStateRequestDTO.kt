/*
 * Request body whose single read flag is serialized under the JSON key mark_as_read.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReadStateRequestDTO(
    @SerialName("mark_as_read")
    var markAsRead: Boolean
)
