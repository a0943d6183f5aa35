/*
 * Runs a single screen that both signs users in and creates accounts. Leaving the email-or-phone
 * field triggers a user check, and the answer switches the screen between login mode and sign-up
 * mode. initViewModel attaches observers that turn the view model's events into navigation, field
 * errors, localized labels and the language spinner. Text watchers copy each input into
 * authViewModel and re-check whether the next button is enabled. userExists is the shared state:
 * checkUserObserver writes it, and checkButtonState, the next-button click and phrasesObserver
 * read it.
 */
package mvg.dragonmoney.app.presentation.ui.auth.sign_in_up

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.CheckUserError
import mvg.dragonmoney.app.data.models.http.CheckUserResponse
import mvg.dragonmoney.app.data.models.http.GoogleAuthRequestModel
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.SignInError
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.WebViewFragment
import mvg.dragonmoney.app.presentation.ui.auth.reset_password.ResetPasswordFragment
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.social_media_auth.AuthFacebook
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.social_media_auth.OAuthGoogle
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifyFrom
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifySignUpFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.shared.DataStoreUtils
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setLocalizationImageBySelectedLang
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText

class SignUpFragment : SignUpBaseFragment() {

    companion object {
        fun getInstance(): SignUpFragment = SignUpFragment()
    }

    /**
     * Assigned in initView; the Google button's click reads it, so it must be created before that
     * listener can fire.
     */
    lateinit var oAuthGoogle: OAuthGoogle
    /**
     * Holds the last phrase map received, and stays null until the first one arrives.
     * checkUserObserver uses it with a safe call, so if phrases have not loaded yet the button
     * label is set later by phrasesObserver.
     */
    private var phrases: HashMap<String, String>? = null
    /**
     * False until a check-user answer arrives. Editing the email field does not reset it, so the
     * mode stays as it was until the next check.
     */
    var userExists: Boolean = false
    private val authFacebook = AuthFacebook()
        /**
         * Caches the map and writes every label and hint. The next button's label follows
         * userExists, so a phrase refresh after a check keeps the sign-in or sign-up wording.
         */
        override val phrasesObserver: Observer<HashMap<String, String>> =
        Observer<HashMap<String, String>> {
            phrases = it
            binding.run {
                it.setPhraseOnText("have_read_and_accept_privacy", privacyPolicyCheckBox)
                it.setPhraseOnText("i_have_read_and_accept_these", agreementCheckBox)
                it.setPhraseOnText("enter_email_or_phone_title", createAccountTitleTextView)
                it.setPhraseOnText("data_processing_agreement", agreementButton)
                it.setPhraseOnText("close", toolbarLayout.rightTextButton)
                it.setPhraseOnText("privacy_policy", privacyButton)
                it.setPhraseOnText("privacy_policy", loginPrivacyButton)
                it.setPhraseOnText(if (userExists) "sign_in" else "sign_up", nextButton)
                it.setPhraseOnText("forgot_passoword?", forgotPasswordButton)
                it.setPhraseOnHint("confirm_password", confirmPasswordInputLayout.inputParentLayout)
                it.setPhraseOnHint("enter_email_or_phone", emailOrPhoneInputLayout.inputParentLayout)
                it.setPhraseOnHint("enter_password", passwordInputLayout.inputParentLayout)
                it.setPhraseOnText("or", socialMediaAuth.orSocialMedia)
            }
        }
    /**
     * Opens the verification screen on the back stack. Only for the EMAIL auth type does it then
     * record that email verification is in progress. The work runs in lifecycleScope, so it is
     * tied to the fragment's lifecycle.
     */
    private val registrationObserver = Observer<Unit> {
        lifecycleScope.launch {
            openFragment(VerifySignUpFragment.getInstance(VerifyFrom.SIGN_UP), addToBackStack = true)
            if (authViewModel.authType == AuthType.EMAIL) {
                DataStoreUtils.setEmailVerifyProcess(true)
            }
        }
    }

