/*
 * Fills one loan row with the raw status text, two parsed dates and six amounts. Each amount
 * carries the currency symbol from the phrases map, and eight title labels also take their text
 * from that map. The loan's status then decides which groups of amounts are visible.
 */
package mvg.dragonmoney.app.presentation.ui.loans

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.databinding.ItemMyLoansBinding
import mvg.dragonmoney.app.shared.convertDate
import mvg.dragonmoney.app.shared.convertToDate
import mvg.dragonmoney.app.shared.setTextWithSymbol
import mvg.dragonmoney.app.shared.core.setPhraseOnText

class LoansViewHolder(val binding: ItemMyLoansBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(model: LoansResponseModel, phrases: HashMap<String, String>) {
        with(binding) {
            statusValueLabel.text = model.statusValue
            // Dates are only written when they can be parsed
            convertToDate(model.createdAt)?.let { loansDate.text = convertDate(it) }
            convertToDate(model.termDate)?.let { deadLineValueLabel.text = convertDate(it) }
            // The symbol is looked up once and shared by all six amount labels. It is null when
            // the map has no "currency_symbol" key.
            val symbol = phrases["currency_symbol"]
            receivedAmountValueLabel.setTextWithSymbol(model.receivedAmount, symbol)
            currentDebtValueLabel.setTextWithSymbol(model.debt, symbol)
            amountToBePaidValueLabel.setTextWithSymbol(model.returnAmount, symbol)
            paidAmountValueLabel.setTextWithSymbol(model.paidAmount, symbol)
            requestedAmountValueLabel.setTextWithSymbol(model.amount, symbol)
            penaltyValueLabel.setTextWithSymbol(model.penalty, symbol)
            // Titles are filled from the same map on every bind, each under a fixed key.
            phrases.setPhraseOnText("status", statusTitleLabel)
            phrases.setPhraseOnText("received_amount", receivedAmountTitleLabel)
            phrases.setPhraseOnText("current_debt", currentDebtTitleLabel)
            phrases.setPhraseOnText("payment_term", deadLineTitleLabel)
            phrases.setPhraseOnText("you_return", amountToBePaidTitleLabel)
            phrases.setPhraseOnText("paid_amount", paidAmountTitleLabel)
            phrases.setPhraseOnText("loan_amount", requestedAmountTitleLabel)
            phrases.setPhraseOnText("penalty", penaltyTitleLabel)

            // A null status counts as any other status, so a recycled row never keeps the groups
            // of whichever loan it showed before.
            model.status.also {
                // For example, with EXPIRED both flags are true, so received, current debt, paid
                // and penalty are shown and the other groups are hidden. With CURRENT only
                // showInterest is true, so the amount to be paid is shown instead of the penalty.
                // With NEW both flags are false.
                val showInterest = it != null && (LoanStatusType.currentProlongation(it) || LoanStatusType.expiredInDebt(it) || LoanStatusType.ended(it))
                val showDebt = it != null && (LoanStatusType.expiredInDebt(it) || LoanStatusType.ended(it))

                receivedAmountGroup.isVisible = showInterest
                currentDebtGroup.isVisible = showInterest
                paidAmountGroup.isVisible = showInterest

                // The requested amount shows only for statuses outside the three checks, including
                // a null status.
                requestedAmountGroup.isVisible = !showInterest

                // The amount to be paid and the penalty are never both visible.
                amountToBePaidGroup.isVisible = !showDebt
                penaltyGroup.isVisible = showDebt
            }
        }
    }
}
