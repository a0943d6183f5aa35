/*
 * Wraps a Facebook access token as the JSON field access_token; decoding fails when that key is
 * missing.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FacebookAuthRequestModel(
    @SerialName("access_token")
    @Required
    val accessToken: String
)
