/*
 * Sign-in request body for kotlinx.serialization; authType is written under the key auth_type,
 * phone and email default to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInRequestModel(
    @SerialName("auth_type")
    val authType : AuthType,

    val phone : String? = null,
    val email: String? = null,
    val password : String
)
