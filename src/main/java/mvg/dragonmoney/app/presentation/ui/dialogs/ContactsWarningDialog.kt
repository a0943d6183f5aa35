/*
 * Shows a two-button alert whose title, message and button labels come from phrases loaded through
 * ContactsWarningViewModel. Accepting calls setMessageState(false), notifies the optional
 * ContactsWarningListener and dismisses. Declining only dismisses. The Builder collects the
 * listener and passes itself to the constructor, which copies it in init.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.DialogContactsWarningBinding
import mvg.dragonmoney.app.presentation.root.BaseAlertDialog
import mvg.dragonmoney.app.presentation.viewModels.ContactsWarningViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.forWhileDisable
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsWarningDialog(builder: Builder = Builder()) : BaseAlertDialog<DialogContactsWarningBinding>(
    R.layout.dialog_contacts_warning
) {

    private val viewModel: ContactsWarningViewModel by viewModel()

    var contactsWarningListener: ContactsWarningListener? = null

    /**
     * The listener lives only on the instance, so a dialog rebuilt by the system after a
     * configuration change, through the no-argument constructor, has no listener.
     */
    init {
        contactsWarningListener = builder.contactsWarningListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initViewModel()
    }

    private fun initViewModel() {
        with(viewModel){
            // The phrase request is made before observing phrasesFlow. Once registered, the
            // observer still gets the latest value delivered.
            getContactPhrases()
            phrasesFlow.observe(viewLifecycleOwner, getPhrasesObserver())
        }
    }

    private fun initView() {
        binding.warningAcceptButton.setOnClickListener {
            binding.warningAcceptButton.forWhileDisable()
            // The listener may be null. In that case accept still stores the message state and
            // closes the dialog.
            viewModel.setMessageState(false)
            contactsWarningListener?.onAccept()
            dismiss()
        }
        binding.warningDeclineButton.setOnClickListener {
            binding.warningDeclineButton.forWhileDisable()
            dismiss()
        }
    }

    /**
     * The observer reads binding on every phrase map it receives. It is registered with
     * viewLifecycleOwner, so delivery stops once the view is destroyed.
     */
    private val phrasesObserver = Observer<HashMap<String,String>>{
        with(binding) {
            it.setPhraseOnText("notify", warningTitle)
            it.setPhraseOnText("contact_alert_message", warningDesc)
            it.setPhraseOnText("accept", warningAcceptButton)
            it.setPhraseOnText("decline", warningDeclineButton)
        }
    }

    /**
     * This hands the base class the same observer instance that initViewModel registers.
     */
    override fun getPhrasesObserver(): Observer<HashMap<String, String>> = phrasesObserver


    interface ContactsWarningListener{
        fun onAccept()
    }

    class Builder {
        var contactsWarningListener: ContactsWarningListener? = null

        /**
         * It returns the builder itself, so setListener can be chained straight into build().
         */
        fun setListener(contactsWarningListener: ContactsWarningListener): Builder = apply {
            this.contactsWarningListener = contactsWarningListener
        }

        fun build() : ContactsWarningDialog{
            return ContactsWarningDialog(this)
        }
    }
}
