/*
 * Runs the sign-in screen. It copies the email-or-phone and password into an activity-scoped
 * AuthViewModel, calls login, and starts MainActivity when the login or social-media LiveData
 * fires. Failed logins come back as SignInError key lists, which are turned into field errors or a
 * general message through the view model. The Google and Facebook buttons pass their results to
 * the same view model. The Google helper is built in onCreate, and onViewCreated then attaches
 * observers, sets up the views and finally requests the localized phrases.
 */
package mvg.dragonmoney.app.presentation.ui.auth.sign_in_up

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.GoogleAuthRequestModel
import mvg.dragonmoney.app.data.models.http.SignInError
import mvg.dragonmoney.app.databinding.FragmentSignInBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.auth.reset_password.ResetPasswordFragment
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.social_media_auth.AuthFacebook
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.social_media_auth.OAuthGoogle
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class SignInFragment : BaseFragment<FragmentSignInBinding>(R.layout.fragment_sign_in) {
    /**
     * The view model is obtained with the activity as owner, so it outlives this fragment's view
     * and is the instance any other fragment gets by asking the same way.
     * LazyThreadSafetyMode.NONE fits because the property is only read from UI callbacks.
     */
    internal val authViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthViewModel>(
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
        )
    }


    /**
     * The Google helper is created once per fragment instance in onCreate, not per view. Only the
     * Google button click uses it.
     */
    private lateinit var oAuthGoogle: OAuthGoogle
    private val authFacebook = AuthFacebook()


    /**
     * Every key read here must also be listed in initPhrases. The "login" phrase fills both the
     * title and the button.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> { phrases ->
        phrases.setPhraseOnText("login", binding.loginTitleTextView)
        phrases.setPhraseOnText("have_not_got_account", binding.subTitleTextView)
        phrases.setPhraseOnText("create_an_account", binding.createAccountButton)
        phrases.setPhraseOnText("login", binding.loginButton)
        phrases.setPhraseOnText("forgot_passoword?", binding.forgotPasswordButton)
        phrases.setPhraseOnText("close", binding.toolbarLayout.rightTextButton)
        phrases.setPhraseOnHint("enter_email_or_phone", binding.emailOrPhoneInputLayout.inputParentLayout)
        phrases.setPhraseOnHint("enter_password", binding.passwordInputLayout.inputParentLayout)
    }
    private val loginObserver = Observer<Unit> { MainActivity.start(baseActivity) }
    /**
     * Each non-null part of the error is shown on its own, so one response can mark both fields
     * and also show a general message. Only the first entry of each list is resolved. The lookups
     * run in lifecycleScope, so they stop when the fragment is destroyed.
     */
    private val loginErrorObserver = Observer<SignInError> { error ->
        lifecycleScope.launch {
            error.emailOrPhone?.let { binding.emailOrPhoneInputLayout.inputParentLayout.showError(authViewModel.getErrorByKey(it.first())) }
            error.password?.let { binding.passwordInputLayout.inputParentLayout.showError(authViewModel.getErrorByKey(it.first())) }
            error.detail?.let {
                onErrorMessage(authViewModel.getErrorByKey(it.first()))
            }
        }
    }
    private val socialMediaOAuthObserver =
        Observer<Unit> { MainActivity.start(baseActivity) }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback forwards the account model to googleAccountResult, which ignores a null
        // result.
        oAuthGoogle = OAuthGoogle(this) { googleAccountResult(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are attached before initPhrases sends its request, so the phrase reply has a
        // receiver.
        initViewModel()
        initView()
        initPhrases()
    }

    private fun initView() {
        setupToolbar(
            binding.toolbarLayout,
            hideNavigationIcon = true,
            showRightButton = true,
            rightButtonClickListener = { closeFragment() }
        )
        setupKeyboardVisibilityEvent()
        binding.loginButton.setOnClickListener {
            it.forWhileDisable()
            // The credentials are stored on the view model just before login() is called. Reading
            // them is left to the view model.
            authViewModel.password = binding.passwordInputLayout.input.text.toString()
            authViewModel.emailOrPhone = binding.emailOrPhoneInputLayout.input.text.toString()
            authViewModel.login()
        }
        binding.forgotPasswordButton.setOnClickListener {
            it.forWhileDisable()
            openFragment(fragment = ResetPasswordFragment.getInstance(), addToBackStack = true)
        }
        binding.createAccountButton.setOnClickListener {
            it.forWhileDisable()
            // Go back to an already opened sign-up screen instead of stacking a new one
            if (isSignUpFragmentOpen()) closeFragment() else openFragment(SignUpFragment.getInstance(), addToBackStack = true)

        }
        binding.emailOrPhoneInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            // Every edit re-checks whether login is allowed and clears that field's error. An
            // error shown by loginErrorObserver therefore disappears on the first keystroke.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                binding.emailOrPhoneInputLayout.inputParentLayout.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.passwordInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                binding.passwordInputLayout.inputParentLayout.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}

        })
        binding.socialMediaAuth.facebookButton.setOnClickListener {
            // A null token is dropped, so the view model is called only when Facebook returns a
            // token.
            authFacebook.logIn(this) { token ->
                token?.let {
                    authViewModel.signInWithFacebook(it)
                }
            }
        }
        binding.socialMediaAuth.googleButton.setOnClickListener {
            it.forWhileDisable()
            oAuthGoogle.signIn()
        }
    }


    internal fun isSignUpFragmentOpen(): Boolean {
        // Returns true when the parent fragment manager holds a fragment tagged "SignUpFragment".
        // In that case "create account" pops back to it instead of pushing a second copy.
        return parentFragmentManager.findFragmentByTag("SignUpFragment") != null
    }


    private fun checkButtonState() {
        // The button is enabled only when both fields hold text. For example, "a@b" with an empty
        // password leaves it disabled, and typing one password character enables it.
        binding.loginButton.isEnabled =
            !binding.emailOrPhoneInputLayout.input.text.isNullOrEmpty() && !binding.passwordInputLayout.input.text.isNullOrEmpty()
    }


    private fun initViewModel() {
        setupObservers(authViewModel)
        authViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        authViewModel.loginLiveData.observe(viewLifecycleOwner, loginObserver)
        authViewModel.loginErrorLiveData.observe(viewLifecycleOwner, loginErrorObserver)
        authViewModel.socialMediaOAuthLiveData.observe(viewLifecycleOwner, socialMediaOAuthObserver)
    }

    /**
     * This key list must match the keys phrasesObserver reads, including the spelling
     * "forgot_passoword?".
     */
    private fun initPhrases() = authViewModel.getPhrases(
        listOf(
            "login",
            "have_not_got_account",
            "create_an_account",
            "enter_email_or_phone",
            "enter_password",
            "forgot_passoword?",
            "close",
        )
    )

    internal fun googleAccountResult(googleAccount: GoogleAuthRequestModel?) {
        googleAccount?.let { authViewModel.signInWithGoogle(it) }
    }

    companion object {
        /**
         * The fragment is created with no arguments, so it needs no Bundle when it is recreated.
         */
        fun getInstance(): SignInFragment = SignInFragment()
    }
}
