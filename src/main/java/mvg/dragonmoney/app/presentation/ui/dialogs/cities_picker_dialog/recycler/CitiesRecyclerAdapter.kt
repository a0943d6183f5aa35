/*
 * Shows a list of CityModel items as inflated item rows, handing every row the same click listener
 * given to the adapter. ListAdapter with CitiesDiffUtil works out row changes when a new list is
 * submitted.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.recycler

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter

import mvg.dragonmoney.app.databinding.CitiesBottomSheetRecyclerItemBinding
import mvg.dragonmoney.app.models.CityModel

class CitiesRecyclerAdapter(private val listener: ItemClickListener) :
    ListAdapter<CityModel, CitiesViewHolder>(CitiesDiffUtil()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CitiesViewHolder {
        // Inflated with attachToParent false because RecyclerView attaches the row itself.
        val binding: CitiesBottomSheetRecyclerItemBinding = CitiesBottomSheetRecyclerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CitiesViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: CitiesViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

}
