/*
 * Serializable error body whose optional code field holds a list of strings.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerifyError(
    var code: List<String>? = null
)
