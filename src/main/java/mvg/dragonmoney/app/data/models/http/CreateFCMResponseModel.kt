package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The registered device as the server echoes it; every field is optional and none is read.
 */
@Serializable
data class CreateFCMResponseModel(
    val name: String? = null,
    @SerialName("registration_id")
    val registrationId: String? = null,
    @SerialName("device_id")
    val deviceId: String? = null,
    val active: Boolean? = null,
    val type: String? = null
)
