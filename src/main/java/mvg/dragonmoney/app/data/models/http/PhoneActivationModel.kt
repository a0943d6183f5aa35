/*
 * Kotlinx-serializable holder of phone, email, auth type and token flag, all nullable and null by
 * default; type and useToken use the keys auth_type and use_token.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneActivationModel (
    var phone: String? = null,

    var email: String? = null,

    @SerialName("auth_type")
    var type: AuthType? = null,

    @SerialName("use_token")
    var useToken: Boolean? = null
)
