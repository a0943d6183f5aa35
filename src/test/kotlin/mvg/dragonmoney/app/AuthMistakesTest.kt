package mvg.dragonmoney.app

import androidx.test.ext.junit.runners.AndroidJUnit4
import mvg.dragonmoney.app.presentation.ui.auth.reset_password.ResetPasswordEnterFragment
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifyResetPasswordFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The mistakes the auth screens check for, and the messages they give. */
@RunWith(AndroidJUnit4::class)
class AuthMistakesTest : AppTestSupport() {

    @Test
    fun buttonsWaitForEveryRequiredFieldAndBothBoxes() {
        val activity = startAuth()
        val screen = signUpScreen(activity)
        with(screen.binding) {
            emailOrPhoneInputLayout.input.setText("someone@example.com")
            passwordInputLayout.input.setText("Secret123")
            confirmPasswordInputLayout.input.setText("Secret123")
            privacyPolicyCheckBox.isChecked = true
            // The privacy box alone is not enough: the next button stays off until the agreement
            // box is ticked as well.
            assertFalse(nextButton.isEnabled)
            agreementCheckBox.isChecked = true
            assertTrue(nextButton.isEnabled)
            // Emptying one required field turns the button off again, so the check follows every
            // edit rather than running once.
            confirmPasswordInputLayout.input.setText("")
            assertFalse(nextButton.isEnabled)
        }

        // Sign-in needs only the identifier and the password.
        val known = synchronized(backend.state) { backend.state.addUser("known${System.nanoTime()}@example.com", null, "Secret123") }
        val reset = openReset(activity, known.email!!)
        // Opening the reset screen leaves the sign-up screen's button as it was.
        assertTrue(screen.binding.nextButton.isEnabled)
        // The reset button starts off and goes on only once the identifier is typed in below.
        assertFalse(reset.binding.nextButton.isEnabled)
        reset.binding.emailOrPhoneInputLayout.input.setText(known.email)
        reset.binding.nextButton.performClick()
        val verify = waitForFragment<VerifyResetPasswordFragment>(activity)
        // The code screen's submit button stays off until a code is entered.
        assertFalse(verify.binding.submitButton.isEnabled)
    }

    @Test
    fun signUpMistakesShowOnTheirFields() {
        val activity = startAuth()
        val screen = signUpScreen(activity)

        fillSignUp(screen, "not-an-address", "Secret123", "Secret123")
        waitUntil("the identifier message") { screen.binding.emailOrPhoneInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("incorrect_email_or_phone"), screen.binding.emailOrPhoneInputLayout.inputParentLayout.error.toString())

        // Lets the first attempt settle, so the message checked next comes from the second
        // submission.
        idleFor()
        fillSignUp(screen, "new${System.nanoTime()}@example.com", "Secret123", "Secret124")
        waitUntil("the confirmation message") { screen.binding.confirmPasswordInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("password_do_not_match"), screen.binding.confirmPasswordInputLayout.inputParentLayout.error.toString())
        // The corrected identifier's old message is cleared, and only the confirmation field is
        // flagged.
        assertTrue(screen.binding.emailOrPhoneInputLayout.inputParentLayout.error.isNullOrEmpty())
    }

    @Test
    fun wrongSignUpCodeShowsOnTheCodeField() {
        val activity = startAuth()
        val email = "new${System.nanoTime()}@example.com"
        val verify = signUp(activity, email, "Secret123", "Secret123")
        val code = synchronized(backend.state) { backend.state.codeFor(email)!! }

        // Adding one always gives a number other than the sent code; 4821 becomes 4822.
        verify.binding.codeInputLayout.input.setText((code + 1).toString())
        verify.binding.submitButton.performClick()
        waitUntil("the code message") { verify.binding.codeInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("error_wrong_code"), verify.binding.codeInputLayout.inputParentLayout.error.toString())
        // A refused code leaves the email unconfirmed.
        assertFalse(synchronized(backend.state) { backend.state.userByEmail(email)!!.isEmailActive })
    }

    @Test
    fun wrongPasswordShowsOnThePasswordField() {
        val activity = startAuth()
        val screen = signUpScreen(activity)
        val known = synchronized(backend.state) { backend.state.addUser("known${System.nanoTime()}@example.com", null, "Secret123") }

        leaveIdentifier(screen, known.email!!)
        // The forgot-password button appears only once the screen has switched to sign-in for a
        // known account.
        waitUntil("sign-in mode") { screen.binding.forgotPasswordButton.isShown }
        screen.binding.passwordInputLayout.input.setText("Wrong123")
        screen.binding.nextButton.performClick()
        waitUntil("the password message") { screen.binding.passwordInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("error_wrong_password"), screen.binding.passwordInputLayout.inputParentLayout.error.toString())
    }

    @Test
    fun resetMistakesShowOnTheirFields() {
        val activity = startAuth()
        val email = "known${System.nanoTime()}@example.com"
        val user = synchronized(backend.state) { backend.state.addUser(email, null, "Secret123") }
        val reset = openReset(activity, email)

        // A fresh nanoTime makes an address that matches no stored user.
        reset.binding.emailOrPhoneInputLayout.input.setText("nobody${System.nanoTime()}@example.com")
        reset.binding.nextButton.performClick()
        waitUntil("the account message") { reset.binding.emailOrPhoneInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("error_user_not_found"), reset.binding.emailOrPhoneInputLayout.inputParentLayout.error.toString())

        idleFor()
        reset.binding.emailOrPhoneInputLayout.input.setText(email)
        reset.binding.nextButton.performClick()
        val verify = waitForFragment<VerifyResetPasswordFragment>(activity)
        val code = synchronized(backend.state) { backend.state.codeFor(email)!! }
        verify.binding.codeInputLayout.input.setText((code + 1).toString())
        verify.binding.submitButton.performClick()
        waitUntil("the code message") { verify.binding.codeInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("error_wrong_code"), verify.binding.codeInputLayout.inputParentLayout.error.toString())

        idleFor()
        verify.binding.codeInputLayout.input.setText(code.toString())
        verify.binding.submitButton.performClick()
        val enter = waitForFragment<ResetPasswordEnterFragment>(activity)
        enter.binding.enterNewPasswordInputLayout.input.setText("NewSecret1")
        enter.binding.confirmPasswordInputLayout.input.setText("NewSecret2")
        enter.binding.changePasswordButton.performClick()
        waitUntil("the confirmation message") { enter.binding.confirmPasswordInputLayout.inputParentLayout.error != null }
        assertEquals(phrase("password_do_not_match"), enter.binding.confirmPasswordInputLayout.inputParentLayout.error.toString())
        // The mismatch never reaches the backend: the stored password is still the old one.
        assertEquals("Secret123", user.password)
    }
}
