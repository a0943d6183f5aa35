package mvg.dragonmoney.app

import android.content.ClipboardManager
import android.content.Context
import android.content.res.Configuration
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.models.UserState
import mvg.dragonmoney.app.presentation.ui.auth.AuthActivity
import mvg.dragonmoney.app.presentation.ui.dialogs.LogOutDialog
import mvg.dragonmoney.app.presentation.ui.language.LanguageFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.ui.main.fragments.MainFragment
import mvg.dragonmoney.app.presentation.ui.settings.SettingsFragment
import mvg.dragonmoney.app.presentation.ui.settings.changePassword.ChangePasswordFragment
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.MyEmailFragment
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.VerifyEmailFragment
import mvg.dragonmoney.app.shared.DataStoreUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.FakeCatalog
import java.time.Duration

/** Settings jobs as a signed-in user does them from the main screen: password, e-mail, theme, language, log-out, crash report. */
@RunWith(AndroidJUnit4::class)
class SettingsJobsTest : AppTestSupport() {

    @After
    fun restoreSharedSettings() {
        // DataStore and the night mode outlive a test in this JVM.
        editDataStore {
            // Put back the defaults the other tests start from: follow-system theme, English, and
            // no e-mail verification in progress.
            DataStoreUtils.setAppTheme(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            DataStoreUtils.setSelectedLanguage(LanguageResponseModel("English", "en", true))
            DataStoreUtils.setEmailVerifyProcess(false)
        }
        // The process-wide night mode is separate from the stored theme, so it is reset too.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
    }

    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val main = startMain()
        main.top<MainFragment>().binding.mySettingsButtonLayout.cardLayout.performClick()
        main.await("the settings") { main.isOnTop<SettingsFragment>() && screenTexts(main).contains(phrase("dark_mode")) }
        return main to main.top()
    }

    @Test
    fun changePasswordNeedsTheCurrentOne() {
        val user = signIn()
        val (main, settings) = openSettings()
        settings.binding.changePasswordButton.parentLayout.performClick()
        main.await("the change-password screen") { main.isOnTop<ChangePasswordFragment>() }
        val screen = main.top<ChangePasswordFragment>()
        with(screen.binding) {
            // The button stays disabled until both password fields hold text.
            assertFalse(changePasswordButton.isEnabled)
            currentPasswordInputLayout.input.setText("NotMine1")
            newPasswordInputLayout.input.setText("NewSecret1")
            changePasswordButton.performClick()
            main.await("the wrong-password message") {
                currentPasswordInputLayout.inputParentLayout.error == phrase("error_wrong_current_password")
            }
            // A wrong current password must leave the stored password unchanged.
            assertEquals("Secret123", user.password)

            currentPasswordInputLayout.input.setText("Secret123")
            changePasswordButton.performClick()
        }
        main.await("the screen to close") { screen.view == null && user.password == "NewSecret1" }
        assertTrue(screenTexts(main).contains(phrase("password_changed")))
    }

    @Test
    fun changedEmailIsVerifiedWithItsCode() {
        val user = signIn()
        val newEmail = "new.${user.email}"
        // System.nanoTime makes this address differ from any address added earlier to the same
        // state.
        val other = synchronized(backend.state) { backend.state.addUser("taken${System.nanoTime()}@example.com", null, "Secret123") }
        val (main, settings) = openSettings()
        settings.binding.myEmailButton.parentLayout.performClick()
        main.await("the e-mail filled in") {
            // Waits for the current e-mail to be filled in, so the field is not overwritten by
            // late-loading data.
            main.isOnTop<MyEmailFragment>() && main.top<MyEmailFragment>().binding.changeEmailLayout.input.text.toString() == user.email
        }
        with(main.top<MyEmailFragment>().binding) {
            changeEmailLayout.input.setText(other.email)
            submitButton.performClick()
            main.await("the taken-email message") { changeEmailLayout.inputParentLayout.error == phrase("error_email_taken") }

            changeEmailLayout.input.setText(newEmail)
            submitButton.performClick()
        }
        main.await("the code screen") { main.isOnTop<VerifyEmailFragment>() }
        val code = synchronized(backend.state) { backend.state.codeFor(newEmail)!! }
        with(main.top<VerifyEmailFragment>().binding) {
            assertTrue(subTitleTextView.text.contains(newEmail))
            codeInputLayout.input.setText((if (code == 9999) 1000 else code + 1).toString())
            submitButton.performClick()
            main.await("the wrong-code message") { codeInputLayout.inputParentLayout.error == phrase("error_wrong_code") }
            codeInputLayout.input.setText(code.toString())
            submitButton.performClick()
        }
        main.await("back on the settings") { main.isOnTop<SettingsFragment>() && user.email == newEmail }
        assertEquals(true, user.isEmailActive)
        // After the code is accepted, the stored "verification in progress" flag must be cleared.
        assertEquals(false, runBlocking { DataStoreUtils.getEmailVerifyProcess() })
    }