    /**
     * A finished Facebook or Google sign-in goes straight to MainActivity.
     */
    private val socialMediaOAuthObserver = Observer<Unit> {
        MainActivity.start(baseActivity)
    }

    /**
     * The check-user answer decides the mode for the whole screen: an existing user gets sign-in
     * (signup fields hidden, forgot-password and login privacy shown), others get sign-up.
     * userExists must be set before checkButtonState so the right rule is used.
     */
    private val checkUserObserver = Observer<CheckUserResponse> {
        userExists = it.exists
        binding.signUpViewGroup.visibility = if (it.exists) View.GONE else View.VISIBLE
        binding.forgotPasswordButton.visibility = if (it.exists) View.VISIBLE else View.GONE
        binding.loginPrivacyButton.visibility = if (it.exists) View.VISIBLE else View.GONE
        // Runs after userExists is updated; the enabled state depends on which rule set applies.
        checkButtonState()
        binding.emailOrPhoneInputLayout.successImageView.visibility =
            if (userExists) View.VISIBLE else View.GONE
        if (userExists) {
            binding.emailOrPhoneInputLayout.successImageView.setImageResource(R.drawable.ic_check)
            // When phrases is still null, the label is left unchanged here.
            phrases?.setPhraseOnText("sign_in", binding.nextButton)
        } else {
            phrases?.setPhraseOnText("sign_up", binding.nextButton)
        }
    }

    /**
     * Each of the three error lists is optional, and only the first key of each is translated
     * through getErrorByKey. For example, emailOrPhone = [a, b] shows only the text for a. Field
     * errors go under their inputs, and detail goes to onErrorMessage.
     */
    private val loginErrorObserver = Observer<SignInError> {
        lifecycleScope.launch {
            it.emailOrPhone?.apply {
                val emailsErrorString =
                    authViewModel.getErrorByKey(this.first())
                binding.emailOrPhoneInputLayout.inputParentLayout.showError(emailsErrorString)
            }

            it.password?.apply {
                val passwordErrorString =
                    authViewModel.getErrorByKey(this.first())
                binding.passwordInputLayout.inputParentLayout.showError(passwordErrorString)
            }

            it.detail?.apply {
                val detailErrorString =
                    authViewModel.getErrorByKey(this.first())
                onErrorMessage(detailErrorString)
            }
        }

    }

    /**
     * A successful password login leads to MainActivity, the same as social sign-in.
     */
    private val loginObserver = Observer<Unit> {
        MainActivity.start(baseActivity)
    }

    /**
     * Only the detail list of a check-user error is shown, as a general message built from its
     * first key.
     */
    private val checkUserErrorObserver = Observer<CheckUserError> {
        lifecycleScope.launch {
            it?.detail?.let {
                val detailsErrorString =
                    authViewModel.getErrorByKey(it.first())
                onErrorMessage(detailsErrorString)
            }
        }
    }

    /**
     * Asks every fragment in the parent manager, this one included, to request its phrases again.
     * The cast is unchecked, so every fragment there must be a BaseFragment or a
     * ClassCastException is thrown.
     */
    private val cachingPhrasesObserver = Observer<Unit> {
        parentFragmentManager.fragments.forEach {
            (it as BaseFragment<*>).refreshPhrases()
        }
    }

