/*
 * Holds a push registration to send as a serialized request body, where only registrationId and
 * type must be given.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * SerialName makes registrationId and deviceId use snake_case keys.
 */
@Serializable
data class CreateFCMRequestModel(
    val name: String? = null,
    @SerialName("registration_id")
    val registrationId: String,
    @SerialName("device_id")
    val deviceId: String? = null,
    val active: Boolean? = null,
    val type: String,
)
