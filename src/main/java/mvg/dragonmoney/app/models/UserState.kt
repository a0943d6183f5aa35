/*
 * Sealed login state that kotlinx.serialization tags as "not-logged" or "logged", where logged
 * carries the auth token.
 */
package mvg.dragonmoney.app.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class UserState {
    @Serializable @SerialName("not-logged") object NotLogged: UserState()
    @Serializable @SerialName("logged") data class Logged(val authToken: String): UserState()
}
