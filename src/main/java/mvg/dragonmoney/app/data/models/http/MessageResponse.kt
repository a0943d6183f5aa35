/*
 * Response body holding one nullable detail text with a default value.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class MessageResponse(var detail: String? = "")
