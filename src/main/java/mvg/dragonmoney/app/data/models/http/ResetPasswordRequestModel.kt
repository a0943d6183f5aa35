/*
 * Builds the JSON body of a password-reset request.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only authType must be given; phone and email default to null.
 */
@Serializable
data class ResetPasswordRequestModel(
  @SerialName("auth_type") val authType: AuthType,
  val phone: String? = null,
  val email: String? = null
)
