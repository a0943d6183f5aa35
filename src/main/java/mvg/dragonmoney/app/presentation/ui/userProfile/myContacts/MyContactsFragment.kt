/*
 * Shows a form for three contact people, each with a full name, a relationship and a phone, backed
 * by two activity-scoped view models. The InfoFrom launch argument picks the toolbar and submit
 * phrase keys in onAttach, which must happen before onViewCreated requests phrases. onViewCreated
 * builds three ContactsUiModel entries, wires their inputs, registers observers and only then asks
 * ContactsViewModel for stored contacts, which fill the entries by position. Submit either sends
 * the list to the server (MY_INFO) and closes once the update succeeds, or hands the list to the
 * loan flow and opens the photo step. Submit is enabled only while every entry reports all of its
 * properties filled.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.myContacts

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.util.Log
import android.view.View
import androidx.core.widget.doOnTextChanged
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.eazypermissions.common.model.PermissionResult
import com.eazypermissions.coroutinespermission.PermissionManager
import com.google.android.material.textfield.TextInputLayout
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.ContactModel
import mvg.dragonmoney.app.data.models.http.ContactsError
import mvg.dragonmoney.app.databinding.FragmentMyContactsBinding
import mvg.dragonmoney.app.databinding.LayoutContactFromMyContactsFragmentBinding
import mvg.dragonmoney.app.models.ContactsUiModel
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.dialogs.ContactsWarningDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.RelationshipPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.MyPhotoFragment
import mvg.dragonmoney.app.presentation.viewModels.ContactsViewModel
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.shared.animateArrow
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.hideError
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class MyContactsFragment : BaseFragment<FragmentMyContactsBinding>(R.layout.fragment_my_contacts) {
    companion object{
        /**
         * Key under which getInstance stores the InfoFrom argument, read back in onAttach.
         */
        private const val INFO_FROM = "info_from"

        /**
         * Stage names sent to createLoanViewModel.updateStage when a contact block gains focus;
         * initInputs maps index 0 to relative, 1 to friend and 2 to work.
         */
        private const val STAGE_FRIEND = "friend_contact_selected"
        private const val STAGE_RELATIVE = "relatives_contact_selected"
        private const val STAGE_WORK = "work_contact_selected"

        /**
         * Passing InfoFrom through the arguments Bundle lets Android restore it when it recreates
         * the fragment, unlike a constructor parameter.
         */
        fun getInstance(infoFrom: InfoFrom): MyContactsFragment {
            val fragment = MyContactsFragment()
            val params = Bundle()
            params.putParcelable(INFO_FROM, infoFrom)
            fragment.arguments = params
            return fragment
        }
    }

    /**
     * Null until onAttach reads the argument; the submit handler treats any value other than
     * MY_INFO, null included, as the loan path.
     */
    var infoFrom: InfoFrom? = null

    /**
     * Owned by the activity, so it outlives this fragment's view and is the same instance for any
     * fragment of the activity that asks for it this way.
     */
    private val contactsViewModel: ContactsViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireActivity(), requireActivity())
    })

    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel(owner = {
        ViewModelOwner.from(requireActivity(), requireActivity())
    })


    /**
     * Assigned only for MY_INFO and GET_MONEY; with any other InfoFrom, reading them in
     * initPhrases or phrasesObserver throws UninitializedPropertyAccessException.
     */
    private lateinit var submitButtonPhrase: String
    private lateinit var toolbarPhrase: String

    /**
     * Holds exactly three entries after initView, in contact order; the observers index straight
     * into it, so a server list longer than three would throw IndexOutOfBoundsException.
     */
    val listUiContacts = ArrayList<ContactsUiModel>()

    /**
     * Runs on each phrase map update; each of the three contact blocks gets the same three hint
     * keys and only its title key differs.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> {
        with(binding) {


            it.setPhraseOnText("my_contacts", titleTextView)
            it.setPhraseOnText(toolbarPhrase, toolbarLayout.titleAndButtonTextView)

            with(contact1Layout) {
                it.setPhraseOnText("contact_1", contactTitleTextView)

                it.setPhraseOnHint("full_name", fullNameInputLayout.inputParentLayout)
                it.setPhraseOnHint("relationship", relationshipInputLayout.inputParentLayout)
                it.setPhraseOnHint("phone", phoneInputLayout.inputParentLayout)
            }

            with(contact2Layout) {
                it.setPhraseOnText("contact_2", contactTitleTextView)

                it.setPhraseOnHint("full_name", fullNameInputLayout.inputParentLayout)
                it.setPhraseOnHint("relationship", relationshipInputLayout.inputParentLayout)
                it.setPhraseOnHint("phone", phoneInputLayout.inputParentLayout)
            }

            with(contact3Layout) {
                it.setPhraseOnText("contact_3", contactTitleTextView)

                it.setPhraseOnHint("full_name", fullNameInputLayout.inputParentLayout)
                it.setPhraseOnHint("relationship", relationshipInputLayout.inputParentLayout)
                it.setPhraseOnHint("phone", phoneInputLayout.inputParentLayout)
            }



            it.setPhraseOnText(submitButtonPhrase, submitButton)
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Read here rather than in onViewCreated so both phrase keys already exist when
        // initPhrases and phrasesObserver use them.
        infoFrom = requireArguments().getParcelable(INFO_FROM)
        when (infoFrom) {
            InfoFrom.MY_INFO -> {
                submitButtonPhrase = "submit"
                toolbarPhrase = "my_contacts"
            }

            InfoFrom.GET_MONEY -> {
                submitButtonPhrase = "next"
                toolbarPhrase = "my_info"
            }

            else -> {

            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Order matters: initView must fill listUiContacts before observers that index into it are
        // registered, and initContactsData comes last so loaded data lands on inputs that are
        // already wired.
        initView()
        initViewModel()

        initPhrases()

        contactsViewModel.initContactsData()
    }

    private fun initView() = with(binding) {

        setupKeyboardVisibilityEvent()


        this@MyContactsFragment.setupToolbar(
            toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                val chatUrl = runBlocking {
                    contactsViewModel.getSettingSync("support_chat_url")
                }
                val supportChatIntent = Intent(Intent.ACTION_VIEW, Uri.parse(chatUrl))
                startActivity(supportChatIntent)
            }
        )

        // Cleared first because onViewCreated runs again when the view is recreated, and entries
        // holding the old view's bindings must be replaced.
        listUiContacts.clear()
        listUiContacts.addAll(
            arrayOf(
                ContactsUiModel(1, contact1Layout),
                ContactsUiModel(2, contact2Layout),
                ContactsUiModel(3, contact3Layout)
            )
        )
        initInputs()


        contact1Layout.contactInputsLayout.setOnFocusChangeListener { view, b ->
            Log.d("initView", "${b}")
        }


        submitButton.setOnClickListener {

            it.forWhileDisable()

            // Only the MY_INFO path contacts the server and waits for updateUserContactsObserver
            // to close the screen; the other path navigates at once.
            if (infoFrom == InfoFrom.MY_INFO) {
                contactsViewModel.updateContactsInServer(listUiContacts)
            } else {

                createLoanViewModel.updateFromContacts(listUiContacts)

                this@MyContactsFragment.openFragment(
                    fragment = MyPhotoFragment.getInstance(InfoFrom.GET_MONEY),
                    addToBackStack = true
                )
            }
        }

    }

    private fun initViewModel() {
        setupObservers(contactsViewModel)

        contactsViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        contactsViewModel.contactsLiveData.observe(viewLifecycleOwner, contactsObserver)
        contactsViewModel.updateUserContactsLiveData.observe(
            viewLifecycleOwner,
            updateUserContactsObserver
        )
        contactsViewModel.updateUserContactsErrorLiveData.observe(
            viewLifecycleOwner,
            updateUserContactsErrorObserver
        )
        // The event carries the target entry and the picked book contact; setting the text fires
        // the doOnTextChanged listeners, which sync the entry and recheck the submit button.
        contactsViewModel.contactFromBookSelectedLiveEvent.observe(viewLifecycleOwner) { (contact, bookContact) ->
            contact.layout.fullNameInputLayout.input.setText(bookContact.fullName)
            contact.layout.phoneInputLayout.input.setText(bookContact.phone)
        }
    }

    /**
     * The phone book opens after the contacts warning is accepted and the contacts permission is
     * granted.
     */
    private fun openContactsBook() {
        ContactsWarningDialog.Builder().setListener(object : ContactsWarningDialog.ContactsWarningListener {
            override fun onAccept() {
                lifecycleScope.launch {
                    // With request code 1002 the fragment asks for READ_CONTACTS; any result other
                    // than granted leaves the screen unchanged.
                    val result = PermissionManager.requestPermissions(
                        this@MyContactsFragment, 1002, Manifest.permission.READ_CONTACTS
                    )
                    if (result is PermissionResult.PermissionGranted) {
                        openFragment(ContactsBookFragment.getInstance(), addToBackStack = true)
                    }
                }
            }
        }).build().show(parentFragmentManager, "ContactsWarningDialog")
    }

    private fun initPhrases() {
        // These keys must cover every key read in phrasesObserver, including the two chosen in
        // onAttach.
        contactsViewModel.getPhrases(
            listOf(
                "my_contacts",
                toolbarPhrase,
                "the_probability_of_getting_loan",
                "contact_1",
                "contact_2",
                "contact_3",
                "full_name",
                "phone",
                "relationship",
                submitButtonPhrase
            )
        )
    }

    /**
     * The entry's position decides which stage its focus reports and matches the order contacts
     * are loaded and errors arrive.
     */
    private fun initInputs() = listUiContacts.forEachIndexed { index, contactsUiModel ->

        with(contactsUiModel) {

            checkFocus {
                // An index outside 0..2 would send an empty stage, which cannot happen while the
                // list holds three entries.
                var stage = ""

                when (index) {
                    0 -> {
                        stage = STAGE_RELATIVE
                    }

                    1 -> {
                        stage = STAGE_FRIEND
                    }

                    2 -> {
                        stage = STAGE_WORK
                    }
                }

                createLoanViewModel.updateStage(stage)
            }

            with(layout) {

                // Expand Collapse Button
                contentContactExpandCollapseButton.setOnClickListener {
                    it.forWhileDisable()

                    expandOrCollapseLayout(contactsUiModel, this)
                }

                // Full name EditText
                fullNameInputLayout.input.apply {
                    inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME
                    doOnTextChanged { text, start, before, count ->

                        contactsUiModel.syncFromInputs()


                        fullNameInputLayout.inputParentLayout.hideError()
                        checkButtonState()
                    }
                }

                // Relationship picker
                relationshipInputLayout.clickableContent.apply {
                    visibility = View.VISIBLE

                    setOnClickListener {
                        it.forWhileDisable()

                        val dialog = RelationshipPickerBottomSheetDialog {
                            // The dialog hands back the chosen relationship; storing it and
                            // rechecking can enable submit when it was the last missing field.
                            contactsUiModel.setRelationship(it)

                            checkButtonState()
                        }

                        dialog.show(
                            parentFragmentManager,
                            "RelationshipPickerBottomSheetDialog"
                        )
                    }
                }


                // Phone EditText
                phoneInputLayout.input.doOnTextChanged { text, start, before, count ->

                    contactsUiModel.syncFromInputs()

                    phoneInputLayout.inputParentLayout.hideError()
                    checkButtonState()
                }

                phoneInputLayout.input.inputType = InputType.TYPE_CLASS_PHONE

                phoneInputLayout.inputParentLayout.apply {
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    setEndIconDrawable(R.drawable.ic_item_contact_book)
                    setEndIconOnClickListener {
                        // Marks this entry as the target before the book opens, so the later
                        // selection event knows which inputs to fill.
                        contactsViewModel.prepareModelForSelectedContactFromBook(contactsUiModel)
                        openContactsBook()
                    }
                }

            }
        }
    }

    private fun expandOrCollapseLayout(
        contactsUiModel: ContactsUiModel,
        layout: LayoutContactFromMyContactsFragmentBinding
    ) = with(layout) {

        // Each click flips the flag, for example collapsed becomes expanded, and the arrow and
        // input visibility follow the new value.
        contactsUiModel.isExpanded = !contactsUiModel.isExpanded
        animateArrow(arrowImageView, contactsUiModel.isExpanded)

        contactInputsLayout.visibility = if (contactsUiModel.isExpanded) View.VISIBLE else View.GONE
    }

    private fun checkButtonState() = with(binding) {
        // none { not filled } means all filled: if contacts 1 and 2 are complete but contact 3
        // lacks a phone, submit stays disabled.
        submitButton.isEnabled = listUiContacts.none {
            !it.isAllPropertyFilled()
        }
    }

    ////////////////////////////////////////////////////////////////////////
    /////////////////////////////// OBSERVERS //////////////////////////////
    ////////////////////////////////////////////////////////////////////////

    private val contactsObserver = Observer<List<ContactModel>> {
        // A null list skips filling but still rechecks the button; each model goes to the entry at
        // the same position.
        it?.forEachIndexed { index, contactModel ->
            listUiContacts[index].initByModel(contactModel)
        }

        checkButtonState()
    }

    private val updateUserContactsObserver = Observer<Unit> {
        // Fires only after the server accepts the update started from the MY_INFO submit.
        closeFragment()
    }

    /**
     * Errors are matched to entries by position, so the first error goes to contact 1; a list
     * longer than three would throw.
     */
    private val updateUserContactsErrorObserver = Observer<List<ContactsError>> { errorContactsList ->
        errorContactsList.forEachIndexed { index, errorModel ->
            listUiContacts[index].showError(errorModel)
        }
    }
}
