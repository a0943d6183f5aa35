/*
 * Shows a change-password form whose submit button, field errors and closing are driven by
 * ChangePasswordViewModel. onViewCreated wires the views, then attaches the phrase, success and
 * error observers, then requests the localized phrases. Submitting sends both field texts to the
 * view model, and the reply arrives through one of two LiveData streams. A success shows a message
 * and closes the screen. An error places per-field messages under the inputs and shows a general
 * message for the detail.
 */
package mvg.dragonmoney.app.presentation.ui.settings.changePassword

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
import mvg.dragonmoney.app.data.models.http.ChangePasswordError
import mvg.dragonmoney.app.data.models.http.ChangePasswordResponse
import mvg.dragonmoney.app.databinding.FragmentChangePasswordBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.ChangePasswordViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.hideKeyboard
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePasswordFragment : BaseFragment<FragmentChangePasswordBinding>(R.layout.fragment_change_password) {

    companion object {

        /**
         * Builds a fresh instance with no arguments, so the fragment needs no bundle state.
         */
        fun getInstance(): ChangePasswordFragment {
            return ChangePasswordFragment()
        }
    }

    /**
     * Koin resolves the view model lazily on first access, scoped to this fragment.
     */
    private val changePasswordViewModel by viewModel<ChangePasswordViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initPhrases()

    }

    private fun initView() {

        with(binding) {

            // The chat menu item opens the support chat link taken from the settings
            setupToolbar(
                toolbarLayout,
                menuRes = R.menu.chat_menu,
                itemClickListener = {

                    val supportUrl = runBlocking { changePasswordViewModel.getSettingSync("support_chat_url") }
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(supportUrl)))

                }
            )

            changePasswordButton.setOnClickListener {

                changePasswordButton.forWhileDisable()
                // Sends the raw texts unchecked beyond being non-empty. The outcome is handled by
                // changePasswordSuccessObserver or changePasswordErrorObserver, not here.
                changePasswordViewModel.changePassword(
                    currentPasswordInputLayout.input.text.toString(),
                    newPasswordInputLayout.input.text.toString()
                )
                hideKeyboard()

            }

            currentPasswordInputLayout.input.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Runs on every edit, so the button tracks both fields live. Any error that
                // changePasswordErrorObserver placed on this field disappears as soon as the user
                // types.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    checkButtonState()
                    currentPasswordInputLayout.inputParentLayout.hideError()

                }

                override fun afterTextChanged(p0: Editable?) {}

            })

            newPasswordInputLayout.input.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                // Mirrors the current-password watcher; either field's edit re-evaluates the
                // button using both fields.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    checkButtonState()
                    newPasswordInputLayout.inputParentLayout.hideError()

                }

                override fun afterTextChanged(p0: Editable?) {}

            })

        }

    }

    private fun initViewModel() {

        with(changePasswordViewModel) {

            setupObservers(this)

            // Bound to viewLifecycleOwner so updates stop once the view and its binding are
            // destroyed, while the fragment itself may still exist.
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)

            changePasswordLiveData.observe(viewLifecycleOwner, changePasswordSuccessObserver)

            changePasswordErrorLiveData.observe(viewLifecycleOwner, changePasswordErrorObserver)

        }

    }

    private fun initPhrases() {

        with(changePasswordViewModel) {

            // These four keys are exactly the ones phrasesObserver reads, so adding a label means
            // adding its key in both places.
            getPhrases(
                listOf(
                    "my_settings",
                    "change_password",
                    "enter_current_password",
                    "enter_new_password"
                )
            )

        }

    }

    override val phrasesObserver = Observer<HashMap<String, String>> { phrases ->

        with(binding) {

            with(toolbarLayout) {

                phrases.setPhraseOnText("my_settings", titleAndButtonTextView)

            }

            phrases.setPhraseOnText("change_password", changePasswordTitleTextView)
            phrases.setPhraseOnHint("enter_current_password", currentPasswordInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("enter_new_password", newPasswordInputLayout.inputParentLayout)
            // The same "change_password" phrase serves as both the screen title and the button
            // label.
            phrases.setPhraseOnText("change_password", changePasswordButton)

        }

    }

    private val changePasswordSuccessObserver = Observer<ChangePasswordResponse?> { result ->

        lifecycleScope.launch {

            // getErrorByKey is called inside a coroutine, so it is a suspend call. The detail text
            // is used as a lookup key, with a null response or detail falling back to an empty
            // key. The fragment closes right after the message.
            onMessage(changePasswordViewModel.getErrorByKey(result?.detail ?: ""))
            closeFragment()

        }

    }

    private val changePasswordErrorObserver = Observer<ChangePasswordError?> { error ->

        lifecycleScope.launch {

            with(binding) {

                // Only the first message in each field's list is shown.
                error?.currentPassword?.first()?.let {

                    val currentPasswordError = changePasswordViewModel.getErrorByKey(it)
                    currentPasswordInputLayout.inputParentLayout.showError(currentPasswordError)

                }

                error?.newPassword?.first()?.let {

                    val newPasswordError = changePasswordViewModel.getErrorByKey(it)
                    newPasswordInputLayout.inputParentLayout.showError(newPasswordError)

                }

                // Handled independently of the field errors, so one response can mark both fields
                // and also show a general message.
                error?.detail?.let {

                    val detailError = changePasswordViewModel.getErrorByKey(it)
                    onErrorMessage(detailError)

                }

            }

        }

    }

    private fun checkButtonState() {

        with(binding) {

            // Enabled only when both fields hold at least one character. For example, "abc" with
            // an empty new password leaves the button disabled.
            changePasswordButton.isEnabled =
                !currentPasswordInputLayout.input.text.isNullOrEmpty()
                        && !newPasswordInputLayout.input.text.isNullOrEmpty()

        }

    }

}
