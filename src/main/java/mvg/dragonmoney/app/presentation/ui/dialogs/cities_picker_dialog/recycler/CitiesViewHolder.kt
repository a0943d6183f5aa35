/*
 * Binds one CityModel to a row, showing its name and reporting taps on the name to
 * ItemClickListener.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.recycler

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import mvg.dragonmoney.app.databinding.CitiesBottomSheetRecyclerItemBinding
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.shared.forWhileDisable

class CitiesViewHolder(private val binding: CitiesBottomSheetRecyclerItemBinding, val listener: ItemClickListener) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(model: CityModel) {
        binding.cityName.text = model.name
        // The handler captures this bind's model, so a recycled row reports the city it was last
        // bound to.
        binding.cityName.setOnClickListener {
            binding.cityName.forWhileDisable()
            listener.itemClick(model)
        }
    }
}
