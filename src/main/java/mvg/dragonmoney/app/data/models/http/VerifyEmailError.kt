/*
 * Serializable error model holding an optional list of strings under key code.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class VerifyEmailError(
    var code: List<String>? = null
)
