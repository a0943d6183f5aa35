package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

/**
 * InitializeRequestModel - Request body for the initialize request
 */
@Serializable
data class InitializeRequestModel(
    val email: String? = null
)
