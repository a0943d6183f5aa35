/*
 * Bank detail screen that shows an optional HTML instruction and collects a ticket id and
 * password, then hands both to the activity-shared CreateLoanViewModel and starts adding the card.
 * getInstance puts the description into the arguments, and onCreate reads it back. onViewCreated
 * then wires the views before it subscribes to the phrase map. Each map update fills every label
 * and hint by key, and the description string is itself the key for the HTML text. Submit stays
 * disabled until both inputs are non-empty.
 */
package mvg.dragonmoney.app.presentation.ui.create_loan

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.text.HtmlCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.FragmentDetailBankBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.shared.HtmlImageGetter
import mvg.dragonmoney.app.shared.animateArrow
import mvg.dragonmoney.app.shared.core.setPhraseOnHint
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.forWhileDisable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class DetailBankFragment : BaseFragment<FragmentDetailBankBinding>(R.layout.fragment_detail_bank) {

    /**
     * Used as a lookup key into the phrase map, not shown directly; null or empty hides the
     * instruction button.
     */
    private var bankDescription: String? = null
    /**
     * Holds the arrow state before each tap; it starts collapsed.
     */
    var isInstructionExpanded = false
    /**
     * Koin's sharedViewModel scopes this to the activity, so values written here outlive this
     * fragment.
     */
    private val createLoanViewModel: CreateLoanViewModel by sharedViewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The key must match the one written in getInstance.
        bankDescription = arguments?.getString("description")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Views are wired first, so the observer below always writes into a fully set up binding.
        initViewModel()
    }

    private fun initViewModel() {
        setupObservers(createLoanViewModel)

        createLoanViewModel.initDetailBankPhrases(bankDescription)

        // Tied to the view lifecycle, so updates stop when the view is destroyed.
        createLoanViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
    }

    private fun initView() = with(binding) {
        // Only ever hides the button; there is no branch that shows it again.
        if (bankDescription.isNullOrEmpty()) instructionButton.visibility = View.GONE
        instructionButton.setOnClickListener {
            instructionButton.forWhileDisable()
            instructionDetailLayout.visibility =
                if (instructionDetailLayout.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            // Receives the state before the flip, e.g. false on the first tap that expands the
            // layout.
            animateArrow(iconArrow, isInstructionExpanded)
            isInstructionExpanded = !isInstructionExpanded
        }

        // Sets the starting state, so with both fields empty the button begins disabled.
        checkButtonState()

        ticketIdLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        ticketPasswordLayout.input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                checkButtonState()
            }

            override fun afterTextChanged(p0: Editable?) {}
        })

        submitButton.setOnClickListener {
            submitButton.forWhileDisable()
            // Both values are stored before startAddCardProcess runs, so that process can read
            // them.
            createLoanViewModel.ticketId = ticketIdLayout.input.text.toString()
            createLoanViewModel.ticketPassword = ticketPasswordLayout.input.text.toString()
            closeFragment()
            createLoanViewModel.startAddCardProcess()
        }
    }

    /**
     * If the description is null or missing from the map, an empty string is rendered; images are
     * loaded through Glide on this lifecycle's scope into htmlView.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> { map ->
        binding.htmlView.text = HtmlCompat.fromHtml(
            map[bankDescription] ?: "",
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            HtmlImageGetter(lifecycleScope, resources, Glide.with(requireContext()), binding.htmlView),
            null
        )

        with(binding) {
            map.setPhraseOnText("instruction", instructionTitle)
            map.setPhraseOnText("put_in_your_bank_information", detailBankTitleTextView)
            map.setPhraseOnText("submit", submitButton)
            map.setPhraseOnHint("ticket_id", ticketIdLayout.inputParentLayout)
            map.setPhraseOnHint("password", ticketPasswordLayout.inputParentLayout)
            map.setPhraseOnText("additional_information", toolbarLayout.titleAndButtonTextView)
        }
    }

    private fun checkButtonState() = with(binding) {
        // Any character, including a space, counts as filled in.
        submitButton.isEnabled =
            !ticketIdLayout.input.text.isNullOrEmpty() && !ticketPasswordLayout.input.text.isNullOrEmpty()
    }

    companion object {
        /**
         * A null description is stored as is and read back as null in onCreate.
         */
        fun getInstance(bankDescription: String?) = DetailBankFragment().also {
            it.arguments = Bundle().apply {
                putString("description", bankDescription)
            }
        }
    }

}
