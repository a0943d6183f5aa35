/*
 * Shows a no-internet notice whose title and description come from phrases that
 * NetworkStatusViewModel loads. Unlike the log-out dialog, the phrases are requested only once, in
 * onViewCreated, and an inline observer writes them into the binding. The observer given to the
 * base class does nothing, and no buttons or listeners are set up here.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.DialogNetworkStatusBinding
import mvg.dragonmoney.app.presentation.root.BaseAlertDialog
import mvg.dragonmoney.app.presentation.viewModels.NetworkStatusViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.viewModel

class NetworkStatusDialog :
    BaseAlertDialog<DialogNetworkStatusBinding>(R.layout.dialog_network_status) {


    private val networkStatusViewModel by viewModel<NetworkStatusViewModel>()


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
    }

    private fun initViewModel() {
        networkStatusViewModel.apply {
            // The request is made before the observer is attached. Any value already in
            // phrasesFlow is still delivered once observation starts.
            getNetworkStatusPhrases()
            phrasesFlow.observe(viewLifecycleOwner) {
                binding.apply {
                    it.setPhraseOnText("no_internet6", dialogTitle)
                    it.setPhraseOnText("please_check_connection6", description)
                }
            }
        }
    }

    /**
     * An empty observer, so whatever the base class does with it has no effect on this dialog's
     * texts.
     */
    override fun getPhrasesObserver(): Observer<HashMap<String, String>> = Observer {}


    class Builder {
        fun build(): NetworkStatusDialog {
            return NetworkStatusDialog()
        }
    }

}
