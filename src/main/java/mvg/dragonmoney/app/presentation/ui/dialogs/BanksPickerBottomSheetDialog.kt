package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.presentation.root.BaseBottomSheetDialog

class BanksPickerBottomSheetDialog(
    private val selectedListener: (BankModel) -> Unit,
    private val userSelectedBankId: Long? = null
) : BaseBottomSheetDialog<BankModel>() {

    /**
     * A stored selection is reported before the list is filled, then initPicker reports the first
     * bank as well, so the listener ends up with the first bank, not the stored one.
     */
    private val banksCacheObserver = Observer<List<BankModel>>{ citiesList ->
        userSelectedBankId?.let { selected->
            citiesList.find {  it.id == selected }?.let {
                selectedListener(it)
            }
        }
        // Banks without a name are skipped, so both lists stay the same length and share indexes.
        citiesList.forEach {
            it.name?.let { stateName ->
                dataForPickerForDisplayed.add(stateName)
                dataForPicker.add(it)
            }
        }
        initPicker()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        coreViewModel.getBanksFromCache()
    }

    private fun initViewModel() {
        with(coreViewModel){
            banksCacheLiveData.observe(viewLifecycleOwner, banksCacheObserver)
        }
    }

    private fun initPicker() {
        with(binding.pickerView){
            // The picker counts from 1 while the list counts from 0, so value n maps to
            // dataForPicker[n - 1]; three banks give values 1 to 3.
            minValue = 1
            maxValue = dataForPicker.size
            displayedValues = dataForPickerForDisplayed.toTypedArray()
            setOnValueChangedListener { _, _, newVal ->
                selectedListener(dataForPicker[newVal-1])
            }
        }
        // first() throws on an empty list, so a cache with no named banks crashes here.
        selectedListener(dataForPicker.first())
    }
}
