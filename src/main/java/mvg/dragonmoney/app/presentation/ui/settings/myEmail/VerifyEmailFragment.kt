/*
 * Runs the email verification screen. The user types a numeric code and submits it through the
 * shared email view model, and can ask for the code to be sent again once a countdown ends.
 * initViewModel registers observers on the view model's live data, then initView sets up the input
 * and the buttons. Phrases arrive later and fill the texts, the hint and the resend label. On
 * success the screen clears the stored in-progress flag, closes screens, marks a loan stage and
 * opens the next screen based on emailVerifyFrom.
 */
package mvg.dragonmoney.app.presentation.ui.settings.myEmail

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.VerifyEmailError
import mvg.dragonmoney.app.databinding.FragmentVerifyEmailBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.auth.phone.PhoneFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.userProfile.myInfo.MyInfoFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyEmailViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyEmailFragment :
    BaseFragment<FragmentVerifyEmailBinding>(R.layout.fragment_verify_email) {
    companion object {
        fun getInstance() = VerifyEmailFragment()
        /**
         * Stage key passed to createLoanViewModel.updateStage after a successful verification.
         */
        const val STAGE_NAME = "my_email_approved"
    }

    /**
     * Both view models are obtained through Koin's sharedViewModel, so they belong to the host
     * activity. Values such as email, emailVerifyFrom and resendCodePhrase are read here from that
     * shared instance, not from fragment arguments.
     */
    private val myEmailViewModel: MyEmailViewModel by sharedViewModel()

    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel()
    //-------------------------------------------------------------------------------------------------

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the buttons get listeners, so results from verifyEmail
        // or sendActivationCode always have an observer attached.
        initViewModel()
        initView()
    }
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------

    private fun initView() {
        binding.apply {
            //---------------------------------------------------------------------------------------------
            //init toolbar
            setupToolbar(
                toolbarLayout,
                menuRes = R.menu.chat_menu
            )
            //---------------------------------------------------------------------------------------------
            //init input layout
            codeInputLayout.apply {
                // Numeric input keeps the text parseable by toIntOrNull in the submit listener.
                input.inputType = InputType.TYPE_CLASS_NUMBER
                input.requestFocus()
                input.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        text: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) { }

                    // Each edit re-evaluates the submit button and clears any shown error, so a
                    // message from a failed attempt disappears as soon as the user changes the
                    // code.
                    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                        checkButtonState()
                        inputParentLayout.hideError()
                    }

                    override fun afterTextChanged(editable: Editable?) { }
                })
            }
            //---------------------------------------------------------------------------------------------
            //init button
            submitButton.setOnClickListener {
                submitButton.forWhileDisable()
                // The submit button is enabled only when the field is non-empty and the input type
                // is numeric; a value longer than Int can hold is not sent.
                codeInputLayout.input.text.toString().toIntOrNull()?.let { myEmailViewModel.verifyEmail(it) }
            }
            //---------------------------------------------------------------------------------------------
            //init resend button
            resendCodeButton.setOnClickListener {
                resendCodeButton.forWhileDisable()
                myEmailViewModel.sendActivationCode(true)
            }
            //---------------------------------------------------------------------------------------------
        }
    }
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------

    private fun initViewModel() {
        myEmailViewModel.apply {
            setupObservers(myEmailViewModel)
            // Observers are tied to viewLifecycleOwner, so they detach when the view is destroyed.
            // If the fragment's view is recreated, registering them again does not stack duplicate
            // callbacks.
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
            verifyEmailSuccessLiveData.observe(viewLifecycleOwner, verifyEmailSuccessObserver)
            verifyEmailErrorLiveData.observe(viewLifecycleOwner, verifyEmailErrorObserver)
            timerTextLiveData.observe(viewLifecycleOwner, timerTextObserver)
            timerLiveData.observe(viewLifecycleOwner, timerObserver)
            //---------------------------------------------------------------------------------------
            //get phrases
            emailVerifyFragmentPhrases()
        }
    }
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------

    override val phrasesObserver: Observer<HashMap<String, String>> =
        Observer<HashMap<String, String>> { result ->
            result.apply {
                binding.apply {
                    get("resend_code")?.let {
                        resendCodeButton.text = it
                        // The resend phrase is stored in the view model so timerObserver can
                        // restore the label after the countdown text has replaced it.
                        myEmailViewModel.resendCodePhrase = it
                    }
                    result.setPhraseOnText("my_email", toolbarLayout.titleAndButtonTextView)
                    result.setPhraseOnText("email_verification", verifyEmailTitleText)
                    // The email from the shared view model is passed as an extra argument for this
                    // subtitle phrase.
                    result.setPhraseOnText(
                        "we_have_sent_email_verification",
                        subTitleTextView,
                        myEmailViewModel.email
                    )
                    result.setPhraseOnHint(
                        "verification_code",
                        codeInputLayout.inputParentLayout
                    )
                    result.setPhraseOnText("submit", submitButton)
                }
            }
        }
    //-------------------------------------------------------------------------------------------------
    private val verifyEmailSuccessObserver: Observer<Unit> =
        Observer<Unit> {
            lifecycleScope.launch {
                // Clears the stored in-progress flag only after success, so an interrupted
                // verification still reads as in progress on the next launch. Done before the pop,
                // which ends this scope once this screen is gone.
                DataStoreUtils.setEmailVerifyProcess(false)
                closeFragment(2)
                createLoanViewModel.updateStage(STAGE_NAME)
                // A GET_MONEY origin opens MyInfoFragment with InfoFrom.GET_MONEY, and
                // GET_MONEY_NOT_ACTIVE opens PhoneFragment, both added to the back stack. Any
                // other origin, including null, opens nothing after the close.
                when (myEmailViewModel.emailVerifyFrom) {
                    EmailVerifyFrom.GET_MONEY -> {
                        openFragment(
                            fragment = MyInfoFragment.getInstance(InfoFrom.GET_MONEY),
                            addToBackStack = true
                        )
                    }

                    EmailVerifyFrom.GET_MONEY_NOT_ACTIVE -> {
                        openFragment(
                            fragment = PhoneFragment.getInstance(),
                            addToBackStack = true
                        )
                    }

                    else -> {}
                }
            }
        }
    //-------------------------------------------------------------------------------------------------
    private val verifyEmailErrorObserver: Observer<VerifyEmailError> =
        Observer<VerifyEmailError> {
            lifecycleScope.launch {
                binding.apply {
                    // Only the first error key is turned into a message under the input. A null
                    // error or a null code list shows nothing.
                    it?.code?.first()?.let { error ->
                        codeInputLayout.inputParentLayout.showError(
                            myEmailViewModel.getErrorByKey(error)
                        )
                    }
                }
            }
        }
    //-------------------------------------------------------------------------------------------------

    private val timerTextObserver: Observer<String> = Observer {
        lifecycleScope.launch {
            // Each emitted countdown string replaces the button label. The label goes back to the
            // phrase only when timerObserver receives false.
            binding.resendCodeButton.text = it
        }
    }
    //-------------------------------------------------------------------------------------------------

    private val timerObserver: Observer<Boolean> = Observer {
        lifecycleScope.launch {
            binding.resendCodeButton.apply {
                // false means the countdown has ended, so the saved phrase is restored and the
                // button is enabled. true only disables the button and leaves the text to
                // timerTextObserver. For example, while the timer emits true the button stays
                // disabled and shows the countdown text.
                if (!it) {
                    text = myEmailViewModel.resendCodePhrase
                    isEnabled = true
                } else {
                    isEnabled = false
                }
            }
        }
    }
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------
    //-------------------------------------------------------------------------------------------------

    private fun checkButtonState() {
        binding.apply {
            // Enabled exactly when the field holds at least one character. "0" enables the button
            // and an empty field disables it.
            submitButton.isEnabled = !codeInputLayout.input.text.isNullOrEmpty()
        }
    }
    //-------------------------------------------------------------------------------------------------
}