    /**
     * Order: observers are attached first, then listeners and views are set up, and only then are
     * phrases requested.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initPhrases()
    }

    private fun initViewModel() {
        setupObservers(authViewModel)
        authViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        authViewModel.registrationLiveData.observe(viewLifecycleOwner, registrationObserver)
        authViewModel.registrationErrorLiveData.observe(
            viewLifecycleOwner,
            registrationErrorObserver
        )
        authViewModel.socialMediaOAuthLiveData.observe(viewLifecycleOwner, socialMediaOAuthObserver)
        authViewModel.loginLiveData.observe(viewLifecycleOwner, loginObserver)
        authViewModel.loginErrorLiveData.observe(viewLifecycleOwner, loginErrorObserver)
        authViewModel.checkUserLiveData.observe(viewLifecycleOwner, checkUserObserver)
        authViewModel.checkUserErrorLiveData.observe(viewLifecycleOwner, checkUserErrorObserver)
        authViewModel.languageLiveData.observe(viewLifecycleOwner, languageObserver)
        authViewModel.cachingPhrasesLiveData.observe(viewLifecycleOwner, cachingPhrasesObserver)
        // The language list arrives through languageObserver, which builds the toolbar spinner;
        // it is asked for once that observer is attached, as the event is not replayed.
        authViewModel.getAvailableLanguage()
    }

    private fun initView() {
        setupKeyboardVisibilityEvent()
        // Takes this fragment and googleAccountResult as the callback that receives the account
        // result.
        oAuthGoogle = OAuthGoogle(this, ::googleAccountResult)

        // The menu item reads the support chat URL with runBlocking, which holds the main thread
        // until the setting returns, then opens the URL in an external activity.
        setupToolbar(
            binding.toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                val link = runBlocking { authViewModel.getSettingSync("support_chat_url") }
                val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                startActivity(browserIntent)
            },
            showLanguageGroup = true
        )

        // The user check runs only when this field loses focus while holding non-blank text. Focus
        // leaving an empty field does nothing.
        binding.emailOrPhoneInputLayout.input.setOnFocusChangeListener { view, hasFocus ->
            if (view == binding.emailOrPhoneInputLayout.input) {
                if (!binding.emailOrPhoneInputLayout.input.text.isNullOrBlank())
                    if (!hasFocus) {
                        authViewModel.checkUser()
                    }
            }
        }

        binding.emailOrPhoneInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Each of the three watchers does the same three things: it re-evaluates the button,
            // clears that field's error as soon as the user types, and mirrors the text into
            // authViewModel.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                binding.emailOrPhoneInputLayout.inputParentLayout.hideError()
                authViewModel.emailOrPhone = s.toString()
            }
        })

        binding.passwordInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                binding.passwordInputLayout.inputParentLayout.hideError()
                authViewModel.password = s.toString()
            }
        })

        binding.confirmPasswordInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                binding.confirmPasswordInputLayout.inputParentLayout.hideError()
                authViewModel.confirmPassword = s.toString()
            }
        })

        // The mode comes from the last check-user answer; with no answer yet userExists is false
        // and the click creates an account.
        binding.nextButton.setOnClickListener {
            // The mode is read at click time, so a check that finishes later does not change a
            // click that was already made.
            it.forWhileDisable()
            if (userExists) {
                authViewModel.login()
            } else {
                authViewModel.createAccount()
            }
        }

        // Both checkboxes matter only to the sign-up rule in checkButtonState.
        binding.privacyPolicyCheckBox.setOnCheckedChangeListener { compoundButton, _ ->
            checkButtonState()
        }

        binding.forgotPasswordButton.setOnClickListener {
            it.forWhileDisable()
            openFragment(ResetPasswordFragment.getInstance(), addToBackStack = true)
        }

        binding.privacyButton.setOnClickListener {
            it.forWhileDisable()
            openPrivacyPolicy()
        }

        binding.loginPrivacyButton.setOnClickListener {
            it.forWhileDisable()
            openPrivacyPolicy()
        }

        binding.agreementCheckBox.setOnCheckedChangeListener { compoundButton, _ ->
            checkButtonState()
        }
        // The agreement link is read synchronously on the main thread. A null setting makes the !!
        // throw a NullPointerException.
        binding.agreementButton.setOnClickListener {
            it.forWhileDisable()
            val link =
                runBlocking { authViewModel.getSettingSync("data_processing_agreement") }
            openFragment(WebViewFragment.getInstance(link!!), addToBackStack = true)
        }
        // A null Facebook result is ignored; only a non-null one is passed to the view model.
        binding.socialMediaAuth.facebookButton.setOnClickListener {
            authFacebook.logIn(this, {
                it?.apply {
                    authViewModel.signInWithFacebook(it)
                }
            })
        }

        binding.socialMediaAuth.googleButton.setOnClickListener {
            it.forWhileDisable()
            oAuthGoogle.signIn()
        }
    }

    /**
     * Shared by privacyButton in sign-up mode and loginPrivacyButton in sign-in mode. As with the
     * agreement link, a null setting throws at the !!.
     */
    fun openPrivacyPolicy() {
        val link =
            runBlocking { authViewModel.getSettingSync("privacy_policy") }
        openFragment(WebViewFragment.getInstance(link!!), addToBackStack = true)
    }

