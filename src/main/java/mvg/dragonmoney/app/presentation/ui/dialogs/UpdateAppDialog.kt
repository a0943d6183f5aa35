/*
 * Alert dialog offering an app update, with its title, description and button labels filled from
 * phrases the view model publishes. Creation wires the buttons first, then observes phrasesFlow
 * and asks the view model to load phrases. The negative button only closes the dialog. The
 * positive one opens the in-app update dialog and then closes this one.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.UpdateAppDialogFragmentBinding
import mvg.dragonmoney.app.presentation.root.BaseAlertDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.in_app_update.InAppUpdateFragmentDialog
import mvg.dragonmoney.app.presentation.viewModels.UpdateAppDialogViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.forWhileDisable
import org.koin.androidx.viewmodel.ext.android.viewModel

class UpdateAppDialog :
    BaseAlertDialog<UpdateAppDialogFragmentBinding>(R.layout.update_app_dialog_fragment) {

    private val viewModel by viewModel<UpdateAppDialogViewModel>()
    /**
     * Four phrase keys map to the title, the description and the two buttons.
     */
    private val phrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("update_available", binding.updateTitle)
        it.setPhraseOnText("would_you_like_to_update_application", binding.updateDesc)
        it.setPhraseOnText("yes", binding.updatePositiveButton)
        it.setPhraseOnText("no", binding.updateNegativeButton)
    }

    override fun getPhrasesObserver(): Observer<HashMap<String, String>> {
        return phrasesObserver
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        viewModel.phrasesFlow.observe(viewLifecycleOwner, getPhrasesObserver())
        viewModel.getPhrase()
    }

    private fun initView() {
        binding.updateNegativeButton.apply {
            setOnClickListener {
                forWhileDisable()
                dismiss()
            }
        }
        binding.updatePositiveButton.apply {
            setOnClickListener {
                forWhileDisable()
                // It is shown on parentFragmentManager, the manager this dialog belongs to, so the
                // update dialog stays up after this one is dismissed.
                InAppUpdateFragmentDialog.Builder().build()
                    .show(parentFragmentManager, InAppUpdateFragmentDialog::class.simpleName)
                dismiss()
            }
        }
    }
}
