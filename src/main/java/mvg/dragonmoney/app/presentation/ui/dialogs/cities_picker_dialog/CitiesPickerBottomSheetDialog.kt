/*
 * Shows a full-screen bottom sheet where the user searches for and picks a city. When the view is
 * created, each city list the view model emits is sent to the recycler adapter, and the view model
 * is then asked to load cities from cache. Text typed into the search field goes to the view model
 * as a query. A tapped item is passed to the listener set through Builder, and the sheet then
 * closes.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog

import android.os.Bundle
import android.view.View

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.CitiesBottomsheetDialogBinding
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.presentation.root.BaseFullScreenBottomSheetFragment
import mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.recycler.CitiesRecyclerAdapter
import mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.recycler.ItemClickListener
import mvg.dragonmoney.app.presentation.viewModels.CitiesViewModel
import mvg.dragonmoney.app.shared.onQueryTextListener

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The listener lives only in this instance, so after the system recreates the sheet through the
 * no-argument constructor it is null.
 */
class CitiesPickerBottomSheetDialog private constructor(
    var selectedListener: ((CityModel) -> Unit)?
) : BaseFullScreenBottomSheetFragment<CitiesBottomsheetDialogBinding>(R.layout.cities_bottomsheet_dialog),
    ItemClickListener {

    // The system uses this one when it recreates the fragment from saved state.
    constructor() : this(null)

    private val citiesViewModel: CitiesViewModel by viewModel()

    private val adapter by lazy { CitiesRecyclerAdapter(this) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }

    private fun initView() {
        binding.citiesRecyclerView.adapter = adapter
        binding.searchView.onQueryTextListener { citiesViewModel.searchQuery(it) }
        // Expands the search field at once, so typing can start without tapping it first.
        binding.searchView.onActionViewExpanded()
    }

    private fun initViewModel() {
        citiesViewModel.citiesLiveData.observe(
            viewLifecycleOwner, {
                adapter.submitList(it)
            }
        )
        citiesViewModel.getCitiesFromCache()
    }

    override fun itemClick(model: CityModel) {
        // With a null listener the pick is dropped, but the sheet still closes.
        selectedListener?.invoke(model)
        dismiss()
    }

    data class Builder(
        var selectedListener: ((CityModel) -> Unit)? = null,
    ) {

        fun listener(selectedListener: (CityModel) -> Unit) = apply { this.selectedListener = selectedListener }
        fun build(): CitiesPickerBottomSheetDialog {
            return CitiesPickerBottomSheetDialog(
                selectedListener
            )
        }
    }
}
