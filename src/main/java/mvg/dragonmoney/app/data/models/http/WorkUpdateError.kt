/*
 * Holds optional per-field lists of messages for five named fields.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so input lacking a key still deserializes.
 */
@Serializable
data class WorkUpdateError(
    val name: List<String>? = null,
    val address: List<String>? = null,
    val profession: List<String>? = null,
    val wages: List<String>? = null,
    val experience: List<String>? = null
)
