/*
 * Reads an error body whose detail text defaults to null when the field is missing.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class ErrorResponseModel(
    val detail: String? = null
)
