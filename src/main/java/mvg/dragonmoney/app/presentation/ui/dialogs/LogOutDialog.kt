/*
 * Shows a log-out confirmation whose title, question and two button labels come from phrases
 * loaded by a view model. Clicks are wired and the phrase observer is attached in onViewCreated,
 * and then each onResume asks for the four keys, so the texts fill in once phrases arrive. "Yes"
 * calls the optional confirmListener and does not close the dialog itself, while "No" dismisses
 * it. The nested Builder only passes the listener into the constructor.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.DialogLogOutBinding
import mvg.dragonmoney.app.presentation.root.BaseAlertDialog
import mvg.dragonmoney.app.presentation.viewModels.LogOutDialogViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.setSingleOnClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class LogOutDialog(
    var confirmListener: (() -> Unit)? = null
) : BaseAlertDialog<DialogLogOutBinding>(R.layout.dialog_log_out) {

    private val viewModel by viewModel<LogOutDialogViewModel>()

    /**
     * The same observer is handed to the base class through getPhrasesObserver and attached to
     * phrasesFlow in initViewModel. Each key it reads must be one of those requested in onResume.
     */
    private val phrasesObserver: Observer<HashMap<String, String>> = Observer {
        lifecycleScope.launch {
            binding.apply {
                it.setPhraseOnText("log_out", logOutTitle)
                it.setPhraseOnText("are_you_sure_you_want_to_log_out", logOutDesc)
                it.setPhraseOnText("yes", dialogLogOutYes)
                it.setPhraseOnText("no", dialogLogOutNo)
            }
        }
    }

    override fun getPhrasesObserver(): Observer<HashMap<String, String>> = phrasesObserver

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so phrases are requested again each time the dialog comes
        // back to the foreground.
        viewModel.getPhrases(listOf("log_out", "are_you_sure_you_want_to_log_out", "yes", "no"))
    }

    private fun initViewModel() {
        viewModel.apply {
            // Using viewLifecycleOwner ties the observation to the dialog's view, so it stops once
            // that view is destroyed.
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        }
    }

    private fun initView() {
        binding.apply {
            dialogLogOutYes.setSingleOnClickListener {
                confirmListener?.invoke()
            }
            dialogLogOutNo.setSingleOnClickListener {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Calling build() without listener() gives a dialog whose "Yes" button does nothing.
     */
    data class Builder(
        var confirmListener: (() -> Unit)? = null
    ) {

        fun listener(confirmListener: () -> Unit) = apply { this.confirmListener = confirmListener }
        fun build(): LogOutDialog {
            return LogOutDialog(confirmListener)
        }
    }
}
