/*
 * Contact record of name, provider and phone, each nullable and defaulting to null when absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MobileContacts(
    @SerialName("full_name") var fullName: String? = null,
    var provider: String? = null,
    var phone: String? = null
)
