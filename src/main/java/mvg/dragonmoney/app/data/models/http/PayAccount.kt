/*
 * Serializable account record: decoding needs an id key (null allowed) because it has no default,
 * and the JSON key account_number maps to accountNumber.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PayAccount(
    val id: Long?,
    val bank: Long? = null,
    @SerialName("account_number") val accountNumber: String? = null,
    val bvn: String? = null
)
