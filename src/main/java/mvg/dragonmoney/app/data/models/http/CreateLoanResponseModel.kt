/*
 * Holds the JSON body of a created loan, decoded with kotlinx.serialization; snake_case keys map
 * to properties through SerialName.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.presentation.ui.loans.LoanStatusType

/**
 * Only status and statusValue lack defaults, so a constructor call must pass both.
 */
@Serializable
data class CreateLoanResponseModel(
    var amount: String? = null,
    @SerialName("user_data")
    var userData: UserDataModel? = null,
    @SerialName("term_date")
    var termDate: String? = null,
    var pictures: List<Long>? = null,
    @SerialName("pay_account")
    var payAccount: PayAccount? = null,
    @SerialName("loan_source") var loanSource: String = "android_app",
    var status: LoanStatusType,
    @SerialName("status_value")
    var statusValue: String?
)
