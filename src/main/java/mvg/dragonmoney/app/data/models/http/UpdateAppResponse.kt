/*
 * Maps the android_-prefixed JSON keys onto shorter property names; every field is nullable with a
 * null default, so absent keys decode as null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateAppResponse(
    @SerialName("android_allow_update")
    val allowUpdate: Boolean? = null,
    @SerialName("android_update_url")
    val updateUrl: String? = null,
    @SerialName("android_update_version")
    val updateVersion: Int? = null
)
