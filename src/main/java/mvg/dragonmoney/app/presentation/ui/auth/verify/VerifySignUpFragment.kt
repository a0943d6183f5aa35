/*
 * Shows the code-entry step of verification, reached either after sign-up or from the profile
 * data, and hands the typed code to the activity-wide AuthViewModel. onAttach reads the origin
 * from the arguments and picks email or phone; onViewCreated then starts the resend timer,
 * subscribes the observers, requests the localized phrases and wires up the input and buttons.
 * Typing mirrors the code into the view model, and submit calls verifySignUp. Results come back
 * through LiveData: success either opens MainActivity or closes the screen and clears the
 * email-verify flag, while errors are turned from keys into messages.
 */
package mvg.dragonmoney.app.presentation.ui.auth.verify

import android.content.Context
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
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.VerifySignUpError
import mvg.dragonmoney.app.databinding.FragmentVerifySignUpBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideKeyboard
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifySignUpFragment : BaseFragment<FragmentVerifySignUpBinding>(
    resLayout = R.layout.fragment_verify_sign_up
) {

    companion object {
        private const val VERIFY_FROM = "VerifyFrom"

        /**
         * The origin is stored as a parcelable under VERIFY_FROM, and onAttach reads it back with
         * requireArguments, so the fragment must be built through this factory.
         */
        fun getInstance(verifyFrom: VerifyFrom): VerifySignUpFragment {
            return VerifySignUpFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(VERIFY_FROM, verifyFrom)
                }
            }
        }
    }

    var verifyFrom: VerifyFrom? = null

    /**
     * Assigned only in onAttach, and only when an origin was passed. It must be set before
     * initPhrases and phrasesObserver read it.
     */
    private lateinit var authType: AuthType

    /**
     * A Koin sharedViewModel is scoped to the host activity, so emailOrPhone, authType and the
     * entered code are shared with the earlier auth screens.
     */
    private val authViewModel: AuthViewModel by sharedViewModel()

    private lateinit var resendCodePhrase: String
    private lateinit var titlePhrase: String

    /**
     * Builds the same keys as initPhrases. titlePhrase is already set when this runs, because
     * LiveData delivers values only once the view lifecycle has started, which is after
     * onViewCreated finishes.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> {
        val verifyPhrase = when (authType) {
            AuthType.EMAIL -> "we_have_sent_email_verification"
            AuthType.PHONE -> "we_have_sent_you_a_verification"
        }
        val codePhrase = when (authType) {
            AuthType.EMAIL -> "code_from_email"
            AuthType.PHONE -> "code_from_SMS"
        }
        // The subtitle joins the localized sentence and the target, for example the phone phrase
        // followed by the number the user entered.
        binding.subTitleTextView.text =
            "${it[verifyPhrase]} ${authViewModel.emailOrPhone}"

        // Cached so timerObserver can put the label back after each countdown. A missing key
        // yields an empty label.
        resendCodePhrase = it["resend_code"] ?: ""
        binding.resendCodeButton.text = resendCodePhrase

        it.setPhraseOnText(titlePhrase, binding.signUpTitleTextView)
        it.setPhraseOnHint(codePhrase, binding.codeInputLayout.inputParentLayout)

        it.setPhraseOnText("submit", this.binding.submitButton)
        // Only the profile flow gets a toolbar title, because the sign-up toolbar shows the short
        // logo instead.
        if (verifyFrom == VerifyFrom.MY_INFO) {
            it.setPhraseOnText("mandatory_data", this.binding.toolbarLayout.titleAndButtonTextView)
        }
    }

    /**
     * The email-verify flag is cleared after either origin is handled. With a null origin,
     * clearing the flag is the only thing that happens.
     */
    private val verifySignUpObserver = Observer<Unit> {
        lifecycleScope.launch {
            when (verifyFrom) {
                VerifyFrom.SIGN_UP -> {
                    MainActivity.start(baseActivity)
                }
                VerifyFrom.MY_INFO -> {
                    closeFragment()
                }
                else -> {}
            }
            DataStoreUtils.setEmailVerifyProcess(false)
        }
    }

    /**
     * Each non-null field is shown independently, so several messages can appear at once. For code
     * and nonFieldErrors, only the first key of each list is looked up.
     */
    private val verifySignUpErrorObserver = Observer<VerifySignUpError> {
        lifecycleScope.launch {
            it?.let {
                it.code?.let {
                    binding.codeInputLayout.inputParentLayout.showError(
                        authViewModel.getErrorByKey(
                            it.first()
                        )
                    )
                }
                it.nonFieldErrors?.let {
                    onErrorMessage(authViewModel.getErrorByKey(it.first()))
                }
                it.detail?.let {
                    onErrorMessage(authViewModel.getErrorByKey(it))
                }
            }
        }
    }

    /**
     * True while the countdown runs, which keeps resend disabled. The isInitialized check covers a
     * timer that ends before any phrases have arrived.
     */
    private val timerObserver = Observer<Boolean> {
        binding.resendCodeButton.isEnabled = !it
        if (!it && ::resendCodePhrase.isInitialized) {
            binding.resendCodeButton.text = resendCodePhrase
        }
    }

    /**
     * Each tick replaces the button label with the countdown text until timerObserver restores
     * resendCodePhrase.
     */
    private val timerTextObserver = Observer<String> {
        binding.resendCodeButton.text = it
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        verifyFrom = requireArguments().getParcelable(VERIFY_FROM)
        // Verification started from the profile data is always done by phone
        verifyFrom?.let {
            // Sign-up keeps the type chosen earlier in the shared view model, while the profile
            // flow is fixed to phone.
            authType = when (it) {
                VerifyFrom.SIGN_UP -> {
                    authViewModel.authType
                }
                VerifyFrom.MY_INFO -> {
                    AuthType.PHONE
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observers must be registered before initPhrases requests the phrases, and
        // initPhrases sets titlePhrase, which the phrases observer needs.
        initViewModel()
        initPhrases()
        initView()
    }

    private fun initPhrases() {
        val verifyPhrase = when (authType) {
            AuthType.EMAIL -> "we_have_sent_email_verification"
            AuthType.PHONE -> "we_have_sent_you_a_verification"
        }
        val codePhrase = when (authType) {
            AuthType.EMAIL -> "code_from_email"
            AuthType.PHONE -> "code_from_SMS"
        }

        titlePhrase = if (verifyFrom == VerifyFrom.SIGN_UP) "sign_up"
        else "phone_verification"

        // All keys are requested in one call, and the map comes back through phrasesFlow to
        // phrasesObserver.
        authViewModel.getPhrases(
            keys = listOf(
                titlePhrase,
                verifyPhrase,
                codePhrase,
                "resend_code",
                "submit",
                "mandatory_data",
                "phone_verification"
            )
        )
    }

    private fun initViewModel() {
        authViewModel.startTimer()
        setupObservers(authViewModel)
        authViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        authViewModel.verifySignUpLiveData.observe(viewLifecycleOwner, verifySignUpObserver)
        authViewModel.verifySignUpErrorLiveData.observe(viewLifecycleOwner, verifySignUpErrorObserver)
        authViewModel.timerTextLiveData.observe(viewLifecycleOwner, timerTextObserver)
        authViewModel.timerLiveData.observe(viewLifecycleOwner, timerObserver)
    }

    private fun initView() {
        setupKeyboardVisibilityEvent()
        when (verifyFrom) {
            VerifyFrom.SIGN_UP -> {
                initSignUpVerifyToolbar()
            }
            VerifyFrom.MY_INFO -> {
                initMyInfoVerifyToolbar()
            }
            else -> {}
        }
        with(binding.codeInputLayout.input) {
            // Restricts the keyboard to digits for the numeric code.
            inputType = InputType.TYPE_CLASS_NUMBER
            addTextChangedListener(object : TextWatcher {
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Each edit re-checks the submit button and stores the current text in the
                    // view model, which holds the code between edits.
                    checkButtonState()
                    authViewModel.signUpVerifyCode = s.toString()
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }

        binding.resendCodeButton.setOnClickListener {
            // resendCode restarts the countdown, which keeps this button disabled until it ends.
            authViewModel.resendCode()
        }

        binding.submitButton.setOnClickListener {
            binding.submitButton.forWhileDisable()
            // Hides the keyboard so the error text under the input stays visible.
            hideKeyboard()
            authViewModel.verifySignUp()
        }
    }

    private fun checkButtonState() {
        // Blank input such as only spaces keeps submit disabled. Any non-blank text enables it.
        binding.submitButton.isEnabled = !binding.codeInputLayout.input.text.isNullOrBlank()
    }

    private fun initSignUpVerifyToolbar() {
        setupToolbar(
            binding.toolbarLayout,
            showShortLogoIcon = true)
    }

    /**
     * The chat menu item fetches the support URL synchronously, then opens it with an ACTION_VIEW
     * intent.
     */
    private fun initMyInfoVerifyToolbar() {
        setupToolbar(
            binding.toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                val url = runBlocking { authViewModel.getSettingSync("support_chat_url") }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            })
    }
}
