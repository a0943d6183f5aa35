package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * GoogleAuthRequestModel - Request body for Google Auth endpoints
 */
@Serializable
data class GoogleAuthRequestModel(
    @SerialName("access_token")
    val accessToken: String
)
