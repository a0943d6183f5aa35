/*
 * A base dialog fragment that inflates a binding from a layout id, applies DialogStyle and cannot
 * be cancelled. Subclasses supply an observer for a map of phrase keys to strings.
 */
package mvg.dragonmoney.app.presentation.root

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.viewbinding.ViewBinding

import java.util.HashMap

import mvg.dragonmoney.app.R

abstract class BaseAlertDialog<VDB : ViewBinding>(private val res: Int) : DialogFragment() {

    lateinit var binding: VDB
        protected set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NORMAL,
            R.style.DialogStyle
        )
        // With this off, neither Back nor a tap outside closes the dialog, so only the subclass's
        // own code can dismiss it.
        isCancelable = false
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // The cast is unchecked, so VDB must match the binding class generated for `res`, or the
        // failure shows up later where `binding` is used.
        binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, res, container, false) as VDB
        return binding.root
    }

    abstract fun getPhrasesObserver(): Observer<HashMap<String, String>>
}
