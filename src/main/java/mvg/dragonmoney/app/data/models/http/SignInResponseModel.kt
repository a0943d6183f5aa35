/*
 * Sign-in response decoded by kotlinx.serialization; token and user lack defaults, so both are
 * required.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class SignInResponseModel(
    var token : String,
    var user : UserModel
)