    private val languageObserver = Observer<List<LanguageResponseModel>> {
        initSpinner(it)
    }

    /**
     * The adapter shows only each language's name, and positions map one-to-one onto listLanguage.
     * The start position comes from indexOf, which relies on LanguageResponseModel equality and
     * gives -1 if the selected language is not in the list.
     */
    private fun initSpinner(listLanguage: List<LanguageResponseModel>) {
        binding.toolbarLayout.spinnerView.adapter =
            ArrayAdapter(
                requireContext(),
                R.layout.item_language, R.id.langTextView,
                listLanguage.map { it.name }
            ).apply {
                setDropDownViewResource(R.layout.item_language)
            }
        binding.toolbarLayout.spinnerView.setSelection(listLanguage.indexOf(authViewModel.getSelectedLanguage()))
        binding.toolbarLayout.spinnerView.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                // An Android Spinner can report its initial selection here too, so
                // languageSelected and the icon update may run without any user action.
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    val model = listLanguage[position]
                    setLocalizationImageBySelectedLang(
                        model, binding.toolbarLayout.localizationIconImageView
                    )
                    authViewModel.languageSelected(model)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
    }

    /**
     * These keys must match the ones phrasesObserver reads, character for character, including
     * "forgot_passoword?", or the label stays unfilled.
     */
    private fun initPhrases() {
        authViewModel.getPhrases(
            listOf(
                "enter_email_or_phone_title",
                "have_read_and_accept_privacy",
                "i_have_read_and_accept_these",
                "data_processing_agreement",
                "have_an_account_already",
                "enter_email_or_phone",
                "create_an_account",
                "confirm_password",
                "enter_password",
                "privacy_policy",
                "sign_in",
                "sign_up",
                "or",
                "forgot_passoword?"
            )
        )
    }

    /**
     * Sign-in needs non-empty email and password. Sign-up also needs confirm-password and both
     * checkboxes. For example, a sign-up form with all fields filled but the agreement unchecked
     * keeps the button disabled. Matching passwords is not checked here.
     */
    private fun checkButtonState() {
        if (userExists) {
            binding.nextButton.isEnabled =
                !binding.emailOrPhoneInputLayout.input.text.isNullOrEmpty() &&
                        !binding.passwordInputLayout.input.text.isNullOrEmpty()
        } else {
            binding.nextButton.isEnabled =
                !binding.emailOrPhoneInputLayout.input.text.isNullOrEmpty() &&
                        !binding.passwordInputLayout.input.text.isNullOrEmpty() &&
                        !binding.confirmPasswordInputLayout.input.text.isNullOrEmpty() &&
                        binding.privacyPolicyCheckBox.isChecked &&
                        binding.agreementCheckBox.isChecked
        }

    }

    /**
     * A null result is ignored. Any other result is sent to the view model, whose success ends in
     * socialMediaOAuthObserver.
     */
    fun googleAccountResult(result: GoogleAuthRequestModel?) {
        result?.apply {
            authViewModel.signInWithGoogle(result)
        }
    }

    /**
     * Called by cachingPhrasesObserver for each fragment. It re-sends the same key list, and the
     * answer returns through phrasesObserver.
     */
    override fun refreshPhrases() {
        initPhrases()
    }

}
