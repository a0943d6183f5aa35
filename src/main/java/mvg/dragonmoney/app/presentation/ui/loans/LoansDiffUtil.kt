package mvg.dragonmoney.app.presentation.ui.loans

import androidx.recyclerview.widget.DiffUtil
import mvg.dragonmoney.app.data.models.http.LoansResponseModel

class LoansDiffUtil : DiffUtil.ItemCallback<LoansResponseModel>() {
    /**
     * Loans match by id; any other difference is a content change.
     */
    override fun areItemsTheSame(oldItem: LoansResponseModel, newItem: LoansResponseModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: LoansResponseModel, newItem: LoansResponseModel): Boolean = oldItem == newItem
}
