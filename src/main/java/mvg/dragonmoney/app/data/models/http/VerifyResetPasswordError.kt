/*
 * Serializable error body whose detail and code list fall back to null when absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class VerifyResetPasswordError(
    val detail: String? = null,
    val code: List<String>? = null,
)
