package mvg.dragonmoney.app.presentation.ui.notification.recycler

import androidx.recyclerview.widget.DiffUtil
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel

class NotificationCenterDiffUtil : DiffUtil.ItemCallback<NotificationModel>() {
    /**
     * Notifications match by id; a change such as read state is a content change.
     */
    override fun areItemsTheSame(oldItem: NotificationModel, newItem: NotificationModel): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NotificationModel, newItem: NotificationModel): Boolean = oldItem == newItem
}
