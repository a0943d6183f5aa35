/*
 * Drives the screen where a user types the password-reset verification code sent by email or SMS.
 * It works through an AuthViewModel shared with other screens. Each keystroke copies the code into
 * the view model, and the submit button asks it to verify that code. A success event replaces this
 * screen with ResetPasswordEnterFragment, and an error event shows a localized message under the
 * input. A view-model timer locks the resend button and writes its countdown onto the button, then
 * unlocks it and restores its label.
 */
package mvg.dragonmoney.app.presentation.ui.auth.verify

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordError
import mvg.dragonmoney.app.databinding.FragmentVerifyResetPasswordBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.auth.reset_password.ResetPasswordEnterFragment
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setSingleOnClickListener
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class VerifyResetPasswordFragment :
    BaseFragment<FragmentVerifyResetPasswordBinding>(R.layout.fragment_verify_reset_password) {
    companion object {
        fun getInstance() = VerifyResetPasswordFragment()
    }

    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so authType, emailOrPhone
     * and resetPasswordVerifyCode hold whatever was set on that shared instance.
     */
    private val authViewModel by sharedViewModel<AuthViewModel>()

    /**
     * Read in onAttach, before any view callback, because initPhrases and phrasesObserver branch
     * on it and would throw if it were still unset.
     */
    private lateinit var authType: AuthType
    private lateinit var resendCodePhrase: String

    override fun onAttach(context: Context) {
        super.onAttach(context)

        authType = authViewModel.authType
    }

    /**
     * Observers are attached before the phrase request and the timer start, so the views receive
     * the phrases and the timer's ticks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initPhrases()
        initView()

        authViewModel.startTimer()
    }


    /**
     * The branch picks phrase keys by channel; for PHONE it requests "code_from_SMS".
     * phrasesObserver repeats this mapping and must stay in step with it.
     */
    private fun initPhrases() {
        val sentYouCodePhraseKey: String
        val codePhraseKey: String

        when (authType) {
            AuthType.EMAIL -> {
                sentYouCodePhraseKey = "we_have_sent_email_verification"
                codePhraseKey = "code_from_email"
            }
            AuthType.PHONE -> {
                sentYouCodePhraseKey = "we_have_sent_you_a_verification"
                codePhraseKey = "code_from_SMS"
            }
        }

        authViewModel.getPhrases(
            listOf(
                "password_recovery",
                sentYouCodePhraseKey,
                codePhraseKey,
                "resend_code",
                "submit",
            )
        )
    }


    private fun initViewModel() = with(authViewModel) {
        setupObservers(this)
        phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)

        verifyResetPasswordLiveData.observe(viewLifecycleOwner, verifyResetPasswordObserver)
        verifyResetPasswordErrorLiveData.observe(viewLifecycleOwner, verifyResetPasswordErrorObserver)

        timerTextLiveData.observe(viewLifecycleOwner, timerTextObserver)
        timerLiveData.observe(viewLifecycleOwner, timerObserver)
    }


    private fun initView() = with(binding) {
        setupKeyboardVisibilityEvent()

        setupToolbar(toolbarLayout)

        codeInputLayout.input.run {
            inputType = InputType.TYPE_CLASS_NUMBER

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                // Runs on every edit, so the submit button's state and the view model's code
                // always match the current input text.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    checkButtonState()

                    authViewModel.resetPasswordVerifyCode = s.toString()
                }

                override fun afterTextChanged(s: Editable?) {
                }
            })
        }

        resendCodeButton.setSingleOnClickListener {
            authViewModel.resendResetPasswordCode()
        }

        submitButton.setSingleOnClickListener {
            authViewModel.verifyResetPassword()
        }
    }

    private fun checkButtonState() {
        // Empty or whitespace-only input, such as "" or "   ", disables submit, so verification is
        // never sent without a code.
        binding.submitButton.isEnabled = !binding.codeInputLayout.input.text.isNullOrBlank()
    }

    /**
     * Observers
     */
    override val phrasesObserver = Observer<HashMap<String, String>> {
        val sentYouCodePhraseKey: String
        val codePhraseKey: String

        when (authType) {
            AuthType.EMAIL -> {
                sentYouCodePhraseKey = "we_have_sent_email_verification"
                codePhraseKey = "code_from_email"
            }
            AuthType.PHONE -> {
                sentYouCodePhraseKey = "we_have_sent_you_a_verification"
                codePhraseKey = "code_from_SMS"
            }
        }

        // Because the viewmodel's emailOrPhone is appended after a space, the subtitle reads as
        // the sent-code phrase followed by the target address or number.
        binding.subTitleTextView.text = it[sentYouCodePhraseKey] + " " + authViewModel.emailOrPhone
        // This is kept in a field because the timer text overwrites the button label, and
        // timerObserver restores it when the countdown ends, once phrases have arrived.
        resendCodePhrase = it["resend_code"] ?: ""

        binding.resendCodeButton.text = resendCodePhrase

        binding.run {
            it.setPhraseOnText("password_recovery", resetPasswordTitleTextView)
            it.setPhraseOnHint(codePhraseKey, codeInputLayout.inputParentLayout)
            it.setPhraseOnText("submit", submitButton)
        }
    }

    /**
     * Removes this screen first, then opens the new-password screen with addToBackStack set.
     */
    private val verifyResetPasswordObserver = Observer<Unit> {
        closeFragment()

        openFragment(ResetPasswordEnterFragment.getInstance(), addToBackStack = true)
    }

    /**
     * The lookup runs in lifecycleScope because getErrorByKey is called from a coroutine. Only the
     * first element of code is used. If both code and detail are present, the detail message is
     * shown second, on the same input layout.
     */
    private val verifyResetPasswordErrorObserver = Observer<VerifyResetPasswordError> {
        lifecycleScope.launch {
            it.code?.first()?.let { key ->
                val error = authViewModel.getErrorByKey(key)

                binding.codeInputLayout.inputParentLayout.showError(error)
            }

            it.detail?.let { key ->
                val error = authViewModel.getErrorByKey(key)

                binding.codeInputLayout.inputParentLayout.showError(error)
            }
        }
    }

    /**
     * true means the countdown is running, so resend stays disabled. false re-enables it and
     * restores the label only if phrasesObserver has already set resendCodePhrase. The
     * isInitialized check avoids an exception when the timer ends before the phrases arrive.
     */
    private val timerObserver = Observer<Boolean> {
        binding.resendCodeButton.run {
            if (!it) {
                if (::resendCodePhrase.isInitialized) text = resendCodePhrase

                isEnabled = true
            } else {
                isEnabled = false
            }
        }
    }

    /**
     * Each tick writes the countdown string over the button label, replacing the resend phrase
     * until timerObserver restores it.
     */
    private val timerTextObserver = Observer<String> {
        binding.resendCodeButton.text = it
    }
}
