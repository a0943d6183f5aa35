/*
 * Maps the short status codes in loan data to enum constants. Each code serves both as the
 * serialized name and as value. The companion groups statuses into the checks the loan row uses to
 * choose which amounts to show.
 */
package mvg.dragonmoney.app.presentation.ui.loans

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class LoanStatusType(val value: String) {
    @SerialName("new") NEW("new"),
    @SerialName("pnd") PENDING("pnd"),
    @SerialName("crt") CURRENT("crt"),
    @SerialName("exp") EXPIRED("exp"),
    @SerialName("end") ENDED("end"),
    @SerialName("cnl") CANCELED("cnl"),
    @SerialName("apr") APPROVE("apr"),
    @SerialName("rfs") READY_FOR_SEND("rfs"),
    @SerialName("ptp") PROMISE_TO_PAY("ptp"),
    @SerialName("nba") NEED_BANK_ACCOUNT("nba"),
    @SerialName("dnd") DENIED("dnd"),
    @SerialName("idt") IN_DEBT("idt"),
    @SerialName("prl") PROLONGATION("prl"),
    @SerialName("trm") TRANSFERRING_MONEY("trm"),
    @SerialName("trf") TRANSFERRING_FAILED("trf"),
    @SerialName("pcl") PENDING_CANCELED("pcl");
    companion object {
        /**
         * Each check takes the status as a plain argument. PROLONGATION is grouped with CURRENT,
         * and IN_DEBT with EXPIRED.
         */
        fun currentProlongation(self: LoanStatusType) = self == CURRENT || self == PROLONGATION
        fun expiredInDebt(self: LoanStatusType) = self == EXPIRED || self == IN_DEBT
        fun ended(self: LoanStatusType) = self == ENDED
    }
}
