package mvg.dragonmoney.app.models

import androidx.recyclerview.widget.DiffUtil

class AdditionalDiffUtil : DiffUtil.ItemCallback<AdditionalInfoModel>() {
    /**
     * Type and position together identify an item, so several items may share a type.
     */
    override fun areItemsTheSame(oldItem: AdditionalInfoModel, newItem: AdditionalInfoModel): Boolean = oldItem.itemType == newItem.itemType && oldItem.itemPosition == newItem.itemPosition

    override fun areContentsTheSame(oldItem: AdditionalInfoModel, newItem: AdditionalInfoModel): Boolean = oldItem == newItem
}
