package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * InitializeResponseModel - Response of the initialize request
 */
@Serializable
data class InitializeResponseModel(
    val detail: String? = null,
    val reference: String? = null,
    @SerialName("redirect_url")
    val redirect_url: String? = null
)
