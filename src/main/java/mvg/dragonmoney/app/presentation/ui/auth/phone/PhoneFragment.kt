/*
 * Collects a phone number and asks the activity-shared phone view model to send an activation
 * code. Typing enables the submit button and clears any shown error. A click stores the text in
 * the view model and starts the request. A successful reply opens the verification screen and
 * advances the shared loan stage, while an error reply shows the first phone message under the
 * input. Translated labels arrive through phrasesObserver once enterPhonePhrases requests them.
 */
package mvg.dragonmoney.app.presentation.ui.auth.phone

import android.os.Bundle
import android.text.InputType
import android.view.View
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.PhoneActivateError
import mvg.dragonmoney.app.data.models.http.PhoneActivationModel
import mvg.dragonmoney.app.databinding.FragmentPhoneBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.PhoneViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PhoneFragment : BaseFragment<FragmentPhoneBinding>(R.layout.fragment_phone) {

    /**
     * Both view models come from Koin's activity scope, so the number and stage set here outlive
     * this fragment and are shared with other fragments of the same activity.
     */
    private val phoneViewModel: PhoneViewModel by sharedViewModel()
    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() = with(binding) {
        setupToolbar(toolbarLayout, menuRes = R.menu.chat_menu)
        with(enterPhoneLayout.input) {
            inputType = InputType.TYPE_CLASS_PHONE
            requestFocus()
            doAfterTextChanged {
                // The button is enabled only while the field holds at least one character, so null
                // or empty text disables it.
                submitButton.isEnabled = !it.isNullOrEmpty()
                enterPhoneLayout.inputParentLayout.hideError()
            }
        }
        submitButton.setOnClickListener {
            it.forWhileDisable()
            // The number is read at click time, not on each keystroke, so the view model sees
            // exactly what was submitted.
            phoneViewModel.phoneNumber = enterPhoneLayout.input.text.toString()
            phoneViewModel.sendActivationCode()
        }
    }

    private fun initViewModel() {
        // Observers are attached before enterPhonePhrases is called so its result reaches
        // phrasesObserver.
        setupObservers(phoneViewModel)
        phoneViewModel.apply {
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
            phoneActivationLiveData.observe(
                viewLifecycleOwner,
                phoneActivationCodeObserver
            )
            phoneActivationErrorLiveData.observe(
                viewLifecycleOwner,
                phoneActivationErrorObserver
            )
            enterPhonePhrases()
        }
    }

    override val phrasesObserver = Observer<HashMap<String, String>> {
        lifecycleScope.launch {
            it.setPhraseOnText("homepage", binding.toolbarLayout.titleAndButtonTextView)
            it.setPhraseOnText("enter_your_phone_number", binding.enterPhoneTitleTextView)
            it.setPhraseOnHint("phone", binding.enterPhoneLayout.inputParentLayout)
            it.setPhraseOnText("submit", binding.submitButton)
        }
    }

    private val phoneActivationCodeObserver =
        Observer<PhoneActivationModel> {
            lifecycleScope.launch {
                openFragment(PhoneVerifyFragment.getInstance(), addToBackStack = true)
                // The stage is reported only on a successful activation reply, never on an error.
                createLoanViewModel.updateStage(STAGE_NAME)
            }
        }

    private val phoneActivationErrorObserver = Observer<PhoneActivateError> {
        lifecycleScope.launch {
            // A null reply or a reply without an emailOrPhone list leaves the input unchanged.
            it ?: return@launch
            it.emailOrPhone ?: return@launch
            // Only the first message key is translated and shown, even when the reply lists
            // several.
            val error = phoneViewModel.getErrorByKey(it.emailOrPhone.first())
            with(binding.enterPhoneLayout.inputParentLayout) {
                showError(error)
            }
        }
    }

    companion object {
        /**
         * Stage key passed to updateStage after the activation code is sent.
         */
        const val STAGE_NAME = "my_phone_submitted"

        fun getInstance() = PhoneFragment()
    }
}
