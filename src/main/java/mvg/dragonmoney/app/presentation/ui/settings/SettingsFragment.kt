/*
 * Builds the settings screen: localized labels, a check mark on the email row when the user has an
 * email, a flag on the language row, links to the language, email and password screens, a logout
 * confirmation dialog and a dark mode switch. onViewCreated attaches the click handlers and the
 * observers on the view model's live data, then asks the view model for phrases, the user and the
 * selected language. The results come back through those observers. refreshPhrases repeats the
 * language and phrase requests.
 */
package mvg.dragonmoney.app.presentation.ui.settings

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.databinding.FragmentSettingsBinding
import mvg.dragonmoney.app.presentation.root.BaseFragment
import mvg.dragonmoney.app.presentation.ui.dialogs.LogOutDialog
import mvg.dragonmoney.app.presentation.ui.language.LanguageFragment
import mvg.dragonmoney.app.presentation.ui.settings.changePassword.ChangePasswordFragment
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.EmailVerifyFrom
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.MyEmailFragment
import mvg.dragonmoney.app.presentation.viewModels.SettingsViewModel
import mvg.dragonmoney.app.shared.core.setPhraseOnText
import mvg.dragonmoney.app.shared.forWhileDisable
import mvg.dragonmoney.app.shared.openFragment
import mvg.dragonmoney.app.shared.setLocalizationImageBySelectedLang
import mvg.dragonmoney.app.shared.setupToolbar
import org.koin.androidx.viewmodel.ext.android.viewModel

class SettingsFragment : BaseFragment<FragmentSettingsBinding>(R.layout.fragment_settings) {
    private val settingsViewModel: SettingsViewModel by viewModel()
    /**
     * Each key fills one text view, so a key shown here but missing from the list in initPhrases
     * leaves its label unfilled.
     */
    override val phrasesObserver = Observer<HashMap<String, String>> {
        it.setPhraseOnText("homepage", binding.toolbarLayout.titleAndButtonTextView)
        it.setPhraseOnText("my_settings", binding.titleTextView)
        it.setPhraseOnText("change_password", binding.changePasswordButton.buttonTitleTextView)
        it.setPhraseOnText("my_email", binding.myEmailButton.buttonTitleTextView)
        it.setPhraseOnText("language", binding.languageButton.buttonTitleTextView)
        it.setPhraseOnText("dark_mode", binding.darkModeTitleTextView)
        it.setPhraseOnText("log_out", binding.logOutButton.buttonTitleTextView)
    }

    /**
     * Any posted language makes the check mark visible and swaps its image for the language's
     * flag.
     */
    private val selectedLanguageObserver = Observer<LanguageResponseModel> { lang ->
        binding.languageButton.apply {
            successImageView.isVisible = true
            setLocalizationImageBySelectedLang(lang, successImageView)
        }
    }
    private val userObserver = Observer<UserModel> {
        // The check mark shows only for an email that is neither null nor empty.
        binding.myEmailButton.successImageView.isVisible = !it.email.isNullOrEmpty()
    }

    /**
     * Requests the selected language before the phrases, so the flag and the labels both follow a
     * language change.
     */
    override fun refreshPhrases() {
        settingsViewModel.getSelectedLanguage()
        initPhrases()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // Observers are attached before the requests below, so their results reach the views.
        initViewModel()
        initPhrases()
        settingsViewModel.getUser()
        settingsViewModel.getSelectedLanguage()
    }

    private fun initView() = binding.run {
        // Any click on the chat menu reads the support URL while blocking the calling thread, then
        // hands it to an ACTION_VIEW intent. The cast fails if the setting is not a String.
        setupToolbar(
            toolbarLayout,
            menuRes = R.menu.chat_menu,
            itemClickListener = {
                // Opens the support chat link taken from the app settings
                val url = runBlocking {settingsViewModel.getSettingSync("support_chat_url") as String}
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            })
        languageButton.parentLayout.setOnClickListener { view ->
            view.forWhileDisable()
            openFragment(LanguageFragment.getInstance(), addToBackStack = true)
        }
        logOutButton.apply {
            // This row opens a dialog rather than a new screen, so its arrow is hidden.
            arrowIconImageView.isVisible = false
            parentLayout.setOnClickListener { view ->
                view.forWhileDisable()
                val dialog =
                    LogOutDialog.Builder().listener { settingsViewModel.logOut() }.build()
                dialog.show(parentFragmentManager, LogOutDialog::class.simpleName)
            }
        }
        myEmailButton.parentLayout.setOnClickListener { view ->
            view.forWhileDisable()
            openFragment(MyEmailFragment.getInstance(EmailVerifyFrom.SETTINGS), addToBackStack = true)
        }
        changePasswordButton.parentLayout.setOnClickListener { view ->
            view.forWhileDisable()
            openFragment(ChangePasswordFragment.getInstance(), addToBackStack = true)
        }
        // The saved state is set before the listener is attached, so this first assignment does
        // not reapply the theme.
        darkModeSwitchButton.isChecked = App.instance.isDarkMode
        darkModeSwitchButton.setOnCheckedChangeListener { _, isChecked ->
            if (isVisible && isAdded) {
                App.instance.isDarkMode = isChecked
                val mode =
                    if (isChecked) AppCompatDelegate.MODE_NIGHT_YES else AppCompatDelegate.MODE_NIGHT_NO
                // Saves the mode through the view model, makes it the process-wide default, then
                // asks the activity to apply it right away rather than on its next start.
                settingsViewModel.setAppThemeMode(mode)
                AppCompatDelegate.setDefaultNightMode(mode)
                baseActivity.delegate.applyDayNight()
            }
        }
    }

    private fun initViewModel() {
        setupObservers(settingsViewModel)
        settingsViewModel.phrasesFlow.observe(viewLifecycleOwner, phrasesObserver)
        settingsViewModel.userFlow.observe(viewLifecycleOwner, userObserver)
        settingsViewModel.selectedLanguageLiveData.observe(viewLifecycleOwner, selectedLanguageObserver)
    }

    private fun initPhrases() {
        // Every key read by phrasesObserver is requested here.
        settingsViewModel.getPhrases(
            listOf(
                "homepage",
                "my_settings",
                "my_email",
                "change_password",
                "language",
                "dark_mode",
                "log_out"
            )
        )
    }

    companion object {
        /**
         * Each call returns a new fragment with no arguments.
         */
        fun getInstance(): SettingsFragment {
            return SettingsFragment()
        }
    }
}