    @Test
    fun darkModeIsAppliedAndKeptAcrossStarts() {
        signIn()
        val (main, settings) = openSettings()
        // The switch starts off, since restoreSharedSettings leaves the mode at follow-system.
        assertFalse(settings.binding.darkModeSwitchButton.isChecked)
        settings.binding.darkModeSwitchButton.performClick()
        main.await("the night theme") {
            main.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
        }
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, runBlocking { DataStoreUtils.getSelectedAppTheme() })

        // A new start of the process: the default mode is gone until the app reads the stored one.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        app.isDarkMode = false
        // onCreate starts Koin again, and Koin refuses to start while it is already running.
        stopKoin()
        app.onCreate()
        main.await("the stored theme") { AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES }
        assertTrue(app.isDarkMode)
        // A fresh activity must come up in night mode from the stored setting alone.
        val again = startMain()
        assertEquals(Configuration.UI_MODE_NIGHT_YES, again.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
    }

    @Test
    fun languageFromSettingsChangesThePhrases() {
        signIn()
        val (main, settings) = openSettings()
        settings.binding.languageButton.parentLayout.performClick()
        main.await("the language screen") { screenTexts(main).contains(phrase("please_choose_your_language")) }
        val language = main.top<LanguageFragment>()
        // The index is taken from the catalog's key order, so the spinner must hold every catalog
        // language in that same order before the selection is made.
        main.await("the languages") { language.binding.spinnerView.adapter?.count == FakeCatalog.languages.size }
        language.binding.spinnerView.setSelection(FakeCatalog.languages.keys.indexOf("vi"))
        main.await("the phrases in the new language") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) // the spinner reports its choice on layout
            screenTexts(main).contains(phrase("please_choose_your_language", "vi"))
        }
        language.binding.nextButton.performClick()
        main.await("the settings in the new language") {
            main.isOnTop<SettingsFragment>() && screenTexts(main).contains(phrase("my_settings", "vi"))
        }
        assertEquals("vi", runBlocking { DataStoreUtils.getSelectedLanguage()?.tag })
    }

    @Test
    fun logOutDropsTheTokenAndClearsLocalData() {
        signIn()
        // Kept so the test can check afterwards that the backend no longer accepts this token.
        val token = runBlocking { DataStoreUtils.getAuthToken() }
        val (main, settings) = openSettings()
        settings.binding.logOutButton.parentLayout.performClick()
        main.await("the log-out dialog") { main.supportFragmentManager.fragments.any { it is LogOutDialog && it.view != null } }
        val dialog = main.supportFragmentManager.fragments.first { it is LogOutDialog } as LogOutDialog
        main.await("the dialog phrases") { dialog.binding.logOutDesc.text == phrase("are_you_sure_you_want_to_log_out") }
        dialog.binding.dialogLogOutYes.performClick()
        // peek leaves the intent in place, so nextStartedActivity below can still take it.
        main.await("the auth screen") { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
        assertFalse(synchronized(backend.state) { token in backend.state.tokens })
        assertEquals(UserState.NotLogged, runBlocking { DataStoreUtils.getUserState() })
    }

    @Test
    fun uncaughtExceptionOpensTheCrashReport() {
        val crash = IllegalStateException("crash for the report")
        // Throwing on a separate thread sends the exception to the app's uncaught-exception
        // handler. join makes sure the report activity has been started before it is looked up.
        Thread { throw crash }.apply { start(); join() }
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashReportActivity::class.java.name, intent.component?.className)
        val report = Robolectric.buildActivity(CrashReportActivity::class.java, intent).setup().get()
        assertTrue(report.findViewById<TextView>(R.id.textCallStack).text.contains("crash for the report"))
        // The copy button hands the crash on afterwards (rethrown when nothing else handles it).
        runCatching { report.findViewById<View>(R.id.button).performClick() }
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // The clipboard must hold the whole stack trace, not just the message.
        assertEquals(crash.stackTraceToString(), clip.getItemAt(0).text.toString())
    }
}
