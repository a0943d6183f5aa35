/*
 * Fills one notification row from a NotificationModel and forwards a tap on the row to the
 * adapter's listener.
 */
package mvg.dragonmoney.app.presentation.ui.notification.recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.databinding.NotificationCenterRecyclerItemBinding
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel
import mvg.dragonmoney.app.shared.forWhileDisable

class NotificationCenterViewHolder(
    val binding: NotificationCenterRecyclerItemBinding,
    private var listener: (item: NotificationModel) -> Unit
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(model: NotificationModel) {
        binding.apply {
            notificationTitle.text = model.title
            notificationDescription.text = model.description
            notificationDate.text = model.created
            // The indicator marks unread rows. SwipeCallBack reads its visibility to pick its
            // icons, so it must be VISIBLE only for unread items.
            indicator.visibility = if (model.markAsRead) View.GONE else View.VISIBLE

            // The click listener is set again on every bind, so a recycled holder reports the
            // model it currently shows.
            root.setOnClickListener {

                root.forWhileDisable()

                listener(model)
            }
        }
    }
}
