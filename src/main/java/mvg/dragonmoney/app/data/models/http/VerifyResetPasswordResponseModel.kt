/*
 * Serializable model with a mutable detail text and auth type, both null unless set.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class VerifyResetPasswordResponseModel(
    var detail: String? = null,
    var type: AuthType? = null,
)
