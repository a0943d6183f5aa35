package mvg.dragonmoney.app

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.gms.auth.api.signin.SignInStandInActivity
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.models.UserState
import mvg.dragonmoney.app.presentation.root.TIMER_DURATION
import mvg.dragonmoney.app.presentation.ui.WebViewFragment
import mvg.dragonmoney.app.presentation.ui.auth.AuthActivity
import mvg.dragonmoney.app.presentation.ui.auth.reset_password.ResetPasswordEnterFragment
import mvg.dragonmoney.app.presentation.ui.auth.reset_password.ResetPasswordFragment
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.SignUpFragment
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifyResetPasswordFragment
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifySignUpFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The jobs of the auth screens, each as a user does it, from the app's start against the backend replacement. */
@RunWith(AndroidJUnit4::class)
class AuthJobsTest : AppTestSupport() {

    @Test
    fun leavingTheEmailOrPhoneFieldSwitchesBetweenSignInAndSignUp() {
        val activity = startAuth()
        val known = synchronized(backend.state) { backend.state.addUser("known${System.nanoTime()}@example.com", null, "Secret123") }
        val screen = signUpScreen(activity)

        leaveIdentifier(screen, known.email!!)
        waitUntil("sign-in mode") { screen.binding.forgotPasswordButton.isShown }
        assertEquals(phrase("sign_in"), screen.binding.nextButton.text.toString())
        assertFalse(screen.binding.confirmPasswordInputLayout.input.isShown)
        assertTrue(screen.binding.loginPrivacyButton.isShown)

        leaveIdentifier(screen, "new${System.nanoTime()}@example.com")
        waitUntil("sign-up mode") { screen.binding.confirmPasswordInputLayout.input.isShown }
        assertEquals(phrase("sign_up"), screen.binding.nextButton.text.toString())
        assertFalse(screen.binding.forgotPasswordButton.isShown)
    }

    @Test
    fun signUpWithEmailEntersTheResentCodeAndLandsOnMain() {
        val activity = startAuth()
        val email = "new${System.nanoTime()}@example.com"
        val verify = signUp(activity, email, "Secret123", "Secret123")
        val first = synchronized(backend.state) { backend.state.codeFor(email) }
        val user = synchronized(backend.state) { backend.state.userByEmail(email)!! }
        assertEquals("android_app", user.registerSource)

        // The resend button waits out its countdown, then sends a new code.
        idleFor(1000)
        assertFalse(verify.binding.resendCodeButton.isEnabled)
        assertTrue(verify.binding.resendCodeButton.text.toString(), verify.binding.resendCodeButton.text.matches(Regex("01:5\\d")))
        assertTrue(screenTexts(activity).any { it.startsWith(phrase("we_have_sent_email_verification")) && it.endsWith(email) })
        idleFor(TIMER_DURATION + 1000)
        assertTrue(verify.binding.resendCodeButton.isEnabled)
        assertEquals(phrase("resend_code"), verify.binding.resendCodeButton.text.toString())
        verify.binding.resendCodeButton.performClick()
        waitUntil("a new code") { synchronized(backend.state) { backend.state.codeFor(email) } != first }
        idleFor(1000)
        assertFalse(verify.binding.resendCodeButton.isEnabled)
        assertTrue(verify.binding.resendCodeButton.text.toString(), verify.binding.resendCodeButton.text.matches(Regex("01:5\\d")))

        verify.binding.codeInputLayout.input.setText(synchronized(backend.state) { backend.state.codeFor(email) }.toString())
        verify.binding.submitButton.performClick()
        assertStarted(MainActivity::class.java)
        assertTrue(user.isEmailActive)
    }

    @Test
    fun signInWithPhoneAndPasswordLandsOnMain() {
        val activity = startAuth()
        val phone = "+2348" + (System.nanoTime() % 1_000_000_000).toString().padStart(9, '0')
        val user = synchronized(backend.state) { backend.state.addUser(null, phone, "Secret123") }
        val screen = signUpScreen(activity)

        leaveIdentifier(screen, phone)
        waitUntil("sign-in mode") { screen.binding.forgotPasswordButton.isShown }
        screen.binding.passwordInputLayout.input.setText("Secret123")
        screen.binding.nextButton.performClick()
        assertStarted(MainActivity::class.java)
        assertEquals(user, synchronized(backend.state) { backend.state.userByToken(loggedToken()) })
    }

