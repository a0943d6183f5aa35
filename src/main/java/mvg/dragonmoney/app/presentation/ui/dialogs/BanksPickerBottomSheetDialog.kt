/*
 * Shows a bottom-sheet picker of banks read from the core view model's cache and reports each
 * chosen bank through a callback. onViewCreated subscribes to the cache LiveData, then asks for
 * the banks. Each emission rebuilds the parallel name and model lists and sets up the picker
 * again.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.presentation.root.BaseBottomSheetDialog

class BanksPickerBottomSheetDialog(
    private val selectedListener: (BankModel) -> Unit = {},
    private val userSelectedBankId: Long? = null
) : BaseBottomSheetDialog<BankModel>() {

    /**
     * A stored selection is reported before the list is filled; initPicker then positions the
     * picker on it and reports it again, or the first bank when none is stored.
     */
    private val banksCacheObserver = Observer<List<BankModel>>{ banks ->
        userSelectedBankId?.let { selected->
            banks.find {  it.id == selected }?.let {
                selectedListener(it)
            }
        }
        // Both lists are cleared and filled in step, and banks with a null name are skipped in
        // both. This keeps the picker value minus one a valid index into dataForPicker.
        dataForPickerForDisplayed.clear()
        dataForPicker.clear()
        banks.forEach {
            it.name?.let { bankName ->
                dataForPickerForDisplayed.add(bankName)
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
        // An empty list leaves the picker unset.
        if (dataForPicker.isEmpty()) return
        // If no bank has the stored id, or no id is stored, indexOfFirst returns -1 and
        // coerceAtLeast turns it into 0. For example, an id missing from three banks starts the
        // picker at value 1 on the first bank.
        val selectedIndex = dataForPicker.indexOfFirst { it.id == userSelectedBankId }.coerceAtLeast(0)
        with(binding.pickerView){
            minValue = 1
            maxValue = dataForPicker.size
            displayedValues = dataForPickerForDisplayed.toTypedArray()
            setOnValueChangedListener { _, _, newVal ->
                selectedListener(dataForPicker[newVal-1])
            }
            value = selectedIndex + 1
        }
        // The starting bank is reported here because assigning value above does not go through the
        // change listener.
        selectedListener(dataForPicker[selectedIndex])
    }
}
