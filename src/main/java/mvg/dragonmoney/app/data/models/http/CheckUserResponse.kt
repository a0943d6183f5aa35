/*
 * Serializable response body holding one flag that tells whether the user exists.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserResponse(
    val exists: Boolean
)
