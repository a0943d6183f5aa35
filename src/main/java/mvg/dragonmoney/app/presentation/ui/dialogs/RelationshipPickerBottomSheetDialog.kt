/*
 * Shows cached relationships in a number picker and reports the chosen one through
 * selectedListener. Creating the view subscribes to the view model's relationship cache and
 * requests it. Each emission rebuilds the data and labels, then reconfigures the picker.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.models.RelationshipModel
import mvg.dragonmoney.app.presentation.root.BaseBottomSheetDialog

class RelationshipPickerBottomSheetDialog(private val selectedListener: (RelationshipModel) -> Unit = {}) :
    BaseBottomSheetDialog<RelationshipModel>() {

    /**
     * Each emission replaces the picker data and its labels.
     */
    private val relationshipCacheObserver = Observer<List<RelationshipModel>> {
        getDataForPicker().clear()
        getDataForPickerForDisplayed().clear()
        getDataForPicker().addAll(it)
        // Null names become empty labels, which keeps one label per model.
        getDataForPickerForDisplayed().addAll(getDataForPicker().map { it.name ?: "" })
        initPicker()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        getCoreViewModel().getRelationshipFromCache()
    }

    private fun initViewModel() {
        // This is bound to viewLifecycleOwner, so delivery stops when the view is destroyed.
        getCoreViewModel().relationshipCacheLiveData
            .observe(viewLifecycleOwner, relationshipCacheObserver)
    }

    /**
     * The picker is 1-based (minValue 1, maxValue = list size), so value n maps to list index n -
     * 1. An empty list leaves the picker unset.
     */
    private fun initPicker() {
        if (getDataForPicker().isEmpty()) return
        binding.pickerView.apply {
            minValue = 1
            maxValue = getDataForPicker().size
            displayedValues = getDataForPickerForDisplayed().toTypedArray()
            // With three relationships the range is 1..3, and value 2 reports the element at index
            // 1.
            setOnValueChangedListener { _, _, newVal ->
                selectedListener.invoke(getDataForPicker()[newVal - 1])
            }
            // The first entry is reported on every setup, because the change listener fires only
            // when the picker moves.
            selectedListener.invoke(getDataForPicker().first())
        }
    }
}
