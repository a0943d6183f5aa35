/*
 * Shows and edits a user's extra profile data: gender and birth date fields at the top, with a
 * list of address, work, pay-account and other items below. After the view is created, the phrases
 * request starts a chain. phrasesObserver applies the texts, builds the adapter and asks for the
 * user. userObserver stores userModel, fills the fields and asks the view model to build items,
 * which userAdditionalItemsObserver hands to the adapter. Pickers change the shared userModel in
 * place. Update results, update errors and loan-creation results arrive through observers and
 * close the fragment or open dialogs.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.content.Context
import android.os.Bundle
import android.view.View
import android.app.DatePickerDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.AddressUpdateError
import mvg.dragonmoney.app.data.models.http.PayAccountUpdateError
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.models.http.UserUpdateError
import mvg.dragonmoney.app.data.models.http.WorkUpdateError
import mvg.dragonmoney.app.data.models.http.CreateLoanResponseModel
import mvg.dragonmoney.app.data.models.http.GenderType
import mvg.dragonmoney.app.databinding.FragmentAdditionalInfoBinding
import mvg.dragonmoney.app.models.AdditionalInfoModel
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.dialogs.BanksPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.GenderPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.CitiesPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog.LoanNotifyDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog.LoanNotifyDialogType
import mvg.dragonmoney.app.presentation.ui.loans.LoanStatusType
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.UserProfileViewModel
import mvg.dragonmoney.app.presentation.viewModels.UserProfileViewModel.UpdateUserResult
import mvg.dragonmoney.app.shared.convertBirthDayFormatToCal
import mvg.dragonmoney.app.shared.convertToBirthDayFormat
import mvg.dragonmoney.app.shared.convertToDate
import mvg.dragonmoney.app.shared.disableContent
import mvg.dragonmoney.app.shared.setSingleOnClickListener
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText

/**
 * Open so subclasses can override initView and initViewModel. It acts as the adapter's listener
 * for the city, date and bank pickers, and as LoanNotifyDialog's listener so its dismissal closes
 * this screen.
 */
