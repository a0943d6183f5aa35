/*
 * Hosts the additional-info form and, on submit, either saves the user's profile or continues a
 * loan application. When the form is complete, the adapter's values are copied into userModel
 * before any view model call, so the order of those steps matters. In the loan path, the bank
 * chosen in the picker decides the next step: add a card, submit a ticket or show bank details.
 * View model events then open the card web view or the details screen, and their observers are
 * registered against the view lifecycle.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.annotation.SuppressLint
import android.os.Bundle
import android.provider.Settings

import androidx.lifecycle.Observer

import mvg.dragonmoney.app.data.models.http.CreateLoanResponseModel
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.presentation.ui.create_loan.DetailBankFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.create_loan.PayStackWebViewFragment
import mvg.dragonmoney.app.presentation.ui.dialogs.BanksPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog.LoanNotifyDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog.LoanNotifyDialogType
import mvg.dragonmoney.app.presentation.ui.loans.LoanStatusType
import mvg.dragonmoney.app.shared.convertToDate
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.openFragment

class AdditionalInfoFragment : BaseAdditionalInfoFragment() {

    /**
     * This is set only when a bank is picked in the bank dialog. Until then it stays null, which
     * sends submit down the add-card branch.
     */
    internal var bankModel: BankModel? = null

    override fun initViewModel() {
        super.initViewModel()

        // Both events are observed with viewLifecycleOwner, so their screens open only while the
        // view exists.
        createLoanViewModel.startAddCardProcessLiveData.observe(
            viewLifecycleOwner,
            startAddCardProcessObserver
        )
        createLoanViewModel.ticketRequestLiveData.observe(
            viewLifecycleOwner,
            ticketRequestObserver
        )
    }

    /**
     * Reading ANDROID_ID raises the HardwareIds lint warning, which is suppressed here.
     */
    @SuppressLint("HardwareIds")
    override fun initView() {
        super.initView()
        binding.submitButton.apply {
            setOnClickListener {
                forWhileDisable()
                // Nothing is sent unless requirementInputsFilled passes. The adapter must write
                // its rows into userModel before either view model call reads it.
                if (requirementInputsFilled()) {
                    additionalAdapter?.bindUserModelForUpdated(userModel)
                    createLoanViewModel.updateStage(STAGE_INFO)
                    when (infoFrom) {
                        InfoFrom.MY_INFO -> userProfileViewModel.updateUserAdditionalInfo(
                            userModel
                        )
                        else -> {
                            // The ANDROID_ID string is passed along with userModel to the loan
                            // view model.
                            val deviceId = Settings.Secure.getString(
                                requireContext().contentResolver,
                                Settings.Secure.ANDROID_ID
                            )

                            createLoanViewModel.updateFromAdditional(userModel, deviceId)
                            createLoanViewModel.email = userModel.email
                            // No statement id: add a card; otherwise submit a ticket or show bank details
                            if (bankModel?.mystatementId == null) {
                                createLoanViewModel.startAddCardProcess()
                            } else if (bankModel?.allowTicketRequest == true) {
                                createLoanViewModel.submitBankTicket(bankModel)
                            } else {
                                bankModel?.let {
                                    openFragment(
                                        DetailBankFragment.getInstance(it.description),
                                        addToBackStack = true
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Forwards the picked bank to the row's callback, then keeps it so submit can choose its
     * branch.
     */
    override fun openBanksDialog(completedListener: (BankModel) -> Unit) {
        BanksPickerBottomSheetDialog(selectedListener = {
            completedListener.invoke(it)
            bankModel = it
        }).apply {
            show(
                this@AdditionalInfoFragment.parentFragmentManager, "BanksPickerBottomSheetDialog"
            )
        }
    }

    /**
     * Runs when the view model emits the add-card event, and opens the PayStack web view on the
     * back stack so that Back returns here.
     */
    private val startAddCardProcessObserver = Observer<Unit> {
        openFragment(
            PayStackWebViewFragment.getInstance(),
            addToBackStack = true
        )
    }

    /**
     * Runs after a bank ticket request and shows the details of the remembered bank. It does
     * nothing if no bank was picked.
     */
    private val ticketRequestObserver = Observer<Unit> {
        bankModel?.let {
            openFragment(
                DetailBankFragment.getInstance(it.description),
                addToBackStack = true
            )
        }
    }

    /**
     * Null models are ignored. For example, status PENDING shows the approved dialog, and any
     * status not in the list shows the rejected one. The amount and the converted term date are
     * passed as text, and this fragment is registered to hear when the dialog is dismissed.
     */
    private val createLoanObserver = Observer<CreateLoanResponseModel?> { model ->
        if (model != null) {
            val type = when (model.status) {
                LoanStatusType.CURRENT,
                LoanStatusType.PENDING,
                LoanStatusType.NEW,
                LoanStatusType.APPROVE -> LoanNotifyDialogType.APPROVED
                else -> LoanNotifyDialogType.REJECTED
            }
            val instance = LoanNotifyDialog.getInstance(
                type,
                model.amount.toString(),
                convertToDate(model.termDate).toString()
            )
            instance.setLoanNotifyListener(this@AdditionalInfoFragment)
            instance.show(parentFragmentManager, "LoanNotifyDialog")
        }
    }

    /**
     * Runs when the loan notify dialog is dismissed, because this fragment registers itself as
     * that dialog's listener.
     */
    override fun onDismiss() {
        closeFragment(5)
    }

    companion object {
        private const val INFO_FROM = "info_from"
        /**
         * Builds the fragment with the given InfoFrom stored as a parcelable argument under
         * INFO_FROM.
         */
        fun getInstance(infoFrom: InfoFrom) = AdditionalInfoFragment().apply {
            val bundle = Bundle()
            bundle.putParcelable(INFO_FROM, infoFrom)
            arguments = bundle
        }
    }
}
