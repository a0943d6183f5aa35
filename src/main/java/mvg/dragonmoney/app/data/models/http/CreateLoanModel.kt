/*
 * Holds the fields of a loan-creation request as a kotlinx.serialization payload; every property
 * is a nullable var defaulting to null, so callers can fill it in stages and absent keys decode as
 * null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CreateLoanModel(
    var amount: String?=null,
    @SerialName("user_data")
    var userData: UserDataModel?=null,
    @SerialName("term_date")
    var termDate: String?=null,
    var pictures: List<Long>?=null,
    @SerialName("pay_account")
    var payAccount: PayAccount?=null,
    @SerialName("paystack_auth_code")
    var paystackAuthCode: String?=null,
    @SerialName("paystack_email")
    var paystackEmail: String?=null,
    @SerialName("my_bank_statement_ticket")
    var myBankStatementTicket: String?=null,
    @SerialName("my_bank_statement_password")
    var myBankStatementPassword: String?=null,
    @SerialName("loan_source")
    var loanSource: String?=null,
    @SerialName("device_id")
    var deviceID: String?=null
)
