/*
 * Presents contacts from ContactsViewModel and lets the user pick one. onViewCreated builds the
 * adapter and search box first. It then subscribes to listContactsLiveData and asks the view model
 * to load contacts, and the loaded list reaches the adapter through listContactsObserver. Choosing
 * a row passes the contact to contactFromBookSelected and closes the fragment. Typing in the
 * search view refilters the adapter on every change.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.myContacts

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentContactsBookBinding
import mvg.dragonmoney.app.models.ContactBookModel
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.ContactsViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ContactsBookFragment : BaseFragment<FragmentContactsBookBinding>(R.layout.fragment_contacts_book) {

    private val listContactsBook = ArrayList<ContactBookModel>()
    /**
     * Koin's sharedViewModel scopes this instance to the host activity, so a selection made here
     * is seen by other fragments that use the same view model.
     */
    private val contactsViewModel by sharedViewModel<ContactsViewModel>()
    private lateinit var contactsBookAdapter: ContactsBookAdapter


    companion object {
        fun getInstance(): ContactsBookFragment {
            return ContactsBookFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because it assigns the lateinit adapter that
        // listContactsObserver writes to.
        initView()
        initViewModel()
    }


    override val phrasesObserver: Observer<HashMap<String, String>> = Observer {

    }

    private fun initViewModel() {
        setupObservers(contactsViewModel)

        // Observing with viewLifecycleOwner ties the subscription to the fragment's view, so
        // delivery stops once that view is destroyed.
        contactsViewModel.listContactsLiveData.observe(viewLifecycleOwner, listContactsObserver)
        contactsViewModel.getListContactsFromBook()
    }

    private fun initView() {
        contactsBookAdapter = ContactsBookAdapter {
            // The pick is reported before closing so that the shared view model already holds the
            // contact when this fragment goes away.
            contactsViewModel.contactFromBookSelected(it)
            closeFragment()
        }
        with(binding) {

            icClose.setOnClickListener {
                it.forWhileDisable()
                closeFragment()
            }

            contactsRV.adapter = contactsBookAdapter
            contactsRV.layoutManager = LinearLayoutManager(requireContext())
            with(searchV) {
                onActionViewExpanded()
                isIconified = true
                setOnCloseListener {
                    contactsBookAdapter.submitData(listContactsBook)
                    true
                }
                setOnQueryTextListener(object : SearchView.OnQueryTextListener {

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onQueryTextSubmit(query: String): Boolean {
                        contactsBookAdapter.filter(query)
                        // Returning false lets SearchView run its default submit action; the rows
                        // are already filtered by onQueryTextChange.
                        return false
                    }

                    override fun onQueryTextChange(newText: String): Boolean {
                        contactsBookAdapter.filter(newText)
                        // Returning true marks the change as handled. Filtering on each keystroke
                        // keeps the rows in step with the typed text, and clearing the text shows
                        // every contact again.
                        return true
                    }

                })


            }
        }
    }

    private val listContactsObserver: Observer<List<ContactBookModel>> =
        Observer { list ->
            list?.let {
                contactsBookAdapter.submitData(it)
            }
        }
}
