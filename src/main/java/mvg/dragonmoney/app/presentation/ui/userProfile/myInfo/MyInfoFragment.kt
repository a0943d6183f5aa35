/*
 * Shows the user's personal data form and submits it in one of two ways, chosen by the InfoFrom
 * argument. onAttach reads that argument and picks which text keys label the toolbar and submit
 * button. onViewCreated then wires the views, registers observers, requests the label texts and
 * finally loads the user. userObserver fills the fields and keeps the model that submit needs. In
 * the MY_INFO case the result comes back through the update observers. Otherwise the data goes to
 * the shared loan view model and navigation moves on straight away.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.myInfo

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.models.http.UserUpdateError
import mvg.dragonmoney.app.databinding.FragmentMyInfoBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifyFrom
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifySignUpFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.userProfile.myContacts.MyContactsFragment
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.UserProfileViewModel
import mvg.dragonmoney.app.presentation.viewModels.UserProfileViewModel.UpdateUserResult
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyInfoFragment : BaseFragment<FragmentMyInfoBinding>(R.layout.fragment_my_info) {
    /**
     * Set only in onAttach, and only when the argument is MY_INFO or GET_MONEY; any other value
     * leaves these two uninitialized, and initPhrases would then throw when reading them.
     */
    private lateinit var submitButtonPhrase: String
    private lateinit var toolbarPhrase: String
    private var infoFrom: InfoFrom? = null
    /**
     * Assigned only by userObserver; submit reads it, so a submit before the user has arrived
     * would throw.
     */
    private lateinit var currentUserModel: UserModel

    /**
     * Scoped to this fragment, while the two sharedViewModel properties are scoped to the
     * activity, so their state is visible to other fragments in it.
     */
    private val userProfileViewModel: UserProfileViewModel by viewModel()

    private val authViewModel: AuthViewModel by sharedViewModel()
    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = requireArguments()
        // Reads the value written under the same key by getInstance.
        this.infoFrom = bundle.getParcelable(INFO_FROM)
        when (infoFrom) {
            InfoFrom.MY_INFO -> {
                submitButtonPhrase = "submit"
                toolbarPhrase = "my_info"
            }
            InfoFrom.GET_MONEY -> {
                submitButtonPhrase = "next"
                toolbarPhrase = "homepage"
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
        initPhrases()
        // Called last so that every observer from initViewModel is already registered when the
        // user data arrives.
        userProfileViewModel.getUser()
    }

    private fun initView() {
        binding.apply {
            this@MyInfoFragment.setupKeyboardVisibilityEvent()
            // The chat menu item opens the support chat URL with ACTION_VIEW; runBlocking makes
            // the click wait on the main thread until the setting is returned.
            this@MyInfoFragment.setupToolbar(toolbarLayout, menuRes = R.menu.chat_menu, itemClickListener = {
                val chatUrl = runBlocking {
                    userProfileViewModel.getSettingSync("support_chat_url")
                }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl))
                startActivity(intent)
            })

            listOf(
                firstNameInputLayout.input,
                lastNameInputLayout.input,
                middleNameInputLayout.input
            ).forEach {
                // Person-name input lets the keyboard offer name-style capitalization and
                // suggestions.
                it.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
            }

            idInputLayout.input.inputType = InputType.TYPE_CLASS_NUMBER

            // Done on the phone field closes the keyboard, since it is the last input.
            phoneInputLayout.input.apply {
                imeOptions = EditorInfo.IME_ACTION_DONE
                inputType = InputType.TYPE_NUMBER_VARIATION_NORMAL or InputType.TYPE_CLASS_PHONE
            }

            // Each of these watchers clears its own field's error as soon as the text changes,
            // whether the error came from requirementInputsFilled or from the server.
            lastNameInputLayout.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    lastNameInputLayout.inputParentLayout.hideError()
                }
            })

            firstNameInputLayout.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    firstNameInputLayout.inputParentLayout.hideError()
                }
            })

            middleNameInputLayout.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    middleNameInputLayout.inputParentLayout.hideError()
                }
            })

            idInputLayout.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    idInputLayout.inputParentLayout.hideError()
                }
            })

            phoneInputLayout.input.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {}

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    phoneInputLayout.inputParentLayout.hideError()
                }
            })

            submitButton.setOnClickListener { view ->
                view.forWhileDisable()
                // Validation stops here on the first empty required field, and nothing is sent.
                if (requirementInputsFilled()) {
                    // MY_INFO sends the update and waits for userUpdateObserver; the other path
                    // stores the data and navigates without waiting for any result.
                    if (infoFrom == InfoFrom.MY_INFO) {
                        userProfileViewModel.updateUserMainInfo(
                            firstNameInputLayout.input.text.toString(),
                            lastNameInputLayout.input.text.toString(),
                            middleNameInputLayout.input.text.toString(),
                            phoneInputLayout.input.text.toString(),
                            currentUserModel
                        )
                    } else {
                        // Middle name is not passed on this path, only last name, first name and
                        // phone.
                        createLoanViewModel.updateUserMainInfo(
                            currentUserModel.id,
                            lastName = lastNameInputLayout.input.text.toString(),
                            firstName = firstNameInputLayout.input.text.toString(),
                            phone = phoneInputLayout.input.text.toString()
                        )
                        // Records the loan flow stage before opening the contacts step.
                        createLoanViewModel.updateStage(STAGE_NAME)
                        openFragment(
                            MyContactsFragment.getInstance(InfoFrom.GET_MONEY),
                            addToBackStack = true
                        )
                    }
                }
            }

            // The phone field is hidden outside MY_INFO but is still required by
            // requirementInputsFilled, so there it passes only with the value filled from the
            // loaded user.
            phoneInputLayout.inputParentLayout.isVisible = infoFrom == InfoFrom.MY_INFO
        }
    }

    /**
     * Checks last name, first name and phone in that order and returns false at the first empty
     * one, marking only that field. Example: last name filled, first name and phone empty, so only
     * first name shows the error. Middle name and ID are never required.
     */
    private fun requirementInputsFilled(): Boolean {
        binding.apply {
            listOf(
                lastNameInputLayout,
                firstNameInputLayout,
                phoneInputLayout
            ).forEach {
                if (it.input.text.isNullOrEmpty()) {
                    // The required-field text is fetched synchronously, blocking until it is
                    // available, with an empty message if none is found.
                    val error = runBlocking {
                        userProfileViewModel.getPhraseSync("this_field_is_required").orEmpty()
                    }
                    it.inputParentLayout.showError(error)
                    return false
                }
            }
        }
        return true
    }

    private fun initViewModel() {
        // All observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again when a new view is created.
        setupObservers(userProfileViewModel)
        userProfileViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        userProfileViewModel.userFlow.observe(viewLifecycleOwner, userObserver)
        userProfileViewModel.userUpdateLiveData.observe(viewLifecycleOwner, userUpdateObserver)
        userProfileViewModel.userUpdateErrorLiveData.observe(viewLifecycleOwner, userUpdateErrorObserver)
    }

    private fun initPhrases() {
        // The fixed keys plus the two chosen in onAttach; for GET_MONEY these are "homepage" and
        // "next".
        userProfileViewModel.getPhrases(
            listOf(
                "mandatory_data",
                toolbarPhrase,

                "last_name",
                "first_name",
                "middle_name",
                "id",
                "phone",

                submitButtonPhrase
            )
        )
    }

    /**
     * Puts each fetched text on its view, as visible text or as a field hint, using the same keys
     * requested in initPhrases.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> { phrases ->
        binding.apply {
            phrases.setPhraseOnText("mandatory_data", titleTextView)
            phrases.setPhraseOnText(toolbarPhrase, toolbarLayout.titleAndButtonTextView)

            phrases.setPhraseOnHint("last_name", lastNameInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("first_name", firstNameInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("middle_name", middleNameInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("id", idInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("phone", phoneInputLayout.inputParentLayout)

            phrases.setPhraseOnText(submitButtonPhrase, submitButton)
        }
    }

    private val userObserver = Observer<UserModel> { user ->
        currentUserModel = user
        binding.apply {
            // Middle name is not filled from the user here; ID is filled but is not sent by either
            // submit path.
            firstNameInputLayout.input.setText(user.firstName)
            lastNameInputLayout.input.setText(user.lastName)
            idInputLayout.input.setText(user.idCard)
            phoneInputLayout.input.setText(user.phone)
        }
    }

    private val userUpdateObserver = Observer<UpdateUserResult> {
        when (it) {
            // Opens the verification screen and stores the entered phone in the shared auth view
            // model, where other fragments in the activity can read it.
            UpdateUserResult.NEED_VERIFICATION -> {
                openFragment(
                    VerifySignUpFragment.getInstance(VerifyFrom.MY_INFO),
                    addToBackStack = true
                )
                authViewModel.emailOrPhone = binding.phoneInputLayout.input.text.toString()
            }
            UpdateUserResult.SUCCESS -> {
                // A successful update without verification simply returns to the previous screen.
                closeFragment()
            }
            else -> {}
        }
    }

    /**
     * Each error field maps to one input; fields whose list is null are left unchanged.
     */
    private val userUpdateErrorObserver = Observer<UserUpdateError> { error ->
        binding.apply {
            error.firstName.setErrorField(firstNameInputLayout.inputParentLayout)
            error.lastName.setErrorField(lastNameInputLayout.inputParentLayout)
            error.middleName.setErrorField(middleNameInputLayout.inputParentLayout)
            error.idCard.setErrorField(idInputLayout.inputParentLayout)
            error.phone.setErrorField(phoneInputLayout.inputParentLayout)
        }
    }

    /**
     * A null list does nothing. Otherwise only the first key is turned into a message, inside a
     * coroutine on the fragment's lifecycle scope. An empty list would make first() throw.
     */
    private fun List<String>?.setErrorField(parentLayout: TextInputLayout) {
        lifecycleScope.launch {
            this@setErrorField?.let {
                val errorMessage = userProfileViewModel.getErrorByKey(it.first())
                parentLayout.showError(errorMessage)
            }
        }
    }

    companion object {
        private const val INFO_FROM = "info_from"
        /**
         * Stage name passed to updateStage when the loan path moves on to contacts.
         */
        private const val STAGE_NAME = "loan_screen_next_button"

        /**
         * Stores the InfoFrom value in the arguments bundle, so onAttach can read it and it is
         * kept when the fragment is recreated.
         */
        fun getInstance(infoFrom: InfoFrom): MyInfoFragment {
            val fragment = MyInfoFragment()
            val bundle = Bundle()
            bundle.putParcelable(INFO_FROM, infoFrom)
            fragment.arguments = bundle
            return fragment
        }
    }
}
