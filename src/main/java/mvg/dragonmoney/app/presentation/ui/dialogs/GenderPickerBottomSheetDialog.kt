/*
 * Fills a bottom-sheet picker with one entry per GenderType, labelled by phrases from the core
 * view model, and reports the choice through a callback. The phrase lookups suspend, so loading
 * and then picker setup run in order inside lifecycleScope.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.data.models.http.GenderModel
import mvg.dragonmoney.app.data.models.http.GenderType
import mvg.dragonmoney.app.presentation.root.BaseBottomSheetDialog

class GenderPickerBottomSheetDialog(
    private val selectedListener: (GenderModel) -> Unit = {}
) : BaseBottomSheetDialog<GenderModel>() {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleScope.launch {
            bindGenderData()
            initPicker()
        }
    }

    private suspend fun bindGenderData(){
        dataForPicker.addAll(GenderType.values().map {
            // A missing phrase becomes an empty label rather than dropping the entry. This keeps
            // the labels and models aligned by index.
            val text = coreViewModel.getPhraseSync(it.textKey) ?: ""
            dataForPickerForDisplayed.add(text)
            GenderModel(
                type = it,
                text = text
            )
        })
    }

    private fun initPicker() {
        with(binding.pickerView) {
            minValue = 1
            maxValue = dataForPicker.size
            displayedValues = dataForPickerForDisplayed.toTypedArray()
            // newVal runs from 1 to the entry count, so newVal - 1 indexes the models. With three
            // entries, values 1 to 3 map to indices 0 to 2.
            setOnValueChangedListener { _, _, newVal ->
                selectedListener(dataForPicker[newVal - 1])
            }
        }
        // The first entry is reported up front to match the picker's starting position at its
        // minimum value, 1.
        selectedListener(dataForPicker.first())
    }
}
