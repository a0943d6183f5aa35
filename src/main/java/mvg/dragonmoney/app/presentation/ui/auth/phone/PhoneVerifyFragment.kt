/*
 * Handles the step where the user enters the code sent by SMS to confirm their phone number.
 * Typing a code enables submit, and submit sends the code to the shared phone view model. The
 * resend button asks that model to send a new code. The fragment then updates its views from the
 * model's LiveData: localized phrases, verification success, errors, and a resend countdown.
 * Observers are attached in initViewModel before verifyPhonePhrases is called, so the phrases that
 * call produces reach the views.
 */
package mvg.dragonmoney.app.presentation.ui.auth.phone

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.PhoneVerifyError
import mvg.dragonmoney.app.data.models.http.PhoneVerifyModel
import mvg.dragonmoney.app.databinding.FragmentPhoneVerifyBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.userProfile.myInfo.MyInfoFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.PhoneViewModel
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class PhoneVerifyFragment : BaseFragment<FragmentPhoneVerifyBinding>(R.layout.fragment_phone_verify) {

    companion object {
        const val STAGE_NAME = "my_phone_approved"

        fun getInstance(): PhoneVerifyFragment = PhoneVerifyFragment()
    }

    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity.
     * Values such as phoneNumber and resendCodePhrase therefore outlive this fragment's view and
     * are shared with other fragments in that activity.
     */
    private val phoneViewModel by sharedViewModel<PhoneViewModel>()
    private val createLoanViewModel by sharedViewModel<CreateLoanViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initView() = with(binding) {
        // The support chat URL is read with runBlocking each time the menu item is tapped, so it
        // is not cached in the fragment.
        setupToolbar(
            toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(runBlocking { phoneViewModel.getSettingSync("support_chat_url") })
                    )
                )
            }
        )

        codeInputLayout.input.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            requestFocus()

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun afterTextChanged(s: Editable?) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Submit is enabled as soon as the field holds at least one character. No
                    // length or format check is made here.
                    submitButton.isEnabled = !text.isNullOrEmpty()
                    // Any edit clears an error shown earlier by phoneVerifyErrorObserver, so a
                    // stale message never stays next to a changed code.
                    codeInputLayout.inputParentLayout.hideError()
                }
            })
        }

        submitButton.setOnClickListener {
            phoneViewModel.verifyPhoneNumber(codeInputLayout.input.text.toString())
        }

        resendCodeButton.setOnClickListener {
            phoneViewModel.sendActivationCode(true)
        }
    }

    private fun initViewModel() = with(phoneViewModel) {
        setupObservers(this)
        phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        phoneVerifySuccessLiveData.observe(viewLifecycleOwner, phoneVerifySuccessObserver)
        phoneVerifyErrorLiveData.observe(viewLifecycleOwner, phoneVerifyErrorObserver)
        timerTextLiveData.observe(viewLifecycleOwner, timerTextObserver)
        timerLiveData.observe(viewLifecycleOwner, timerObserver)
        // This call comes after every observe call, so the phrases it triggers are delivered to
        // phrasesObserver.
        verifyPhonePhrases()
    }

    //OBSERVERS
    override val phrasesObserver = Observer<HashMap<String, String>> {
        lifecycleScope.launch {
            binding.apply {
                it.setPhraseOnText("phone", toolbarLayout.titleAndButtonTextView)
                it.setPhraseOnText("phone_verification", verifyPhoneTitleText)
                it.setPhraseOnText("we_have_sent_you_a_verification", subTitleTextView, phoneViewModel.phoneNumber)
                it.setPhraseOnHint("code_from_SMS", codeInputLayout.inputParentLayout)
                it.setPhraseOnText("submit", submitButton)
                // The resend phrase is also stored on the view model, so timerObserver can restore
                // the label after the countdown text has replaced it.
                it["resend_code"]?.let { phrase ->
                    resendCodeButton.text = phrase
                    phoneViewModel.resendCodePhrase = phrase
                }
            }
        }
    }

    private val phoneVerifySuccessObserver = Observer<PhoneVerifyModel> {
        lifecycleScope.launch {
            // Closing runs before opening, so MyInfoFragment is added to the stack that remains
            // after closeFragment(2). The stage update runs after navigation.
            closeFragment(2)
            openFragment(MyInfoFragment.getInstance(InfoFrom.GET_MONEY), addToBackStack = true)
            createLoanViewModel.updateStage(STAGE_NAME)
        }
    }

    private val phoneVerifyErrorObserver = Observer<PhoneVerifyError?> {
        lifecycleScope.launch {
            // Only the first entry of code is looked up and shown. A null error or a null code
            // list leaves the field unchanged.
            it?.code?.first()?.let { error ->
                val errorMessage = phoneViewModel.getErrorByKey(error)
                binding.codeInputLayout.inputParentLayout.showError(errorMessage)
            }
        }
    }

    private val timerTextObserver = Observer<String> {
        lifecycleScope.launch {
            // Each countdown tick overwrites the resend button's label with the timer text.
            binding.resendCodeButton.text = it
        }
    }

    private val timerObserver = Observer<Boolean> {
        lifecycleScope.launch {
            binding.resendCodeButton.apply {
                // A false value means the countdown has ended: the saved phrase replaces the timer
                // text and resend is enabled again. A true value keeps the button disabled while
                // the countdown runs.
                if (!it) {
                    text = phoneViewModel.resendCodePhrase
                    isEnabled = true
                } else {
                    isEnabled = false
                }
            }
        }
    }
}