open class BaseAdditionalInfoFragment :
    BaseFragment<FragmentAdditionalInfoBinding>(R.layout.fragment_additional_info),
    AdditionalAdapterListener,
    LoanNotifyDialog.LoanNotifyDialogListener {

    /**
     * Koin's viewModel() scopes this instance to the fragment, while sharedViewModel() below takes
     * the activity-scoped instance shared with other loan screens.
     */
    protected val userProfileViewModel: UserProfileViewModel by viewModel()
    protected val createLoanViewModel: CreateLoanViewModel by sharedViewModel()

    /**
     * Stays null until the first phrases emission, so code that uses it with safe calls does
     * nothing before that.
     */
    protected var additionalAdapter: AdditionalAdapter? = null
    /**
     * Holds the phrase key for the toolbar title, chosen in onAttach from infoFrom.
     */
    protected lateinit var toolbarPhrase: String
    protected lateinit var infoFrom: InfoFrom
    protected lateinit var userModel: UserModel

    companion object {

        private const val INFO_FROM: String = "info_from"

        /**
         * The only shown way to supply INFO_FROM; onAttach reads it with !!, so an instance built
         * without this factory throws on attach.
         */
        fun getInstance(infoFrom: InfoFrom): BaseAdditionalInfoFragment {
            return BaseAdditionalInfoFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(INFO_FROM, infoFrom)
                }
            }
        }

        const val STAGE_INFO = "personal_information_next_button"
        const val STAGE_LEAD_CREATED = "lead_created"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        infoFrom = requireArguments().getParcelable(INFO_FROM)!!
        // onAttach runs before onViewCreated, so toolbarPhrase is set before initPhrases puts it
        // in the request; the when covers both InfoFrom values with no else.
        toolbarPhrase = when (infoFrom) {
            InfoFrom.MY_INFO -> "my_info"
            InfoFrom.GET_MONEY -> "my_photos"
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initPhrases runs last because its result starts the whole load chain, after the views
        // and observers are ready.
        initView()
        initViewModel()
        initPhrases()
    }

    private fun initPhrases() {
        // The toolbar key comes first and depends on infoFrom; the rest are fixed keys whose texts
        // the header and the adapter items use.
        userProfileViewModel.getPhrases(
            listOf(
                toolbarPhrase,
                "additional_information",
                "the_probability_of_getting_loan",
                "sex", "date_of_birth",
                "submit",
                "state", "city_district_town",
                "passport_info",
                "registration_address", "address_of_residence",
                "address_of_registration_is_same",
                "street",
                "number",
                "place_of_birth",
                "date_of_issue",
                "work",
                "company_name",
                "company_address",
                "profession_position",
                "monthly_salary_pension",
                "experience",
                "sp_self_employed",
                "bank_account", "bank_name",
                "bank_details", "bank_verification_number",
            )
        )
    }

    protected open fun initViewModel() {
        setupObservers(userProfileViewModel)
        userProfileViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        userProfileViewModel.userFlow.observe(viewLifecycleOwner, userObserver)

        userProfileViewModel.userAdditionalItemsLiveData.observe(
            viewLifecycleOwner,
            userAdditionalItemsObserver
        )

        userProfileViewModel.userUpdateLiveData.observe(
            viewLifecycleOwner,
            userUpdateObserver
        )

        userProfileViewModel.userUpdateErrorLiveData.observe(
            viewLifecycleOwner,
            userUpdateErrorObserver
        )

        // The loan result comes from the activity-scoped view model, so a loan created from
        // another screen in the same activity also reaches createLoanObserver.
        createLoanViewModel.createLoanSuccessLiveData.observe(viewLifecycleOwner, createLoanObserver)
    }

    protected open fun initView(): Unit = with(binding) {
        setupKeyboardVisibilityEvent()

        this@BaseAdditionalInfoFragment.setupToolbar(toolbarLayout, menuRes = R.menu.chat_menu)

        // The text input is disabled and an overlay takes the taps instead. The isInitialized
        // guard ignores taps until userObserver has set userModel, because the pickers copy it.
        sexInputLayout.input.disableContent()
        sexInputLayout.clickableContent.apply {
            visibility = View.VISIBLE
            setSingleOnClickListener {
                if (::userModel.isInitialized) openGenderDialog()
            }
        }

        birthDayInputLayout.input.disableContent()
        birthDayInputLayout.clickableContent.apply {
            visibility = View.VISIBLE
            setSingleOnClickListener {
                // The picked date replaces dateOfBirth in the local userModel copy and in the
                // field; nothing here sends it to the view model.
                if (::userModel.isInitialized) openDatePickerDialog {
                    userModel = userModel.copy(dateOfBirth = it)
                    setDateOfBirthday(it)
                }
            }
        }
    }

    // Shows the "required" error on the first empty mandatory field and returns false if one is found
    protected fun requirementInputsFilled(): Boolean {
        // runBlocking holds the calling thread until the translated "required" text is returned.
        // Items are then checked in list order, and the first gap stops the scan. Example: an
        // address with both street and locality empty gets only the street error.
        val errorMessage = runBlocking { createLoanViewModel.getErrorByKey("this_field_is_required") }
        additionalAdapter?.currentList?.forEach {
            when (it) {
                is AdditionalInfoModel.AddressUiModel -> {
                    if (it.street.isNullOrEmpty()) {
                        additionalAdapter!!.setAddressError(
                            AddressUpdateError(
                                street = listOf(errorMessage)
                            )
                        )
                        return false
                    }
                    if (it.locality.isNullOrEmpty()) {
                        additionalAdapter?.setAddressError(
                            AddressUpdateError(
                                locality = listOf(errorMessage),
                            )
                        )
                        return false
                    }
                }
                is AdditionalInfoModel.PayAccountUIModel -> {
                    if (it.accountNumber.isNullOrEmpty()) {
                        additionalAdapter?.setPayAccountError(
                            PayAccountUpdateError(
                                accountNumber = listOf(errorMessage)
                            )
                        )
                        return false
                    }

                    if (it.bankName.isNullOrEmpty()) {
                        additionalAdapter!!.setPayAccountError(
                            PayAccountUpdateError(
                                bankName = listOf(errorMessage)
                            )
                        )
                        return false
                    }
                }
                is AdditionalInfoModel.WorkUiModel -> {
                    if (it.name.isNullOrEmpty()) {
                        additionalAdapter!!.setWorkError(
                            WorkUpdateError(
                                name = listOf(errorMessage)
                            )
                        )
                        return false
                    }

                    if (it.address.isNullOrEmpty()) {
                        additionalAdapter!!.setWorkError(
                            WorkUpdateError(
                                address = listOf(errorMessage)
                            )
                        )
                        return false
                    }

                    if (it.profession.isNullOrEmpty()) {
                        additionalAdapter!!.setWorkError(
                            WorkUpdateError(
                                profession = listOf(errorMessage)
                            )
                        )
                        return false
                    }

                    // Wages is checked only for null, so a value of 0 passes.
                    if (it.wages == null) {
                        additionalAdapter!!.setWorkError(
                            WorkUpdateError(
                                wages = listOf(errorMessage)
                            )
                        )
                        return false
                    }
                }
                else -> {}
            }
        }

        return true
    }

    /**
     * Overrides the base fragment's observer. Each emission sets the header texts, builds a new
     * adapter with these phrases, and fetches the user again, so items are always submitted to an
     * adapter that has the current texts.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> { phrases ->
        binding.apply {
            phrases.setPhraseOnText(
                toolbarPhrase,
                toolbarLayout.titleAndButtonTextView
            )

            phrases.setPhraseOnText(
                "additional_information",
                titleTextView
            )

            phrases.setPhraseOnHint(
                "sex",
                sexInputLayout.inputParentLayout
            )

            phrases.setPhraseOnHint(
                "date_of_birth",
                birthDayInputLayout.inputParentLayout
            )

            phrases.setPhraseOnText("submit", submitButton)
        }

        initAdapter(phrases)

        // Requested after the adapter exists, so the items built from the user have somewhere to
        // go.
        userProfileViewModel.getUser()
    }

    protected fun setGenderValue(genderType: GenderType) {
        // getPhraseSync suspends, so the lookup runs in lifecycleScope and the text appears once
        // it returns.
        lifecycleScope.launch {
            binding.sexInputLayout.input.setText(
                userProfileViewModel.getPhraseSync(genderType.textKey)
            )
        }
    }

    private fun initAdapter(phrases: HashMap<String, String>) {
        additionalAdapter = AdditionalAdapter(
            phrases = phrases,
            listener = this
        )
        binding.additionalRecyclerView.adapter = additionalAdapter
    }

    /**
     * userModel is lateinit and is first set here. The gender and date pickers copy it, so they
     * open only once the user has loaded.
     */
    protected val userObserver = Observer<UserModel> { userModel ->
        this.userModel = userModel

        userModel.gender?.let { setGenderValue(it) }
        userModel.dateOfBirth?.let { setDateOfBirthday(it) }
        // The boolean is true only for InfoFrom.GET_MONEY, which lets the view model build a
        // different item set for the loan flow.
        userProfileViewModel.bindAdditionalItems(infoFrom == InfoFrom.GET_MONEY, userModel)
    }

    protected val userAdditionalItemsObserver =
        Observer<List<AdditionalInfoModel>> { userAdditionalItems ->
            additionalAdapter?.submitList(userAdditionalItems)
        }

    protected val userUpdateObserver = Observer<UpdateUserResult> { event ->
        when (event) {
            // Only SUCCESS closes the screen. NEED_VERIFICATION shows a fixed English message, and
            // other results are ignored.
            UpdateUserResult.SUCCESS -> {
                closeFragment()
            }
            UpdateUserResult.NEED_VERIFICATION -> {
                onMessage("Need verification")
            }
            else -> {}
        }
    }

    protected val userUpdateErrorObserver = Observer<UserUpdateError> { userUpdateError ->
        lifecycleScope.launch {
            // Only passport errors are handled. For number, date of issue and place of birth, the
            // first key in each list is translated through getErrorByKey and assigned to the
            // matching error-message property. Fields without errors are left unchanged.
            userUpdateError.passport?.apply {
                number?.let {
                    numberErrorMessage =
                        userProfileViewModel.getErrorByKey(it.first())
                }

                dateOfIssue?.let {
                    dateOfIssueErrorMessage =
                        userProfileViewModel.getErrorByKey(it.first())
                }

                placeOfBirth?.let {
                    placeOfBirthErrorMessage =
                        userProfileViewModel.getErrorByKey(it.first())
                }
            }
        }
    }

    protected fun openGenderDialog() {
        GenderPickerBottomSheetDialog {
            // The sheet's chosen type goes into userModel, and its display text is written
            // directly instead of being looked up again through setGenderValue.
            userModel = userModel.copy(gender = it.type)
            binding.sexInputLayout.input.setText(it.text)
        }.show(parentFragmentManager, "GenderPickerBottomSheetDialog")
    }

    override fun openCitiesDialog(completedListener: (CityModel) -> Unit) {
        CitiesPickerBottomSheetDialog.Builder()
            .listener(completedListener)
            .build()
            .show(
                parentFragmentManager,
                CitiesPickerBottomSheetDialog::class.simpleName
            )
    }

    override fun openDatePickerDialog(completedListener: (birthDay: String) -> Unit) {
        // Starts the picker at the stored birth date or, failing that, today. Calendar.MONTH and
        // DatePickerDialog both count months from 0, so 5 March 1990 opens as month 2, and the
        // callback's month also reaches convertToBirthDayFormat zero-based.
        val cal = userModel.dateOfBirth?.convertBirthDayFormatToCal() ?: Calendar.getInstance()

        DatePickerDialog(
            requireContext(),
            R.style.SpinnerDatePickerDialog,
            { _, year, month, day ->
                completedListener(convertToBirthDayFormat(day, month, year))
            },
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).apply {
            // Setting the upper bound to now keeps future birth dates out of the picker.
            datePicker.maxDate = Date().time
        }.show()
    }

    override fun openBanksDialog(completedListener: (BankModel) -> Unit) {
        BanksPickerBottomSheetDialog(completedListener)
            .show(parentFragmentManager, "BanksPickerBottomSheetDialog")
    }

    protected fun setDateOfBirthday(dateOfBirth: String) {
        binding.birthDayInputLayout.input.setText(dateOfBirth)
    }

    private val createLoanObserver = Observer<CreateLoanResponseModel> {
        // Null emissions are skipped. CURRENT, PENDING, NEW and APPROVE show the approved dialog
        // and also record STAGE_LEAD_CREATED. Any other status shows the rejected dialog with no
        // stage update. The amount and the converted term date are passed as strings.
        it?.apply {
            LoanNotifyDialog.getInstance(
                when (status) {
                    LoanStatusType.CURRENT,
                    LoanStatusType.PENDING,
                    LoanStatusType.NEW,
                    LoanStatusType.APPROVE -> {
                        createLoanViewModel.updateStage(STAGE_LEAD_CREATED)
                        LoanNotifyDialogType.APPROVED
                    }
                    else -> LoanNotifyDialogType.REJECTED
                },
                amount.toString(),
                convertToDate(termDate).toString()
            ).apply {
                // Registering this fragment makes the dialog call onDismiss here.
                setLoanNotifyListener(this@BaseAdditionalInfoFragment)
            }
                .show(
                    parentFragmentManager, "LoanNotifyDialog"
                )
        }
    }

    override fun onDismiss() {
        // Runs on dialog dismissal whatever the loan status was, so approved and rejected results
        // both leave this screen.
        closeFragment(4)
    }
}
