/*
 * Supplies NotificationModel rows to a RecyclerView. ListAdapter diffs each submitted list with
 * NotificationCenterDiffUtil. Every new holder inflates the item binding and shares the adapter's
 * single click listener, and binding passes the item at a position to that holder.
 */
package mvg.dragonmoney.app.presentation.ui.notification.recycler

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import mvg.dragonmoney.app.databinding.NotificationCenterRecyclerItemBinding
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel

class NotificationCenterAdapter(
    private val listener: (item: NotificationModel) -> Unit
) : ListAdapter<NotificationModel, NotificationCenterViewHolder>(NotificationCenterDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NotificationCenterViewHolder {
        // Passing false leaves attaching to RecyclerView, which adds the holder's root view
        // itself.
        val view = NotificationCenterRecyclerItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return NotificationCenterViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: NotificationCenterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
