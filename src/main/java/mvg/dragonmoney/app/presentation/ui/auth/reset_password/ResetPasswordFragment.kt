/*
 * Lets the user request a password reset by email or phone. Each edit to the input is copied into
 * the AuthViewModel, Next asks the view model to start the reset, and its LiveData either opens
 * the verification screen or shows translated errors. onViewCreated registers the observers before
 * wiring the view and requesting phrases, so replies from the view model always find a listener.
 * The view model is scoped to the activity, so its state outlives this fragment.
 */
package mvg.dragonmoney.app.presentation.ui.auth.reset_password

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.ResetPasswordError
import mvg.dragonmoney.app.databinding.FragmentResetPasswordBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifyResetPasswordFragment
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.hideKeyboard
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ResetPasswordFragment :
    BaseFragment<FragmentResetPasswordBinding>(R.layout.fragment_reset_password) {

    companion object {
        fun getInstance() = ResetPasswordFragment()
    }

    /**
     * Built on first access without locking, which is enough when it is only touched on the main
     * thread. The activity is both the store owner and the state owner, so fragments that fetch it
     * this way share one instance.
     */
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel(owner = {
            ViewModelOwner.from(
                requireActivity(),
                requireActivity()
            )
        })
    }
    /**
     * Fills the visible texts and the input hint. Its keys must match the list sent in
     * initPhrases.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("password_recovery", binding.passwordRecoveryTitleTextView)
        it.setPhraseOnText("close", binding.toolbarLayout.rightTextButton)
        it.setPhraseOnText("next", binding.nextButton)
        it.setPhraseOnHint("enter_email_or_phone", binding.emailOrPhoneInputLayout.inputParentLayout)
    }

    /**
     * A success opens the verification screen on the back stack, so Back returns here.
     */
    private val resetPasswordObserver = Observer<Unit> {
        openFragment(VerifyResetPasswordFragment.getInstance(), addToBackStack = true)
    }

    /**
     * Each field holds error codes, and only the first one is translated. Field errors appear
     * under the input, and the general detail error goes to onErrorMessage.
     */
    private val resetPasswordErrorObserver = Observer<ResetPasswordError> {
        lifecycleScope.launch {
            it.emailOrPhone?.let { errorCode ->
                val errorText = authViewModel.getErrorByKey(errorCode.first())
                binding.emailOrPhoneInputLayout.inputParentLayout.showError(errorText)
            }
            it.detail?.let { errorCode ->
                val errorText = authViewModel.getErrorByKey(errorCode.first())
                onErrorMessage(errorText)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initPhrases()
    }

    private fun initViewModel() {
        setupObservers(authViewModel)
        authViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        authViewModel.resetPasswordLiveData.observe(viewLifecycleOwner, resetPasswordObserver)
        authViewModel.resetPasswordErrorLiveData.observe(
            viewLifecycleOwner,
            resetPasswordErrorObserver
        )
    }

    private fun initView() {
        setupToolbar(
            binding.toolbarLayout,
            showRightButton = true,
            rightButtonClickListener = {
                closeFragment()
            }
        )
        setupKeyboardVisibilityEvent()
        // The reset reads the emailOrPhone value that the text watcher already stored in the view
        // model.
        binding.nextButton.setOnClickListener {
            it.forWhileDisable()
            hideKeyboard()
            authViewModel.resetPassword()
        }
        binding.emailOrPhoneInputLayout.input.addTextChangedListener(object : TextWatcher {
            // On every change, Next is re-checked, any shown error is cleared and the view model
            // is synced. For example, deleting the last character disables Next and stores "".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                checkButtonState()
                binding.emailOrPhoneInputLayout.inputParentLayout.hideError()
                authViewModel.emailOrPhone = s.toString()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable?) {}

        })
    }

    private fun checkButtonState() {
        // Any character, even a single space, enables Next.
        binding.nextButton.isEnabled = !binding.emailOrPhoneInputLayout.input.text.isNullOrEmpty()
    }

    private fun initPhrases() {
        // The translations come back through phrasesFlow to phrasesObserver.
        authViewModel.getPhrases(
            listOf(
                "enter_email_or_phone",
                "password_recovery",
                "close",
                "next"
            )
        )
    }


}
