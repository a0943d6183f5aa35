/*
 * Shows a screen for choosing the app language. On view creation it registers observers, wires the
 * next button and requests its phrases, then asks the view model for the available languages,
 * whose arrival fills the spinner. Picking an item updates the icon and tells the view model. When
 * the view model signals that phrases are cached, every fragment in the parent manager reloads its
 * texts. The next button closes the fragment.
 */
package mvg.dragonmoney.app.presentation.ui.language

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.Observer
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.databinding.FragmentLanguageBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.LanguageViewModel
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.setLocalizationImageBySelectedLang
import mvg.dragonmoney.app.shared.setupToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class LanguageFragment : BaseFragment<FragmentLanguageBinding>(R.layout.fragment_language) {

    private val languageViewModel: LanguageViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModel()
        initView()
        initPhrases()
        languageViewModel.getAvailableLanguage()
    }

    /**
     * A key missing from the map gives null, which leaves that text empty.
     */
    override val phrasesObserver: Observer<HashMap<String, String>> = Observer(){
        binding.titleTextView.text = it["please_choose_your_language"]
        binding.nextButton.text = it["next"]
    }
    // Once the phrases of the new language are cached, every open fragment reloads its texts
    private val cachingPhrasesObserver :Observer<Unit> = Observer(){
        // The cast requires every fragment in the parent manager to extend BaseFragment; any other
        // fragment raises ClassCastException.
        parentFragmentManager.fragments.forEach {
            (it as BaseFragment<*>).refreshPhrases()
        }
    }

    private val languageObserver: Observer<List<LanguageResponseModel>> = Observer() {
        initSpinner(it)
    }

    private fun initViewModel() {
        setupObservers(languageViewModel)
        // Observers bound to viewLifecycleOwner stop receiving updates once the view is destroyed.
        languageViewModel.cachingPhrasesLiveData.observe(viewLifecycleOwner, cachingPhrasesObserver)
        languageViewModel.languageLiveData.observe(viewLifecycleOwner, languageObserver)
    }

    private fun initView() {
        setupToolbar(binding.toolbarLayout)
        binding.nextButton.apply {
            setOnClickListener {
                forWhileDisable()
                closeFragment()
            }
        }
    }

    private fun initSpinner(listLanguage: List<LanguageResponseModel>) {
        binding.spinnerView.apply {
            adapter =  ArrayAdapter(
                requireContext(),
                R.layout.item_language,
                R.id.langTextView,
                listLanguage.map { it.name }
            ).also { adapter ->
                adapter.setDropDownViewResource(R.layout.item_language)
            }
            // The selection is matched against the list with equals; for example, with [A, B] and
            // B selected, position 1 is shown.
            setSelection(listLanguage.indexOf(languageViewModel.getSelectedLanguage()))

            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Position indexes listLanguage directly because the adapter holds the names
                    // in the same order.
                    val model = listLanguage[position]
                    setLocalizationImageBySelectedLang(model, binding.localizationIconImageView)
                    languageViewModel.languageSelected(model)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }

        }

    }

    private fun initPhrases() {
        // refreshPhrases calls this again; LiveData ignores a repeated observe with the same
        // observer and owner, so no duplicate is added.
        languageViewModel.phrasesFlow.observe(viewLifecycleOwner,phrasesObserver)
        // Requests only the two keys that phrasesObserver reads.
        languageViewModel.getPhrases(listOf("next", "please_choose_your_language"))
    }

    override fun refreshPhrases() {
        initPhrases()
    }

    companion object {
        fun getInstance() : LanguageFragment {
            return LanguageFragment()
        }
    }
}
