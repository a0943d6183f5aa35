/*
 * Bottom sheet dialog fragment that inflates a data-binding layout and, once the dialog is shown,
 * turns its sheet into a transparent, full-height panel that opens expanded. Subclasses pass the
 * layout through the constructor and can override isHideable and isDraggable to hold the sheet in
 * place.
 */
package mvg.dragonmoney.app.presentation.root

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import mvg.dragonmoney.app.R

abstract class BaseFullScreenBottomSheetFragment<VDB : ViewBinding>(private val res: Int) :
    BottomSheetDialogFragment() {

    lateinit var binding: VDB
        protected set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        @Suppress("UNCHECKED_CAST")
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, res, container, false) as VDB
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The sheet view is looked up in the show listener, after the dialog is displayed; if the
        // cast or the lookup yields null, the dialog keeps its default appearance.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as? BottomSheetDialog
            bottomSheetDialog?.let {
                val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet)

                bottomSheet?.apply {
                    setBackgroundResource(android.R.color.transparent)

                    val behavior = BottomSheetBehavior.from(this)

                    setupFullHeight(this)
                    behavior.apply {
                        // With skipCollapsed set, a sheet that is dragged down from the expanded
                        // state hides instead of stopping at peek height.
                        skipCollapsed = true
                        state = BottomSheetBehavior.STATE_EXPANDED
                        isHideable = this@BaseFullScreenBottomSheetFragment.isHideable()
                        isDraggable = this@BaseFullScreenBottomSheetFragment.isDraggable()
                    }
                }
            }
        }
        return dialog
    }

    private fun setupFullHeight(bottomSheet: View) {
        val layoutParams = bottomSheet.layoutParams
        // A MATCH_PARENT height makes the expanded state fill the available height.
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        bottomSheet.layoutParams = layoutParams
    }

    protected open fun isHideable() = true

    protected open fun isDraggable() = true
}
