/*
 * Lets the user type a new password and its confirmation during password reset, then asks the
 * activity-scoped AuthViewModel to change the password. Each keystroke copies the field's text
 * into the view model and clears that field's error, and the button reads nothing from the fields
 * itself. Observers attached when the view is created handle the outcome: success closes fragments
 * and starts MainActivity, while an error resolves message keys and shows them under the matching
 * input. Localized title, button text and hints come from phrasesFlow after initPhrases requests
 * their keys.
 */
package mvg.dragonmoney.app.presentation.ui.auth.reset_password

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.EnterNewPasswordError
import mvg.dragonmoney.app.databinding.FragmentResetPasswordEnterBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.hideKeyboard
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText

import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModel

class ResetPasswordEnterFragment :
    BaseFragment<FragmentResetPasswordEnterBinding>(R.layout.fragment_reset_password_enter) {
    companion object {
        fun getInstance() = ResetPasswordEnterFragment()
    }

    /**
     * The owner is the activity, so this instance and its newPassword and confirmPassword values
     * are shared with other fragments of the same activity. NONE skips synchronization, so it
     * relies on first access from one thread.
     */
    private val authViewModel: AuthViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<AuthViewModel>(
            owner = { ViewModelOwner.from(requireActivity(), requireActivity()) },
        )
    }

    /**
     * initViewModel runs before initPhrases, so phrasesObserver is already attached when
     * getPhrases is called.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initPhrases()
    }

    private fun initViewModel() = with(authViewModel) {
        setupObservers(this)
        // The observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed, and a recreated view registers fresh ones without duplicates.
        phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        resetPasswordEnterLiveData.observe(viewLifecycleOwner, resetPasswordEnterObserver)
        resetPasswordEnterErrorLiveData.observe(viewLifecycleOwner, resetPasswordEnterErrorObserver)
    }

    private val resetPasswordEnterObserver: Observer<Unit> = Observer {
        // This runs only when resetPasswordEnterLiveData emits, and the hosting activity is passed
        // to MainActivity.start.
        closeFragment(3)
        MainActivity.start(baseActivity)
    }

    private val resetPasswordEnterErrorObserver: Observer<EnterNewPasswordError> = Observer {
        lifecycleScope.launch {
            with(binding) {
                // Only the first key of each list is shown, and a null list leaves that input
                // untouched. For example, newPassword = [k1, k2] shows only the message for k1.
                // Field errors go under their inputs, and detail goes to onErrorMessage.
                it.newPassword?.first()?.let { key ->
                    authViewModel.getErrorByKey(key).also { errorMessage ->
                        enterNewPasswordInputLayout.inputParentLayout.showError(errorMessage)
                    }
                }
                it.confirmPassword?.first()?.let { key ->
                    authViewModel.getErrorByKey(key).also { errorMessage ->
                        confirmPasswordInputLayout.inputParentLayout.showError(errorMessage)
                    }
                }
                it.detail?.first()?.let { key ->
                    authViewModel.getErrorByKey(key).also { errorMessage ->
                        onErrorMessage(errorMessage)
                    }
                }
            }
        }
    }

    private fun initView() = with(binding) {
        setupToolbar(
            toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                val url = runBlocking {
                    authViewModel.getSettingSync("support_chat_url")
                }

                Intent(Intent.ACTION_VIEW, Uri.parse(url)).also {
                    startActivity(it)
                }
            },
        )

        setupKeyboardVisibilityEvent()

        with(enterNewPasswordInputLayout.input) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = Unit

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    // The button is re-evaluated, the stale error is cleared, and the text is
                    // mirrored into the view model on every change, including deletions down to an
                    // empty string.
                    checkButtonState()
                    enterNewPasswordInputLayout.inputParentLayout.hideError()
                    authViewModel.newPassword = p0.toString()
                }
            })
        }

        with(confirmPasswordInputLayout.input) {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) = Unit

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int,
                ) {
                    checkButtonState()
                    confirmPasswordInputLayout.inputParentLayout.hideError()
                    authViewModel.confirmPassword = p0.toString()
                }
            })
        }

        changePasswordButton.setOnClickListener {
            it.forWhileDisable()
            hideKeyboard()
            // Nothing is passed here because the view model already holds newPassword and
            // confirmPassword from the two watchers above.
            authViewModel.changePassword()
        }
    }

    private fun initPhrases() {
        // These keys must match the ones phrasesObserver reads, or the related view keeps its
        // layout text.
        with(listOf("enter_new_password", "password_recovery", "confirm_password", "change_password")) {
            authViewModel.getPhrases(this)
        }
    }

    /**
     * Each key is mapped onto one view's text or hint.
     */
    override val phrasesObserver: Observer<HashMap<String, String>> = Observer {
        with(binding) {
            it.setPhraseOnText("password_recovery", passwordRecoveryTitleTextView)
            it.setPhraseOnText("change_password", changePasswordButton)
            it.setPhraseOnHint("enter_new_password", enterNewPasswordInputLayout.inputParentLayout)
            it.setPhraseOnHint("confirm_password", confirmPasswordInputLayout.inputParentLayout)
        }
    }

    private fun checkButtonState() {
        binding.run {
            // The button is enabled only when both fields are non-empty. For example, "abc" and ""
            // gives false, while "abc" and "x" gives true even though the two values differ.
            changePasswordButton.isEnabled = !enterNewPasswordInputLayout.input.text.isNullOrEmpty() && !confirmPasswordInputLayout.input.text.isNullOrEmpty()
        }
    }
}
