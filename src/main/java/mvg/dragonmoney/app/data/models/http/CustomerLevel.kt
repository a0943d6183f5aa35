/*
 * Holds a customer level decoded from JSON with kotlinx.serialization, reading the bpm_guid key
 * into bpmGuid.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CustomerLevel(
    val id: Long,
    @SerialName("bpm_guid")
    val bpmGuid: String,
    val name: String
)
