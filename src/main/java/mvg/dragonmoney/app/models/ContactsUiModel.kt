/*
 * Holds one contact's editable state and ties it to a contact form layout. Data comes in from a
 * server ContactModel through initByModel, or from user edits through the name watcher,
 * syncFromInputs and setRelationship. The contactSuccessFilled mark is shown only when name, phone
 * and relationship are all set. Server validation errors are shown field by field, and updateUI
 * clears them again.
 */
package mvg.dragonmoney.app.models

import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import mvg.dragonmoney.app.data.models.http.ContactModel
import mvg.dragonmoney.app.data.models.http.ContactsError
import mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.showError

class ContactsUiModel(
    var number: Long,
    val layout: LayoutContactFromMyContactsFragmentBinding
) {

    var isExpanded: Boolean = false
    var id: Long? = null
    var fullName: String? = null
    var phone: String? = null
    var relationshipModel: RelationshipModel? = null

    /**
     * Needs a phone and full name that are non-null and not blank, plus any relationship; a phone
     * of "   " gives false.
     */
    fun isAllPropertyFilled(): Boolean {
        return (phone?.isNotBlank() ?: false) && relationshipModel != null &&
               (fullName?.isNotBlank() ?: false)
    }

    fun initByModel(contactModel: ContactModel) {
        id = contactModel.id
        fullName = contactModel.fullName
        relationshipModel = RelationshipModel(contactModel.relationshipGuid, contactModel.relationship)
        phone = contactModel.phone
        // The contact's number must be non-null, or !! throws after the earlier fields are already
        // assigned and before the UI is refreshed.
        number = contactModel.number!!
        updateUI()
    }

    fun textChanged() {
        val name = layout.fullNameInputLayout
        name.input.setInputType(InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME)
        // addTextChangedListener adds another watcher on each call, so calling textChanged twice
        // runs this body twice per edit.
        name.input.addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                name.inputParentLayout.hideError()
                // Only the name is refreshed here, so the mark uses the phone from the last
                // initByModel or syncFromInputs.
                fullName = text?.toString()
                layout.contactSuccessFilled.visibility =
                    if (this@ContactsUiModel.isAllPropertyFilled()) View.VISIBLE else View.GONE
            }
            override fun afterTextChanged(s: Editable?) { }
        })
    }

    /**
     * The relationship is not read from its field because setRelationship already stores the
     * model.
     */
    fun syncFromInputs() {
        fullName = "${layout.fullNameInputLayout.input.text}"
        phone = "${layout.phoneInputLayout.input.text}"
    }

    /**
     * Shows the first message of each field's list; returns the phone branch's result, so null
     * when there is no phone error.
     */
    fun showError(error: ContactsError): Unit? {
        error.fullName?.let {
            layout.fullNameInputLayout.inputParentLayout.showError(it.first())
        }
        error.relationship?.let {
            layout.relationshipInputLayout.inputParentLayout.showError(it.first())
        }
        return error.phone?.let {
            layout.phoneInputLayout.inputParentLayout.showError(it.first())
        }
    }

    fun setRelationship(relationshipModel: RelationshipModel) {
        this.relationshipModel = relationshipModel
        // Only the field text changes; the completion mark is not recomputed here.
        layout.relationshipInputLayout.input.setText(relationshipModel.name)
    }

    private fun hideErrors() {
        layout.fullNameInputLayout.inputParentLayout.hideError()
        layout.relationshipInputLayout.inputParentLayout.hideError()
        layout.phoneInputLayout.inputParentLayout.hideError()
    }

    private fun updateUI() {
        hideErrors()
        // Null properties leave the existing field text as it is.
        fullName?.let {
            layout.fullNameInputLayout.input.setText(it)
        }
        phone?.let {
            layout.phoneInputLayout.input.setText(it)
        }
        relationshipModel?.let {
            layout.relationshipInputLayout.input.setText(it.name)
        }
        layout.contactSuccessFilled.visibility = if(isAllPropertyFilled()) View.VISIBLE else View.GONE
    }

    fun checkFocus(onFocusLost: () -> Unit) {
        // setOnFocusChangeListener replaces any earlier listener, so only the latest callback
        // runs.
        layout.phoneInputLayout.input.setOnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) {
                onFocusLost()
            }
        }
    }
}
