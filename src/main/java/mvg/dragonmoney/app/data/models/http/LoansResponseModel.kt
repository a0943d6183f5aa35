/*
 * Describes one loan record received over HTTP and decoded with kotlinx.serialization. snake_case
 * JSON keys map to camelCase properties through SerialName, and amounts and dates stay as raw
 * strings. The status value is decoded into LoanStatusType, so decoding depends on how that type's
 * serializer reads the server's values.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.presentation.ui.loans.LoanStatusType

/**
 * Every property defaults to null, so a response that omits any key still decodes, leaving that
 * property null.
 */
@Serializable
data class LoansResponseModel(
    var id: Int? = null,

    @SerialName("bpm_guid")
    var bpmGuid: String? = null,

    var token: String? = null,

    @SerialName("created_at")
    var createdAt: String? = null,

    @SerialName("term_date")
    var termDate: String? = null,

    @SerialName("end_date")
    var endDate: String? = null,

    var status: LoanStatusType? = null,

    @SerialName("status_value")
    var statusValue: String? = null,

    @SerialName("return_amount")
    var returnAmount: String? = null,

    var amount: String? = null,
    var percent: String? = null,

    @SerialName("loan_number")
    var loanNumber: String? = null,

    @SerialName("approved_amount")
    var approvedAmount: String? = null,

    @SerialName("approved_term")
    var approvedTerm: Int? = null,

    var debt: String? = null,

    @SerialName("received_amount")
    var receivedAmount: String? = null,

    @SerialName("received_date")
    var receivedDate: String? = null,

    @SerialName("paid_amount")
    var paidAmount: String? = null,

    @SerialName("closing_date")
    var closingDate: String? = null,
    var penalty: String? = null,
)
