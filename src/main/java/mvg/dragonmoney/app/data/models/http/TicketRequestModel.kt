/*
 * Serializable request body with account number, bank id, phone and name; every field defaults to
 * null, so each may be omitted.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TicketRequestModel(
    @SerialName("account_num")
    val accountNum: String? = null,
    @SerialName("bank_id")
    val bankId: Long? = null,
    val phone: String? = null,
    val name: String? = null
)
