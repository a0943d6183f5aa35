/*
 * Models an error response body decoded with kotlinx.serialization, where every field defaults to
 * null so any key may be absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Most fields are string lists under the JSON names set by SerialName; code, pictures, payAccount
 * and detail have other types.
 */
@Serializable
data class CreateLoanError(
    var id: List<String>? = null,
    @SerialName("bpm_guid") var bpmGuid: List<String>? = null,
    var token: List<String>? = null,
    var amount: List<String>? = null,
    @SerialName("user_data") var userData: List<String>? = null,
    var status: List<String>? = null,
    @SerialName("status_value") var statusValue: List<String>? = null,
    @SerialName("term_date") var termDate: List<String>? = null,
    var type: List<String>? = null,
    var code: Int? = null,
    var pictures: List<Long>? = null,
    @SerialName("pay_account") var payAccount: PayAccount? = null,
    @SerialName("loan_source") var loanSource: List<String>? = null,
    var detail: String? = null
)
