/*
 * Sign-up response decoded by kotlinx.serialization; message defaults to null, while user, type
 * and token have no defaults.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class SignUpResponseModel(
    var user: UserModel,
    var message: String? = null,
    var type: AuthType,
    var token: String
)
