package mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.recycler

import androidx.recyclerview.widget.DiffUtil
import mvg.dragonmoney.app.models.CityModel

class CitiesDiffUtil : DiffUtil.ItemCallback<CityModel>() {
    /**
     * Cities match by guid; a change in any other field counts as a content change.
     */
    override fun areItemsTheSame(oldItem: CityModel, newItem: CityModel): Boolean = oldItem.guid == newItem.guid

    override fun areContentsTheSame(oldItem: CityModel, newItem: CityModel): Boolean = oldItem == newItem
}
