package mvg.dragonmoney.app

import androidx.test.ext.junit.runners.AndroidJUnit4
import mvg.dragonmoney.app.presentation.ui.auth.AuthActivity
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.SignUpFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The app's start as Android starts it: the launcher, its start-up data, then sign-up or the main screen. */
@RunWith(AndroidJUnit4::class)
class StartTest : AppTestSupport() {

    @Test
    fun newUserLandsOnSignUpWithTheBackendPhrases() {
        // No user is signed in here, so the launcher should open sign-up.
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        waitUntil("the sign-up screen") {
            activity.supportFragmentManager.fragments.any { it is SignUpFragment } &&
                screenTexts(activity).contains(phrase("enter_email_or_phone_title"))
        }
        // Prints the screen texts to the test log, to help read a failing run.
        println("[screen] " + screenTexts(activity).joinToString(" | "))
        assertTrue(screenTexts(activity).contains(phrase("have_read_and_accept_privacy")))
    }

    @Test
    fun signedInUserLandsOnTheLoanCalculator() {
        signIn()
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        // A signed-in user is forwarded from AuthActivity to MainActivity. That intent is then
        // used to build the main screen.
        waitUntil("MainActivity to be started") { shadowOf(auth).peekNextStartedActivity() != null }
        val intent = shadowOf(auth).nextStartedActivity
        assertEquals(MainActivity::class.java.name, intent.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        waitUntil("the loan calculator") { screenTexts(main).contains(phrase("get_a_loan")) }
        println("[screen] " + screenTexts(main).joinToString(" | "))
        assertTrue(screenTexts(main).contains(phrase("get_money")))
    }
}
