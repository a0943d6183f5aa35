/*
 * Binds one expandable "work" card in a RecyclerView to a mutable AdditionalInfoModel.WorkUiModel.
 * The constructor sets localized captions from the phrases map and wires the expand button. bind()
 * then restores the expanded state, the checkbox and the field texts. It attaches watchers that
 * write each edit back into the model and clear that field's error, and finally shows any stored
 * server errors. The model is the only state kept between rebinds, so expansion, checkbox and text
 * survive view recycling.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.data.models.http.WorkUpdateError
import mvg.dragonmoney.app.databinding.ItemWorkBinding
import mvg.dragonmoney.app.models.AdditionalInfoModel
import mvg.dragonmoney.app.shared.animateArrow
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.showError

class WorkViewHolder(
    private val binding: ItemWorkBinding,
    phrases: HashMap<String, String>,
    expandOrCollapseListener: (position: Int) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Set on every bind(); the click listener and the text watchers read this field, so they act
     * on the model of the item currently shown.
     */
    private lateinit var model: AdditionalInfoModel.WorkUiModel


    init {
        // Each key is looked up in the phrases map to give the localized title, hints and checkbox
        // label.
        phrases.setPhraseOnText("work", binding.titleTextView)

        phrases.setPhraseOnHint("company_name", binding.nameInputLayout.inputParentLayout)
        phrases.setPhraseOnHint("company_address", binding.addressInputLayout.inputParentLayout)
        phrases.setPhraseOnHint("profession_position", binding.professionInputLayout.inputParentLayout)
        phrases.setPhraseOnHint("monthly_salary_pension", binding.wagesInputLayout.inputParentLayout)
        phrases.setPhraseOnText("sp_self_employed", binding.selfEmployedPolicyCheckBox)

        binding.contentExpandCollapseButton.setOnClickListener {
            it.forWhileDisable()

            // The flag is flipped on the model rather than on the view, so bind() restores it
            // through checkContentState when the holder is reused.
            model.isExpanded = model.isExpanded.not()

            animateArrow(binding.arrowImageView, model.isExpanded)

            // Reports the adapter position so the owner can redraw this item, for example after a
            // toggle at position 3 it gets 3.
            expandOrCollapseListener.invoke(absoluteAdapterPosition)
        }
    }

    fun bind(model: AdditionalInfoModel.WorkUiModel) {
        this.model = model

        // Brings the arrow and the inputs block in line with the stored isExpanded before any
        // content is filled.
        checkContentState(binding.arrowImageView, binding.inputsLayout, model.isExpanded)

        //Input type
        binding.nameInputLayout.input.inputType = InputType.TYPE_CLASS_TEXT
        binding.addressInputLayout.input.inputType = InputType.TYPE_CLASS_TEXT
        binding.professionInputLayout.input.inputType = InputType.TYPE_CLASS_TEXT
        // Only the wages field gets the numeric keyboard; the other three take plain text.
        binding.wagesInputLayout.input.inputType = InputType.TYPE_CLASS_NUMBER


        binding.selfEmployedPolicyCheckBox.apply {
            // The previous bind's listener holds its own model, so it is dropped before the state
            // is set.
            setOnCheckedChangeListener(null)
            isChecked = model.selfEmployed

            // This listener captures the bind's model, so checkbox changes land on that item only.
            setOnCheckedChangeListener { _, isChecked -> model.selfEmployed = isChecked }
        }

        // Texts are filled before this bind adds its watchers, so filling them does not trigger
        // the new watchers.
        setDataToUI()
        initInputsTextChangesListener()

        // Errors are shown last because any watcher firing during setText calls hideError and
        // would clear them.
        model.workUpdateError?.let { showInputError(it) }
    }

    /**
     * Each error field holds a list of messages and only the first one is displayed; null fields
     * are skipped.
     */
    private fun showInputError(error: WorkUpdateError) {
        error.name?.let { binding.nameInputLayout.inputParentLayout.showError(it.first()) }
        error.address?.let { binding.addressInputLayout.inputParentLayout.showError(it.first()) }
        error.profession?.let { binding.professionInputLayout.inputParentLayout.showError(it.first()) }
        error.wages?.let { binding.wagesInputLayout.inputParentLayout.showError(it.first()) }
    }

    /**
     * Null model values leave the input's current text untouched instead of clearing it.
     */
    private fun setDataToUI() {
        model.name?.let { binding.nameInputLayout.input.setText(it) }
        model.address?.let { binding.addressInputLayout.input.setText(it) }
        model.profession?.let { binding.professionInputLayout.input.setText(it) }
        // Wages is converted with toString() before it is put into the numeric input.
        model.wages?.let { binding.wagesInputLayout.input.setText(it.toString()) }
    }

    /**
     * Each watcher copies the full text into the model on every change and removes that field's
     * error, so an edit dismisses a server error at once.
     */
    private fun initInputsTextChangesListener() {
        binding.nameInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text : CharSequence?, start: Int, before: Int, count: Int) {
                model.name = text.toString()

                binding.nameInputLayout.inputParentLayout.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.addressInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text : CharSequence?, start: Int, before: Int, count: Int) {
                model.address = text.toString()

                binding.addressInputLayout.inputParentLayout.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.professionInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text : CharSequence?, start: Int, before: Int, count: Int) {
                model.profession = text.toString()

                binding.professionInputLayout.inputParentLayout.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding.wagesInputLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text : CharSequence?, start: Int, before: Int, count: Int) {
                // The raw text is stored as is, so an empty input writes an empty string rather
                // than null.
                model.wages = text.toString()

                binding.wagesInputLayout.inputParentLayout.hideError()
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }
}