    @Test
    fun forgottenPasswordIsResetWithTheCodeAndTheUserLandsOnMain() {
        val activity = startAuth()
        val email = "known${System.nanoTime()}@example.com"
        val user = synchronized(backend.state) { backend.state.addUser(email, null, "Secret123") }
        val verify = requestResetCode(activity, email)
        assertFalse(verify.binding.resendCodeButton.isEnabled)

        verify.binding.codeInputLayout.input.setText(synchronized(backend.state) { backend.state.codeFor(email) }.toString())
        verify.binding.submitButton.performClick()
        val enter = waitForFragment<ResetPasswordEnterFragment>(activity)
        enter.binding.enterNewPasswordInputLayout.input.setText("NewSecret1")
        enter.binding.confirmPasswordInputLayout.input.setText("NewSecret1")
        enter.binding.changePasswordButton.performClick()
        assertStarted(MainActivity::class.java)
        assertEquals("NewSecret1", user.password)
    }

    @Test
    fun googleAndFacebookSignInThroughTheStandInsLandOnMain() {
        val activity = startAuth()
        val screen = signUpScreen(activity)

        screen.binding.socialMediaAuth.googleButton.performClick()
        waitUntil("the Google sign-in screen") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val request = shadowOf(activity).nextStartedActivityForResult
        val google = Robolectric.buildActivity(SignInStandInActivity::class.java, request.intent).setup().get()
        shadowOf(activity).receiveResult(request.intent, shadowOf(google).resultCode, shadowOf(google).resultIntent)
        assertStarted(MainActivity::class.java)
        assertEquals("google.user@example.com", synchronized(backend.state) { backend.state.userByToken(loggedToken())?.email })

        screen.binding.socialMediaAuth.facebookButton.performClick()
        waitUntil("the Facebook account") { synchronized(backend.state) { backend.state.userByToken(loggedToken())?.email } == "facebook.user@example.com" }
        assertStarted(MainActivity::class.java)
    }

    @Test
    fun privacyPolicyAndAgreementOpenInTheWebView() {
        val activity = startAuth()
        val screen = signUpScreen(activity)

        screen.binding.privacyButton.performClick()
        assertEquals("${backend.url}pages/privacy_policy", lastLoadedUrl(activity))
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("the sign-up screen again") { activity.supportFragmentManager.fragments.none { it is WebViewFragment } }

        screen.binding.agreementButton.performClick()
        assertEquals("${backend.url}pages/data_processing_agreement", lastLoadedUrl(activity))
    }

    @Test
    fun choosingALanguageChangesThePhrasesOfTheScreen() {
        val activity = startAuth()
        val screen = signUpScreen(activity)
        val spinner = screen.binding.toolbarLayout.spinnerView
        try {
            waitUntil("the language choice") { spinner.isShown && spinner.adapter?.count == 2 }
            spinner.setSelection(1)
            waitUntil("Vietnamese phrases") { screenTexts(activity).contains(phrase("enter_email_or_phone_title", "vi")) }
            assertEquals(phrase("sign_up", "vi"), screen.binding.nextButton.text.toString())
            assertEquals("vi", runBlocking { DataStoreUtils.getSelectedLanguage()?.tag })
        } finally {
            editDataStore { DataStoreUtils.setSelectedLanguage(LanguageResponseModel("English", "en", true)) }
        }
    }

    @Test
    fun anAnswer401ClearsLocalDataAndReturnsToTheAuthScreen() {
        val user = signIn()
        synchronized(backend.state) { backend.state.tokens.values.removeAll { it == user.id } }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        assertStarted(AuthActivity::class.java)
        assertEquals(UserState.NotLogged, runBlocking { DataStoreUtils.getUserState() })
    }

