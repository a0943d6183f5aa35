/*
 * Runs a loan calculator home screen whose texts, limits, step sizes and preset choices all come
 * from one map returned by MainViewModel. onViewCreated wires the views, attaches the observers
 * and then requests the data. initializerMainPageObserver copies the limits into fields and calls
 * submitAppSettings. That sizes both seek bars, labels the two preset buttons and selects the red
 * preset. Moving a bar rebuilds selectedAmount or selectedTerm as minimum plus progress times
 * step, and releasing it asks for the repayment figure. The get-money button hands the selection
 * to the shared CreateLoanViewModel, whose ActiveUserType result picks the next screen. The bell
 * badge count is reloaded on a fragment result, on a "push" local broadcast while resumed, and at
 * start.
 */
package mvg.dragonmoney.app.presentation.ui.main.fragments

import android.annotation.SuppressLint
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.databinding.FragmentMainBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.auth.phone.PhoneFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.ActiveUserType
import mvg.dragonmoney.app.presentation.ui.create_loan.InfoFrom
import mvg.dragonmoney.app.presentation.ui.dialogs.UpdateAppDialog
import mvg.dragonmoney.app.presentation.ui.notification.NotificationCenterFragment
import mvg.dragonmoney.app.presentation.ui.settings.SettingsFragment
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.EmailVerifyFrom
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.MyEmailFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myInfo.MyInfoFragment
import mvg.dragonmoney.app.presentation.ui.cards.MyCardsFragment
import mvg.dragonmoney.app.presentation.ui.loans.MyLoansFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.UserProfileFragment
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.MainViewModel
import mvg.dragonmoney.app.shared.calculateDate
import mvg.dragonmoney.app.shared.calculateDateForServer
import mvg.dragonmoney.app.shared.convertToDecimalAmount
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.parseAmount
import mvg.dragonmoney.app.shared.setupToolbar
import mvg.dragonmoney.app.shared.core.setAmountOnText
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.core.setTermOnText
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

    /**
     * The calculator fields below keep their zero or empty start values until
     * initializerMainPageObserver fills them from the server map.
     */
    class MainFragment : BaseFragment<FragmentMainBinding>(R.layout.fragment_main) {

        /**
         * Scoped to this fragment, so it is created again along with the fragment.
         */
        private val mainViewModel by viewModel<MainViewModel>()
        /**
         * Koin's sharedViewModel scopes this to the host activity, so the amount, term and stage
         * set here are seen by other fragments of that activity.
         */
        private val createLoanViewModel by sharedViewModel<CreateLoanViewModel>()

        /**
         * Prefixed to every amount shown in the calculator and result texts.
         */
        private var currencySymbol: String = ""

        /**
         * Term limits and preset terms, shown with the daysText suffix.
         */
        private var minTerm = 0
        private var maxTerm = 0
        private var termYellowButton = 0
        private var termRedButton = 0

        /**
         * Amount limits and preset amounts, parsed with parseAmount from the settings map.
         */
        private var minAmount: Long = 0
        private var maxAmount: Long = 0
        private var amountYellowButton: Long = 0
        private var amountRedButton: Long = 0

        /**
         * Value added per seek bar tick; both bars store tick counts, not real values.
         */
        private var stepProgressCalcAmount: Long = 0
        private var stepProgressCalcTerm: Int = 0

        private var percent: Float = 0.0F
        /**
         * Phrase texts used to build button labels and the result line; forText is filled from the
         * "middle_line" key.
         */
        private var forText: String = ""
        private var daysText: String = ""
        private var untilText: String = ""
        private var yourReturnedText: String = ""

        /**
         * Created on the first notifications emission and reused for every later count.
         */
        private var badgeDrawable: BadgeDrawable? = null
        private var freeDays: Int = 0

        /**
         * Date text from calculateDate(selectedTerm), refreshed only in updateCalculatedTermText
         * and shown at the end of the result line.
         */
        private var termFormatText: String = ""

        /**
         * Current calculator selection, rebuilt from seek bar progress and read by the get-money
         * button.
         */
        internal var selectedAmount = 0L
        internal var selectedTerm = 0

        companion object {
            /**
             * Stage name sent through updateStage when the get-money button is pressed.
             */
            const val STAGE_NAME = "get_loan_button"
            fun getInstance(): MainFragment = MainFragment()
        }

        /**
         * Registered as a property initializer because registerForActivityResult must be called
         * while the fragment is being created; any result other than RESULT_OK runs checkUpdate
         * again.
         */
        private val updateFlowResultLauncher =
            registerForActivityResult(
                ActivityResultContracts.StartIntentSenderForResult()
            ) { result ->
                if (result.resultCode != RESULT_OK) {
                    checkUpdate()
                }
            }

        /**
         * initView and the observer setup run before initMainPage and checkUpdate, so listeners
         * and observers exist before those requests return.
         */
        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            initView()
            initMainViewModel()
            initCreateLoanViewModel()
            initMainPage()
            checkUpdate()
            updateBellCounter()
        }

        private fun updateBellCounter() {
            // Other fragments can post the "update_bell_counter" result on this fragment manager
            // to make the badge count reload.
            setFragmentResultListener("update_bell_counter") { _, _ ->
                mainViewModel.getNotification()
            }
        }

        private fun checkUpdate() {
        }

        private fun initMainPage() {
            // The first list holds phrase keys and the second holds setting keys; both come back
            // merged in the single map that initializerMainPageObserver reads.
            mainViewModel.initMainPage(
                listOf(
                    "get_a_loan", "customer_level", "set_loan_amount",
                    "set_repayment_date", "days",
                    "for", "you_return", "until", "get_money", "the_probability_of_getting_loan",
                    "add_my_info", "my_info", "my_cards", "my_loans", "my_settings", "middle_line"
                ),
                listOf(
                    "min_amount", "max_amount", "percent", "min_term", "max_term",
                    "preset_button1_amount", "preset_button1_term", "preset_button2_amount",
                    "preset_button2_term", "currency_symbol",
                    "percent_settings", "term_step", "amount_step"
                )
            )
        }

        private fun initMainViewModel() {
            setupObservers(mainViewModel)
            // All observers are tied to viewLifecycleOwner, so they stop when the view is
            // destroyed and are attached again for a new view.
            mainViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
            mainViewModel.userFlow.observe(viewLifecycleOwner, userObserver)
            mainViewModel.initializerMainPageLiveData
                .observe(viewLifecycleOwner, initializerMainPageObserver)
            mainViewModel.notificationsLiveData
                .observe(viewLifecycleOwner, notificationsObserver)
            mainViewModel.updateAppLiveData
                .observe(viewLifecycleOwner, updateAppObserver)
            // Loads the badge count, sends the FCM token and asks for app update info as soon as
            // the observers are attached.
            mainViewModel.getNotification()
            mainViewModel.sendFCMTokenToServer()
            mainViewModel.getUpdate()
        }

        /**
         * Nothing changes for a null user or a user with no customer level; the level layout only
         * turns visible here and is never hidden again.
         */
        private val userObserver = Observer<UserModel?> {
            if (it?.customerLevel != null) {
                freeDays = it.freeDays ?: 0
                binding.loanCalculatorLayout.costumerLvlLayout.visibility = View.VISIBLE
                binding.loanCalculatorLayout.customerLvlTextView.text =
                    it.customerLevel!!.name
            }
        }

        private val initializerMainPageObserver = Observer<HashMap<String, String>> {
            it.setPhraseOnText("get_a_loan", binding.loanCalculatorLayout.titleTextView)
            it.setPhraseOnText(
                "set_repayment_date",
                binding.loanCalculatorLayout.setALoanTermTitleTextView
            )
            it.setPhraseOnText(
                "customer_level",
                binding.loanCalculatorLayout.customerLvlTitleTextView
            )
            it.setPhraseOnText(
                "set_loan_amount",
                binding.loanCalculatorLayout.setALoanTitleTextView
            )
            it.setPhraseOnText(
                "set_repayment_date",
                binding.loanCalculatorLayout.setALoanTermTitleTextView
            )
            it.setPhraseOnText("get_money", binding.getMoneyButton)
            it.setPhraseOnText("my_info", binding.myInfoButtonLayout.buttonTextView)
            it.setPhraseOnText("my_loans", binding.myLoansButtonLayout.buttonTextView)
            it.setPhraseOnText("my_settings", binding.mySettingsButtonLayout.buttonTextView)
            it.setPhraseOnText("my_cards", binding.myCardsButtonLayout.buttonTextView)
            forText = it["middle_line"] ?: ""
            daysText = it["days"] ?: ""
            untilText = it["until"] ?: ""
            yourReturnedText = it["you_return"] ?: ""
            // Missing keys fall back to 0 or an empty string, but a present value that is not a
            // number makes toInt or toFloat throw NumberFormatException.
            minAmount = it["min_amount"].parseAmount()
            maxAmount = it["max_amount"].parseAmount()
            minTerm = it["min_term"]?.toInt() ?: 0
            maxTerm = it["max_term"]?.toInt() ?: 0
            percent = it["percent"]?.toFloat() ?: 0F
            amountYellowButton = it["preset_button1_amount"].parseAmount()
            termYellowButton = it["preset_button1_term"]?.toInt() ?: 0
            amountRedButton = it["preset_button2_amount"].parseAmount()
            termRedButton = it["preset_button2_term"]?.toInt() ?: 0
            currencySymbol = it["currency_symbol"] ?: ""
            // A missing step key falls back to "0", and the seek bar sizing divides by these
            // steps.
            stepProgressCalcAmount = (it["amount_step"] ?: "0").parseAmount()
            stepProgressCalcTerm = (it["term_step"] ?: "0").toInt()

            it.setTermOnText(
                "min_term",
                daysText,
                binding.loanCalculatorLayout.minTermTextView
            )
            it.setTermOnText(
                "max_term",
                daysText,
                binding.loanCalculatorLayout.maxTermTextView
            )
            it.setAmountOnText("min_amount", binding.loanCalculatorLayout.minAmountTextView)
            it.setAmountOnText("max_amount", binding.loanCalculatorLayout.maxAmountTextView)
            // Has to run after all fields above are set, since it sizes the bars and places the
            // presets from them.
            submitAppSettings()
        }

        private fun initCreateLoanViewModel() {
            setupObservers(createLoanViewModel)
            // Each emitted ActiveUserType opens the screen that matches it in
            // isPhoneOrEmailActiveObserver.
            createLoanViewModel.isPhoneOrEmailActive()
                .observe(viewLifecycleOwner, isPhoneOrEmailActiveObserver)
            createLoanViewModel.getProcessStages()
        }

        private val isPhoneOrEmailActiveObserver = Observer<ActiveUserType> {
            // PHONE opens phone entry, EMAIL opens email verification, BOTH opens the info form,
            // and NONE opens email verification in its not-active mode, all on the back stack;
            // else ignores any other value, including null.
            when (it) {
                ActiveUserType.PHONE -> openFragment(PhoneFragment.getInstance(), addToBackStack = true)
                ActiveUserType.EMAIL -> openFragment(MyEmailFragment.getInstance(EmailVerifyFrom.GET_MONEY), addToBackStack = true)
                ActiveUserType.BOTH -> openFragment(MyInfoFragment.getInstance(InfoFrom.GET_MONEY), addToBackStack = true)
                ActiveUserType.NONE -> openFragment(
                    MyEmailFragment.getInstance(
                        EmailVerifyFrom.GET_MONEY_NOT_ACTIVE
                    ),
                    addToBackStack = true
                )
                else -> {}
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        private fun initView() {
            setupToolbar(
                binding.toolbarLayout,
                menuRes = R.menu.chat_menu,
                hideNavigationIcon = true,
                showNotificationItem = true,
                itemClickListener = {
                    when (it.itemId) {
                        // runBlocking waits for getSettingSync, so the support URL is known before
                        // the VIEW intent is built and started.
                        R.id.actionSupport -> Intent(
                            Intent.ACTION_VIEW,
                            runBlocking { Uri.parse(mainViewModel.getSettingSync("support_chat_url")) }
                        ).run {
                            startActivity(this)
                        }

                        R.id.notification_center -> {
                            openFragment(NotificationCenterFragment.getInstance(), addToBackStack = true)
                        }
                    }
                }
            )

            binding.myLoansButtonLayout.apply {
                buttonIcImageView.setImageResource(R.drawable.ic_my_loans)
                cardLayout.setOnClickListener {
                    it.forWhileDisable()
                    // The loans and cards screens go on the back stack, while the info and
                    // settings screens are opened without addToBackStack.
                    openFragment(MyLoansFragment.getInstance(), addToBackStack = true)
                }
            }

            binding.myInfoButtonLayout.apply {
                buttonIcImageView.setImageResource(R.drawable.ic_my_data)
                cardLayout.setOnClickListener {
                    it.forWhileDisable()
                    openFragment(UserProfileFragment.getInstance())
                }
            }

            binding.getMoneyButton.setOnClickListener {
                it.forWhileDisable()
                // Amount is passed as text and the term goes through calculateDateForServer; this
                // handler does not navigate itself.
                createLoanViewModel.selectedAmount = selectedAmount.toString()
                createLoanViewModel.selectedTerm = calculateDateForServer(selectedTerm)
                createLoanViewModel.getUserData()
                createLoanViewModel.updateStage(STAGE_NAME)
            }

            binding.mySettingsButtonLayout.apply {
                buttonIcImageView.setImageResource(R.drawable.ic_settings)
                cardLayout.setOnClickListener {
                    it.forWhileDisable()
                    openFragment(SettingsFragment.getInstance())
                }
            }

            binding.myCardsButtonLayout.apply {
                buttonIcImageView.setImageResource(R.drawable.ic_my_cards)
                cardLayout.setOnClickListener {
                    it.forWhileDisable()
                    openFragment(MyCardsFragment.getInstance(), addToBackStack = true)
                }
            }
            binding.myLoansButtonLayout.buttonIcImageView.setImageResource(R.drawable.ic_my_loans)
        }

        /**
         * onProgressChanged also fires when progress is set in code with a changed value, so
         * presets update the shown amount; the percent request is sent only on touch release, once
         * per drag.
         */
        private val amountSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                updateCalculatedAmountText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Long to Int conversion keeps only the low 32 bits for amounts above
                // Int.MAX_VALUE.
                getPercentRequest(this@MainFragment.selectedAmount.toInt(), selectedTerm)
            }
        }

        private val termSeekBarListener = object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(
                seekBar: SeekBar?,
                progress: Int,
                fromUser: Boolean
            ) {
                updateCalculatedTermText()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                getPercentRequest(this@MainFragment.selectedAmount.toInt(), selectedTerm)
            }
        }

        private fun submitAppSettings() {
            binding.loanCalculatorLayout.amountSeekBar.run {
                setOnSeekBarChangeListener(amountSeekBarListener)
                // The bar counts steps, not amounts. The shown amount is rebuilt in
                // updateCalculatedAmountText as minAmount + progress * step. With min 1000, max
                // 10000 and step 500, max is 18. A step of zero divides by zero.
                max = ((maxAmount - minAmount) / stepProgressCalcAmount).toInt()
            }

            binding.loanCalculatorLayout.termSeekBar.run {
                setOnSeekBarChangeListener(termSeekBarListener)
                // Integer division drops any remainder: min 7, max 30 and step 5 give max 4, so 27
                // is the largest reachable term.
                max = ((maxTerm - minTerm) / stepProgressCalcTerm)
            }

            val yellowButton = binding.loanCalculatorLayout.yellowButton
            val redButton = binding.loanCalculatorLayout.redButton

            // Label reads amount, the middle-line phrase, the term and the days phrase, for
            // example "5,000 for 14 days" in whatever format convertToDecimalAmount gives.
            yellowButton.text = "${amountYellowButton.convertToDecimalAmount()} " +
                    "$forText $termYellowButton $daysText"

            yellowButton.setOnClickListener {
                it.forWhileDisable()
                calculateByYellowParam()
            }

            redButton.text = "${amountRedButton.convertToDecimalAmount()} " +
                    "$forText $termRedButton $daysText"
            redButton.setOnClickListener {
                it.forWhileDisable()
                calculateByRedParam()
            }
            // The red preset is the starting selection each time settings arrive, including after
            // refreshPhrases.
            calculateByRedParam()

            getPercentRequest(selectedAmount.toInt(), selectedTerm)
        }

        /**
         * With min 7, step 5 and progress 3, selectedTerm is 22 and termFormatText becomes
         * calculateDate(22).
         */
        private fun updateCalculatedTermText() {
            selectedTerm =
                minTerm + binding.loanCalculatorLayout.termSeekBar.progress * stepProgressCalcTerm
            termFormatText = calculateDate(selectedTerm)
            binding.loanCalculatorLayout.loanTotalTermTextView.text =
                "$selectedTerm $daysText"
        }

        /**
         * With min 1000, step 500 and progress 4, selectedAmount is 3000 and the label shows the
         * symbol followed by that amount.
         */
        private fun updateCalculatedAmountText() {
            selectedAmount =
                minAmount + binding.loanCalculatorLayout.amountSeekBar.progress * stepProgressCalcAmount
            binding.loanCalculatorLayout.loanTotalSumTextView.text =
                "$currencySymbol ${selectedAmount.convertToDecimalAmount()}"
        }

        internal fun calculateByRedParam() {
            binding.loanCalculatorLayout.apply {
                // Preset to tick: (5000 - 1000) / 500 gives 8; a preset off the step grid rounds
                // down to the tick below it.
                amountSeekBar.progress = ((amountRedButton - minAmount) / stepProgressCalcAmount).toInt()
                termSeekBar.progress = (termRedButton - minTerm) / stepProgressCalcTerm
            }
            // The request uses the exact preset values, not the snapped seek bar values, while the
            // term text still comes from the bar.
            getPercentRequest(amountRedButton.toInt(), termRedButton)

        }

        internal fun calculateByYellowParam() {
            binding.loanCalculatorLayout.apply {
                amountSeekBar.progress = ((amountYellowButton - minAmount) / stepProgressCalcAmount).toInt()
                termSeekBar.progress = (termYellowButton - minTerm) / stepProgressCalcTerm
            }
            getPercentRequest(amountYellowButton.toInt(), termYellowButton)
        }

        override val phrasesObserver = Observer<HashMap<String, String>> {

        }

        /**
         * Asks for the whole page map again, so labels, limits and the red preset selection are
         * all applied once more.
         */
        override fun refreshPhrases() {
            initMainPage()
        }

        private fun getPercentRequest(amount: Int, term: Int) {
            // Each call observes a new LiveData, and the result line joins the returned
            // totalPercent with termFormatText from the last bar update, not with the term
            // argument.
            mainViewModel.getLoanPercent(
                amount = amount,
                days = term
            ).observe(viewLifecycleOwner) {
                binding.loanCalculatorLayout.calculatedResultTextView.text =
                    "$yourReturnedText $currencySymbol${it.totalPercent.toLong().convertToDecimalAmount()} " +
                            "$untilText $termFormatText"
            }
        }

        /**
         * A null count changes nothing; a count above zero attaches the badge to the notification
         * item, and zero or less detaches it.
         */
        private val notificationsObserver = Observer<Int> { counter ->
            if (badgeDrawable == null) {
                badgeDrawable = BadgeDrawable.create(requireContext())
                badgeDrawable?.backgroundColor = Color.RED
                badgeDrawable?.badgeTextColor = Color.WHITE
            }
            counter?.let {
                badgeDrawable?.number = counter
                counter.let {
                    if (counter > 0) {
                        BadgeUtils.attachBadgeDrawable(
                            badgeDrawable!!,
                            binding.toolbarLayout.toolbarView,
                            R.id.notification_center
                        )
                    } else {
                        BadgeUtils.detachBadgeDrawable(
                            badgeDrawable,
                            binding.toolbarLayout.toolbarView,
                            R.id.notification_center
                        )
                    }
                }
            }
        }

        override fun onResume() {
            super.onResume()
            // Registered in onResume and removed in onPause, so pushes are only handled while this
            // fragment is resumed; both calls must stay paired.
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(localBroadcastReceiver, IntentFilter("push"))
        }

        override fun onPause() {
            super.onPause()
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(localBroadcastReceiver)
        }

        private val localBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent) {
                // Only intents with the "push" action reload the notification count.
                if (intent.action == "push")
                    mainViewModel.getNotification()
            }
        }

        /**
         * Any emitted string shows the update dialog; the value itself is not read, and the class
         * simple name is the dialog tag.
         */
        private val updateAppObserver = Observer<String> {
            UpdateAppDialog().show(parentFragmentManager, UpdateAppDialog::class.simpleName)
        }
    }
