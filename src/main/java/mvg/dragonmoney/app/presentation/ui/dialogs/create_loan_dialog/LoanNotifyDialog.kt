/*
 * Shows a loan status dialog for one LoanNotifyDialogType, with amount and date passed in through
 * fragment arguments. onAttach reads the arguments first. onViewCreated then sets the button
 * handler and status image, asks LoanDialogViewModel for phrases of that type, and observes three
 * LiveData streams. Each stream fills the title, the button and, for repaid or rejected, a
 * formatted description. The approved stream also stores a loan state of true through
 * DataStoreUtils.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.DialogLoanNotifyBinding
import mvg.dragonmoney.app.presentation.root.BaseAlertDialog
import mvg.dragonmoney.app.presentation.viewModels.LoanDialogViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.core.setPhraseOnText

import org.koin.androidx.viewmodel.ext.android.viewModel

class LoanNotifyDialog : BaseAlertDialog<DialogLoanNotifyBinding>(R.layout.dialog_loan_notify) {

    /**
     * Stays null if no arguments were set; then no phrases are requested and no image is chosen.
     */
    private var loanNotifyDialogType: LoanNotifyDialogType? = null
    private val loanDialogViewModel: LoanDialogViewModel by viewModel()

    private var listener: LoanNotifyDialogListener? = null

    /**
     * Used as format arguments after the currency symbol in the repaid and rejected descriptions.
     */
    private var amount: String? = null
    private var date: String? = null

    private val approvePhrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("your_application_is_under_review", binding.dialogTitle)
        it.setPhraseOnText("ok", binding.loanDialogPositiveButton)
        // Runs on every approved emission, in the dialog's lifecycleScope, so it stops with the
        // dialog.
        lifecycleScope.launch {
            DataStoreUtils.setLoanState(true)
        }
    }

    private val repaidPhrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("loan_repaid", binding.dialogTitle)
        it.setPhraseOnText("ok", binding.loanDialogPositiveButton)
        // A missing description phrase leaves the text set to null.
        binding.description.text = it["loan_repaid_dialog_description"]?.format(it["currency_symbol"], amount, date)
    }

    private val rejectedPhrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("loan_is_not_approved", binding.dialogTitle)
        it.setPhraseOnText("edit_my_info", binding.loanDialogPositiveButton)
        binding.description.text = it["loan_rejected_dialog_description"]?.format(it["currency_symbol"], amount, date)

    }

    private val phrasesObserver = Observer<HashMap<String, String>> {

    }

    /**
     * The base class gets an observer that does nothing, so phrases it delivers change nothing
     * here.
     */
    override fun getPhrasesObserver(): Observer<HashMap<String, String>> = phrasesObserver

    companion object {
        private const val LOAN_NOTIFY_DIALOG_TYPE = "loan_type"
        private const val AMOUNT = "amount"
        private const val DATE = "date"
        /**
         * Values go into the arguments Bundle so the fragment can recreate them; the type must be
         * Parcelable.
         */
        fun getInstance(loanNotifyDialogType: LoanNotifyDialogType, amount: String, date: String): LoanNotifyDialog {
            val loanNotifyDialog: LoanNotifyDialog = LoanNotifyDialog()
            val bundle: Bundle = Bundle()
            bundle.putParcelable(LOAN_NOTIFY_DIALOG_TYPE, loanNotifyDialogType)
            bundle.putString(AMOUNT, amount)
            bundle.putString(DATE, date)
            loanNotifyDialog.arguments = bundle
            return loanNotifyDialog
        }
    }

    /**
     * Read here so the fields are set before onViewCreated uses them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.also {
            loanNotifyDialogType = it.getParcelable(LOAN_NOTIFY_DIALOG_TYPE)
            amount = it.getString(AMOUNT)
            date = it.getString(DATE)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run after onAttach has set the type, since it picks the image from it.
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        loanNotifyDialogType?.let {
            loanDialogViewModel.getPhrases(it)
        }
        // Observing with viewLifecycleOwner ties each observer to the dialog's view rather than
        // the fragment.
        loanDialogViewModel.approvePhraseLiveData.observe(viewLifecycleOwner, approvePhrasesObserver)
        loanDialogViewModel.repaidPhrasesLiveData.observe(viewLifecycleOwner, repaidPhrasesObserver)
        loanDialogViewModel.rejectedPhrasesLiveData.observe(viewLifecycleOwner, rejectedPhrasesObserver)
    }

    private fun initView() {
        // The listener is told before dismiss; without setLoanNotifyListener nothing is called.
        binding.loanDialogPositiveButton.setOnClickListener {
            binding.loanDialogPositiveButton.forWhileDisable()
            listener?.onDismiss()
            this.dismiss()
        }
        when (loanNotifyDialogType) {
            LoanNotifyDialogType.APPROVED -> {
                // APPROVED reuses the launcher icon as its status image.
                binding.loanStatusImage.setBackgroundResource(R.mipmap.ic_launcher)
            }
            LoanNotifyDialogType.REPAID -> {
                binding.loanStatusImage.setBackgroundResource(R.drawable.ic_loan_repaid)
            }
            LoanNotifyDialogType.REJECTED -> {
                binding.loanStatusImage.setBackgroundResource(R.drawable.ic_loan_rejected)
            }
            else -> {}
        }
    }

    /**
     * Must be called before the button is tapped for onDismiss to be received.
     */
    fun setLoanNotifyListener(loanNotifyDialogListener: LoanNotifyDialogListener) {
        listener = loanNotifyDialogListener
    }

    interface LoanNotifyDialogListener {
        /**
         * Has an empty default, so implementers may ignore it.
         */
        fun onDismiss() {}
    }
}