    @Test
    fun supportMenuItemOpensTheSupportChatLink() {
        val activity = startAuth()
        val screen = signUpScreen(activity)
        val toolbar = screen.binding.toolbarLayout.toolbarView
        waitUntil("the support item") { toolbar.menu.findItem(R.id.actionSupport) != null }

        toolbar.menu.performIdentifierAction(R.id.actionSupport, 0)
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${backend.url}pages/support_chat", intent.dataString)
    }

    private fun lastLoadedUrl(activity: AuthActivity): String? {
        val web = waitForFragment<WebViewFragment>(activity)
        return shadowOf(web.binding.webView).lastLoadedUrl
    }

    private fun loggedToken() = (runBlocking { DataStoreUtils.getUserState() } as? UserState.Logged)?.authToken

    private fun assertStarted(activity: Class<out Activity>) {
        waitUntil("${activity.simpleName} to be started", 60000) {
            generateSequence { shadowOf(app).nextStartedActivity }.any { it.component?.className == activity.name }
        }
    }

}

/**
 * Starts the app as the launcher does and waits for the sign-up screen with its phrases and its language
 * choice; when that choice fires on its first layout (it sets its flag then), also for the phrases it
 * loads again, so that they can't land after a test's own choice.
 */
internal fun AppTestSupport.startAuth(): AuthActivity {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    var reloaded = false
    activity.getViewModel<AuthViewModel>().cachingPhrasesLiveData.observe(activity) { reloaded = true }
    waitUntil("the sign-up screen", 60000) {
        screenTexts(activity).contains(phrase("enter_email_or_phone_title")) && activity.supportFragmentManager.fragments
            .any { it is SignUpFragment && it.view != null && it.binding.toolbarLayout.spinnerView.adapter != null }
    }
    idleFor(100)
    if (signUpScreen(activity).binding.toolbarLayout.localizationIconImageView.drawable != null)
        waitUntil("the phrases of the language choice", 60000) { reloaded }
    return activity
}

internal inline fun <reified T : Fragment> AppTestSupport.waitForFragment(activity: AuthActivity): T {
    waitUntil("${T::class.java.simpleName}", 60000) {
        activity.supportFragmentManager.fragments.lastOrNull { it is T }?.view?.isShown == true
    }
    return activity.supportFragmentManager.fragments.last { it is T } as T
}

internal fun AppTestSupport.signUpScreen(activity: AuthActivity): SignUpFragment = waitForFragment(activity)

/** Types into the email-or-phone field and moves on to the password field. */
internal fun leaveIdentifier(screen: SignUpFragment, text: String) {
    screen.binding.emailOrPhoneInputLayout.input.requestFocus()
    screen.binding.emailOrPhoneInputLayout.input.setText(text)
    screen.binding.passwordInputLayout.input.requestFocus()
}

/** Fills the sign-up form, ticks both boxes and taps the button. */
internal fun fillSignUp(screen: SignUpFragment, id: String, password: String, confirm: String) = with(screen.binding) {
    leaveIdentifier(screen, id)
    passwordInputLayout.input.setText(password)
    confirmPasswordInputLayout.input.setText(confirm)
    privacyPolicyCheckBox.isChecked = true
    agreementCheckBox.isChecked = true
    nextButton.performClick()
}

internal fun AppTestSupport.signUp(activity: AuthActivity, id: String, password: String, confirm: String): VerifySignUpFragment {
    fillSignUp(signUpScreen(activity), id, password, confirm)
    return waitForFragment(activity)
}

/** From sign-in mode for a known account, opens the reset screen through "forgot password". */
internal fun AppTestSupport.openReset(activity: AuthActivity, known: String): ResetPasswordFragment {
    val screen = signUpScreen(activity)
    leaveIdentifier(screen, known)
    waitUntil("the forgot-password button") { screen.binding.forgotPasswordButton.isShown }
    screen.binding.forgotPasswordButton.performClick()
    return waitForFragment(activity)
}

internal fun AppTestSupport.requestResetCode(activity: AuthActivity, email: String): VerifyResetPasswordFragment {
    val reset = openReset(activity, email)
    reset.binding.emailOrPhoneInputLayout.input.setText(email)
    reset.binding.nextButton.performClick()
    return waitForFragment(activity)
}
