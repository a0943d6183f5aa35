/*
 * Lets the user enter an email address, submit it as a change, and then moves on to email
 * verification. The arguments supply an EmailVerifyFrom value to the shared MyEmailViewModel. The
 * fragment observes phrases, the user, change errors and change success, and fills the input with
 * the user's current email. Submitting copies the typed text into the view model and calls
 * changeEmail. On success it opens VerifyEmailFragment, stores an in-progress flag in
 * DataStoreUtils and reports a stage to CreateLoanViewModel; when the screen is shown again, that
 * stored flag sends the user straight to verification.
 */
package mvg.dragonmoney.app.presentation.ui.settings.myEmail

import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isGone
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.ChangeEmailError
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.databinding.FragmentMyEmailBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyEmailViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyEmailFragment : BaseFragment<FragmentMyEmailBinding>(R.layout.fragment_my_email) {

    /**
     * Both view models come from Koin's sharedViewModel, so they are scoped to the host activity
     * and keep state such as email and emailVerifyFrom across fragments.
     */
    private val myEmailViewModel: MyEmailViewModel by sharedViewModel()
    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel()

    companion object {
        private const val VERIFY_FROM = "verify_from"
        // The value is stored as a Parcelable under VERIFY_FROM, and initViewModel reads it back
        // into the view model.
        fun getInstance(emailVerifyFrom: EmailVerifyFrom): MyEmailFragment {
            val args = Bundle().apply {
                putParcelable(VERIFY_FROM, emailVerifyFrom)
            }
            return MyEmailFragment().apply { arguments = args }
        }

        const val STAGE_NAME = "my_email_submitted"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        setupObservers(myEmailViewModel)
        myEmailViewModel.apply {
            phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
            userFlow.observe(viewLifecycleOwner, userObserver)
            changeEmailErrorLiveData.observe(viewLifecycleOwner, changeEmailErrorObserver)
            changeEmailSuccessLiveData.observe(viewLifecycleOwner, changeEmailSuccessObserver)
        }
        // If arguments are absent, emailVerifyFrom is left untouched; if the key is missing,
        // getParcelable yields null and that null is assigned.
        arguments?.apply {
            val verifyFrom = getParcelable<EmailVerifyFrom>(VERIFY_FROM)
            myEmailViewModel.emailVerifyFrom = verifyFrom
        }
        myEmailViewModel.emailFragmentPhrases()
    }

    private fun initView() = with(binding) {
        setupToolbar(toolbarLayout, menuRes = R.menu.chat_menu)
        checkButtonState()
        setupKeyboardVisibilityEvent()
        changeEmailLayout.input.apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                // Each keystroke re-evaluates the button and clears any field error shown by
                // changeEmailErrorObserver.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    checkButtonState()
                    changeEmailLayout.inputParentLayout.hideError()
                }
            })
        }
        submitButton.setOnClickListener {
            myEmailViewModel.email = changeEmailLayout.input.text.toString()
            myEmailViewModel.changeEmail()
        }
        // Go straight to verification if one is already in progress
        lifecycleScope.launch {
            val isEmailProcess = DataStoreUtils.getEmailVerifyProcess()
            if (isEmailProcess){
                openFragment(VerifyEmailFragment.getInstance(), addToBackStack = true)
            }
        }
    }

    private fun checkButtonState() = with(binding) {
        val email = changeEmailLayout.input.text?.toString() ?: ""
        val isChanged = myEmailViewModel.userFlow.value?.email != email
        submitButton.isEnabled = email.isNotEmpty()
        changeEmailLayout.successImageView.isGone = isChanged
    }

    private val changeEmailErrorObserver: Observer<ChangeEmailError?> = Observer {
        lifecycleScope.launch {
            it?.apply {
                // Only the first error key for the email field is shown; a null email list makes
                // the observer do nothing.
                val fieldErrorKey = email?.first() ?: return@apply
                val error = myEmailViewModel.getErrorByKey(fieldErrorKey)
                binding.changeEmailLayout.inputParentLayout.apply {
                    showError(error)
                }
                checkButtonState()
            }
        }
    }

    private val changeEmailSuccessObserver: Observer<Unit> = Observer {
        lifecycleScope.launch {
            // Navigation runs before the flag is saved; the flag is what makes the check in
            // initView skip this screen next time.
            openFragment(
                VerifyEmailFragment.getInstance(),
                addToBackStack = true
            )
            DataStoreUtils.setEmailVerifyProcess(true)
            createLoanViewModel.updateStage(STAGE_NAME)
        }
    }

    /**
     * The toolbar title key comes from the view model's titlePhrase, while the other texts use
     * fixed phrase keys.
     */
    override val phrasesObserver: Observer<HashMap<String, String>> = Observer {
        it.apply {
            setPhraseOnText(myEmailViewModel.titlePhrase, binding.toolbarLayout.titleAndButtonTextView)
            setPhraseOnText(
                "my_email",
                binding.changeEmailTitleTextView
            )
            setPhraseOnText("submit", binding.submitButton)
            setPhraseOnHint("email", binding.changeEmailLayout.inputParentLayout)
        }
    }

    /**
     * setText fires the TextWatcher, so checkButtonState runs and the success icon appears for the
     * unchanged email.
     */
    private val userObserver: Observer<UserModel> = Observer {
        binding.changeEmailLayout.input.setText(it.email)
    }


}
