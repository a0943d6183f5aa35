/*
 * Shows one expandable list row for bank account details and keeps its
 * AdditionalInfoModel.PayAccountUIModel in step with what the user enters. The constructor sets
 * the label texts from the phrases map and wires the expand button once, while bind attaches the
 * row's current model on each call. bind fills the inputs from the model, adds text watchers that
 * write edits back into it, and then shows any stored update errors. The bank name is never typed:
 * it comes from the listener's bank dialog, which sets both the model's name and id.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.data.models.http.PayAccountUpdateError
import mvg.dragonmoney.app.databinding.ItemPayAccountBinding
import mvg.dragonmoney.app.models.AdditionalInfoModel
import mvg.dragonmoney.app.shared.animateArrow
import mvg.dragonmoney.app.shared.disableEditing
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText

class PayAccountViewHolder(
    private val binding: ItemPayAccountBinding,
    val listener:  AdditionalAdapterListener,
    phrases : HashMap<String,String>,
    expandOrCollapseListener: (position: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set by bind; the expand click handler reads it, so a click before the first bind would
     * throw.
     */
    lateinit var model:AdditionalInfoModel.PayAccountUIModel

    init {
        binding.apply {
            phrases.setPhraseOnText("bank_details", titleTextView)
            phrases.setPhraseOnHint("bank_account", bankAccountInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("bank_name", bankInputLayout.inputParentLayout)
            phrases.setPhraseOnHint("bank_verification_number", bankBVNInputLayout.inputParentLayout)
            // Flips the model flag and turns the arrow, then passes the row position on; the
            // content layout is not shown or hidden here, since bind does that from isExpanded
            // through checkContentState.
            contentExpandCollapseButton.setOnClickListener {
                it.forWhileDisable()
                model.isExpanded=!model.isExpanded
                animateArrow(arrowImageView, model.isExpanded)
                expandOrCollapseListener(absoluteAdapterPosition)
            }
        }
    }

    fun bind(model: AdditionalInfoModel.PayAccountUIModel) {
        this.model = model
        checkContentState(binding.arrowImageView,binding.inputsLayout,model.isExpanded)
        binding.apply {
            bankInputLayout.apply {
                // The bank field cannot be typed into, so a bank can only be picked through the
                // clickable overlay and dialog.
                input.disableEditing()
                clickableContent.visibility = View.VISIBLE
                clickableContent.setOnClickListener {
                    it.forWhileDisable()
                    // The dialog's result updates bankName, bank id and the shown text together,
                    // so the model and the input match.
                    listener.openBanksDialog {
                        model.bankName = it.name
                        model.bank =it.id
                        binding.bankInputLayout.input.setText(it.name)
                    }
                }
            }
        }
        setDataToUI()
        initInputsTextChangesListener()
        // Runs after the inputs are filled, so error states sit on top of the restored values.
        model.payAccountUpdateError?.let { showInputError(it) }
    }

    /**
     * Only the first message of each list is shown, and BVN never gets an error here.
     */
    private fun showInputError(error: PayAccountUpdateError) = with(binding){
        error.accountNumber?.let {
            bankAccountInputLayout.inputParentLayout.showError(it.first())
        }
        error.bankName?.let {
            bankInputLayout.inputParentLayout.showError(it.first())
        }
    }
    private fun setDataToUI() = with(binding){
        // A null field leaves the input's current text unchanged.
        model.accountNumber?.let {
            bankAccountInputLayout.input.setText(it)
        }
        model.bankName?.let{
            bankInputLayout.input.setText(it)
        }
        model.bvn?.let {
            bankBVNInputLayout.input.setText(it)
        }
    }

    private fun initInputsTextChangesListener() = binding.apply{
        bankAccountInputLayout.input.addTextChangedListener( object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            // Every change copies the whole text into the model, so the model already holds the
            // edits when the row is bound again.
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                model.apply {
                    accountNumber = text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        bankBVNInputLayout.input.addTextChangedListener( object :TextWatcher{
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                model.apply {
                    bvn = text.toString()
                }
            }

            override fun afterTextChanged(s: Editable?) {}
        })

    }
}
