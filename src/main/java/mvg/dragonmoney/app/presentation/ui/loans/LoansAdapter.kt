/*
 * Shows a list of loans, inflating one row per holder and binding each loan with the same phrases
 * map. LoansDiffUtil decides which rows change when a new list is submitted.
 */
package mvg.dragonmoney.app.presentation.ui.loans

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.databinding.ItemMyLoansBinding

class LoansAdapter(private val phrases: HashMap<String, String>): ListAdapter<LoansResponseModel, LoansViewHolder>(LoansDiffUtil()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoansViewHolder {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        return LoansViewHolder(
            ItemMyLoansBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: LoansViewHolder, position: Int) {
        holder.bind(getItem(position), phrases)
    }
}
