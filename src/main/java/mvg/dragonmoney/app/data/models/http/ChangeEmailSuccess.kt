/*
 * Serializable success body: if omitted, detail defaults to an empty string and user to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class ChangeEmailSuccess(
    var detail: String? = "",
    var user: UserModel? = null
)
