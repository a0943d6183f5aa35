/*
 * Shows the user's loans in a list, or an empty-state title when there are none, under a toolbar
 * whose menu opens a support chat link. When the view is created, the observers are registered and
 * phrases are requested. Each batch of loan phrases builds a fresh adapter and asks the view model
 * for loans. The loans observer then switches visibility and hands the list to that adapter, which
 * is the state the two observers share.
 */
package mvg.dragonmoney.app.presentation.ui.loans

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.MyLoansViewModel
import mvg.dragonmoney.app.databinding.FragmentMyLoansBinding
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyLoansFragment :
    BaseFragment<FragmentMyLoansBinding>(R.layout.fragment_my_loans) {

    /**
     * Null until the first loan phrases arrive, then replaced by every later phrase update.
     */
    var loansAdapter: LoansAdapter? = null

    private val myLoansViewModel: MyLoansViewModel by viewModel()

    companion object {
        fun getInstance(): MyLoansFragment {
            return MyLoansFragment()
        }
    }

    /**
     * Sets the toolbar title from the "homepage" phrase.
     */
    override val phrasesObserver: Observer<HashMap<String, String>> = Observer<HashMap<String, String>> {
        it.setPhraseOnText("homepage", binding.toolbarLayout.titleAndButtonTextView)
    }

    private val myLoansObserver = Observer<List<LoansResponseModel>> { list ->
        lifecycleScope.launchWhenCreated {
            // A null list is not counted as empty, so it takes the second branch and shows the
            // list view.
            if (list?.isEmpty() == true) {
                binding.apply {
                    emptyStateTitle.visibility = View.VISIBLE
                    loansList.visibility = View.GONE
                }
            } else {
                binding.apply {
                    emptyStateTitle.visibility = View.GONE
                    loansList.visibility = View.VISIBLE
                    // Does nothing if no adapter has been built yet, because of the safe call.
                    loansAdapter?.submitList(list)
                }
            }
        }
    }
    private val loanPhrasesObserver = Observer<HashMap<String, String>> {
        binding.apply {
            it.setPhraseOnText("you_don't_have_any_loans_to_show", emptyStateTitle)
            // Every phrase update builds a new adapter, so the loans are loaded again for it.
            loansAdapter = LoansAdapter(it)
            loansList.adapter = loansAdapter
            myLoansViewModel.getLoans()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }

    private fun initViewModel() {
        setupObservers(myLoansViewModel)
        // The loans are loaded once the phrases have built the adapter (loanPhrasesObserver), so
        // the list never arrives before the adapter that shows it.
        myLoansViewModel.getPhrases()
        myLoansViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        myLoansViewModel.loanPhrasesLiveData.observe(viewLifecycleOwner, loanPhrasesObserver)
        myLoansViewModel.myLoansLiveData.observe(viewLifecycleOwner, myLoansObserver)
    }

    private fun initView(): Toolbar {
        return setupToolbar(
            binding.toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                val url = runBlocking { myLoansViewModel.getSettingSync("support_chat_url") }
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(intent)
            })
    }
}
