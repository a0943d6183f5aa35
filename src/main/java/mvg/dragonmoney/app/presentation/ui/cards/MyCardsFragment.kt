/*
 * Shows the user's cards screen. Its toolbar menu opens the support chat in an external viewer,
 * and its texts come from a phrase map supplied by the view model. onViewCreated wires the view
 * model first: it sets up observers, subscribes to phrases and requests them. Then it sets up the
 * toolbar. The phrases observer fills the toolbar title from the "homepage" key and the info text
 * from "no_cards_found" each time the map changes.
 */
package mvg.dragonmoney.app.presentation.ui.cards

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import java.util.HashMap
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentMyCardsBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.MyCardsViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.setupToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class MyCardsFragment : BaseFragment<FragmentMyCardsBinding>(R.layout.fragment_my_cards) {

    internal val viewModel by viewModel<MyCardsViewModel>()
    companion object {
        fun getInstance(): MyCardsFragment {
            return MyCardsFragment()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
    }
    private fun initView() {
        binding.toolbarLayout.apply {
            // A menu click reads the "support_chat_url" setting with runBlocking, which holds the
            // UI thread until getSettingSync returns. The URL is then opened with ACTION_VIEW.
            setupToolbar(
                this,
                menuRes = R.menu.chat_menu,
                itemClickListener = {
                   val url: String? = runBlocking {
                         viewModel.getSettingSync("support_chat_url")
                    }

                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse(url)
                    startActivity(intent)
                }
            )
        }

    }
    private fun initViewModel() {
        setupObservers(viewModel)
        // Observing with viewLifecycleOwner stops the updates once the fragment's view is
        // destroyed, so the observer never touches a dead binding.
        viewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        viewModel.initPhrases()
    }
    override val phrasesObserver = Observer<HashMap<String, String>> {
        binding.apply {
            it.setPhraseOnText("homepage", toolbarLayout.titleAndButtonTextView)

            infoText.apply {
                it.setPhraseOnText("no_cards_found", this)
            }
        }
    }
}
