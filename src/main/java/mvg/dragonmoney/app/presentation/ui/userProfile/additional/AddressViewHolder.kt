/*
 * Binds one address item in a RecyclerView. bind stores the AddressUiModel, fills the street and
 * locality inputs, applies the expanded and disabled state, attaches listeners, and then shows any
 * server validation errors. Text watchers write each edit back into the shared model and clear
 * that field's error. The locality can't be typed; it comes from a cities dialog that also sets
 * guidBpm. Tapping the header flips model.isExpanded, animates the arrow and reports the holder's
 * position through expandOrCollapseListener.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import android.text.Editable
import android.text.TextWatcher
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.data.models.http.AddressUpdateError
import mvg.dragonmoney.app.databinding.ItemAddressBinding
import mvg.dragonmoney.app.models.AdditionalInfoModel
import mvg.dragonmoney.app.shared.animateArrow
import mvg.dragonmoney.app.shared.disableContent
import mvg.dragonmoney.app.shared.disableEditing
import mvg.dragonmoney.app.shared.enableContent
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.showError
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText

class AddressViewHolder(
    private val binding: ItemAddressBinding,
    phrases: HashMap<String, String>,
    private val expandOrCollapseListener: (Int) -> Unit,
    private val listener: AdditionalAdapterListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * bind must set this before any listener can fire. Every listener reads this field when the
     * event happens, so after a rebind they act on the newest model.
     */
    private lateinit var model: AdditionalInfoModel.AddressUiModel
    init {
        // Phrases are applied once, when the holder is created, not on every bind.
        phrases.setPhraseOnText("address_of_residence", binding.titleTextView)
        phrases.setPhraseOnHint("city_district_town", binding.countryInputLayout.inputParentLayout)
        phrases.setPhraseOnHint("street", binding.streetInputLayout.inputParentLayout)
    }

    fun bind(model: AdditionalInfoModel.AddressUiModel) {
        this.model = model

        checkContentState(binding.arrowImageView, binding.inputsLayout, model.isExpanded)

        setDataToUI()

        if (model.isDisabled)
            binding.contentExpandCollapseButton.disableContent()
        else
            binding.contentExpandCollapseButton.enableContent()
        initClicksListener()
        initInputsTextChangesListener()

        // Errors are shown last because setText in setDataToUI fires any watchers left from an
        // earlier bind, and their hideError would otherwise clear the errors straight away.
        model.addressUpdateError?.let { showInputError(it) }
    }

    private fun setDataToUI() {
        // A null field skips setText, so the input keeps whatever text it already shows.
        model.street?.let { binding.streetInputLayout.input.setText(it)  }
        model.locality?.let { binding.countryInputLayout.input.setText(it)  }
    }

    private fun showInputError(error: AddressUpdateError) {
        error.street?.let {
            // Only the first message for each field is displayed.
            binding.streetInputLayout.inputParentLayout.showError(it.first())
        }
        error.locality?.let {
            binding.countryInputLayout.inputParentLayout.showError(it.first())
        }
    }

    private fun initInputsTextChangesListener() {
        val countryInputListener = object : TextWatcher{
            override fun onTextChanged(countryText: CharSequence?, start: Int, before: Int, count: Int) {
                // This also runs on programmatic setText, such as the dialog's selection and
                // rebinding, so the model always matches the visible text.
                model.locality = countryText.toString()
                binding.countryInputLayout.inputParentLayout.hideError()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.countryInputLayout.input.addTextChangedListener(countryInputListener)

        val streetInputListener = object : TextWatcher{
            override fun onTextChanged(streetText: CharSequence?, start: Int, before: Int, count: Int) {
                model.street = streetText.toString()
                binding.streetInputLayout.inputParentLayout.hideError()
            }
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable?) {}
        }
        binding.streetInputLayout.input.addTextChangedListener(streetInputListener)
    }

    private fun initClicksListener() {
        with(binding.countryInputLayout) {
            // The locality is picked from the cities dialog instead of being typed
            input.disableEditing()
            clickableContent.isVisible = true

            clickableContent.setOnClickListener {
                clickableContent.forWhileDisable()
                // The dialog result supplies both the display name and the guid. Setting the input
                // text then fires the locality watcher, which writes the same name again.
                listener.openCitiesDialog {
                    model.locality = it.name
                    model.guidBpm = it.guid
                    input.setText(it.name)
                }
            }
        }

        // Disabled items get no toggle listener from this bind.
        if (!model.isDisabled) {
            binding.contentExpandCollapseButton.setOnClickListener {
                binding.contentExpandCollapseButton.forWhileDisable()
                model.isExpanded = !model.isExpanded
                animateArrow(binding.arrowImageView, model.isExpanded)
                // The position is read at click time, so it reflects any moves since binding.
                expandOrCollapseListener(absoluteAdapterPosition)
            }
        }
    }
}
