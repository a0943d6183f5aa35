/*
 * Serializable phone and numeric code pair, both nullable and defaulting to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class PhoneVerifyModel(
    var phone: String? = null,
    var code: Int? = null
)
