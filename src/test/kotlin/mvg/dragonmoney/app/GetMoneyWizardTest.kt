package mvg.dragonmoney.app

import android.Manifest
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.text.InputType
import android.view.View
import android.webkit.WebResourceRequest
import android.widget.NumberPicker
import androidx.camera.camera2.Camera2Config
import androidx.camera.core.CameraXConfig
import androidx.camera.lifecycle.ExperimentalCameraProviderConfiguration
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mvg.dragonmoney.app.presentation.ui.auth.phone.PhoneFragment
import mvg.dragonmoney.app.presentation.ui.auth.phone.PhoneVerifyFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.DetailBankFragment
import mvg.dragonmoney.app.presentation.ui.create_loan.PayStackWebViewFragment
import mvg.dragonmoney.app.presentation.ui.dialogs.BanksPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.ContactsWarningDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.GenderPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.RelationshipPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.CitiesPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog.LoanNotifyDialog
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.ui.main.fragments.MainFragment
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.MyEmailFragment
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.VerifyEmailFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.additional.AdditionalInfoFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myContacts.ContactsBookFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myContacts.MyContactsFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myInfo.MyInfoFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.FaceDetectionFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.MyPhotoFragment
import mvg.dragonmoney.app.presentation.viewModels.MyPhotoViewModel
import mvg.dragonmoney.app.databinding.ItemAddressBinding
import mvg.dragonmoney.app.databinding.ItemPayAccountBinding
import mvg.dragonmoney.app.databinding.ItemWorkBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubs.backend.FakeBackend
import stubs.backend.Loan
import stubs.backend.User
import java.io.File
import java.io.FileOutputStream
import java.net.HttpURLConnection
import java.net.URL

/** The "get money" wizard, step by step, from the calculator's button to the loan's result. */
@RunWith(AndroidJUnit4::class)
class GetMoneyWizardTest : AppTestSupport() {

    companion object {
        /** Held so that CameraX's start stays pending instead of failing. */
        val parkedCameraTasks = mutableListOf<Runnable>()
    }

    private lateinit var main: MainActivity
    /** The amount the calculator showed when "get money" was tapped. */
    private var chosenAmount = 0L

    @Before
    fun deviceWithoutACamera() {
        // A device has an ANDROID_ID, which the loan sends; Robolectric's device starts without one.
        android.provider.Settings.Secure.putString(app.contentResolver, android.provider.Settings.Secure.ANDROID_ID, "robolectric-device")
        // FileProvider keeps the paths of the first test's app folder; each test has its own.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
        // The camera never comes up on this machine: CameraX starts on an executor that never runs.
        @OptIn(ExperimentalCameraProviderConfiguration::class)
        runCatching {
            // configureInstance may be set only once per process, so later tests' calls throw and
            // runCatching drops the error.
            ProcessCameraProvider.configureInstance(
                CameraXConfig.Builder.fromConfig(Camera2Config.defaultConfig()).setCameraExecutor { parkedCameraTasks += it }.build()
            )
        }
    }

    // ---- the wizard's jobs ----

    @Test
    fun getMoneyRoutesByTheUsersEmailAndPhoneState() {
        // Each case is (email confirmed, phone confirmed, first screen). Email is checked before
        // phone, so an unconfirmed email leads to the email step even with a confirmed phone.
        val cases = listOf(
            Triple(false, false, MyEmailFragment::class.java),
            Triple(true, false, PhoneFragment::class.java),
            Triple(false, true, MyEmailFragment::class.java),
            Triple(true, true, MyInfoFragment::class.java),
        )
        for ((emailActive, phoneActive, expected) in cases) {
            val user = user(emailActive = emailActive, phoneActive = phoneActive)
            startGetMoney()
            waitUntil("${expected.simpleName} for email=$emailActive phone=$phoneActive") {
                top()?.javaClass == expected
            }
            // Every route records the get_loan_button stage.
            assertTrue(user.stages.contains("get_loan_button"))
            // Finishing the activity lets the next case start a fresh one on top of a new user.
            main.finish()
        }
    }

    @Test
    fun emailStepChangesTheEmailAndVerifiesItWithTheEmailedCode() {
        val user = user(emailActive = false, phoneActive = false)
        val newEmail = "changed${System.nanoTime()}@example.com"
        startGetMoney()
        val email = waitFor<MyEmailFragment>().binding
        waitUntil("the user's email in the field") { email.changeEmailLayout.input.text.toString() == user.email }
        // Only the class bits are compared, so variation flags set on the field make no
        // difference.
        assertEquals(InputType.TYPE_CLASS_TEXT, email.changeEmailLayout.input.inputType and InputType.TYPE_MASK_CLASS)
        email.changeEmailLayout.input.setText(newEmail)
        tap(email.submitButton)

        val verify = waitFor<VerifyEmailFragment>().binding
        assertNotNull(backend.state.codeFor(newEmail))
        // Resend once the countdown is over: a new code goes to the new email.
        synchronized(backend.state) { backend.state.codes.remove(newEmail) }
        // Idles long enough for the resend countdown to run out.
        idleFor(120_000)
        assertTrue(verify.resendCodeButton.isEnabled)
        tap(verify.resendCodeButton)
        waitUntil("the resent code") { synchronized(backend.state) { backend.state.codeFor(newEmail) } != null }

        // A code too long for a number is not sent.
        verify.codeInputLayout.input.setText("99999999999")
        // 99,999,999,999 is above Int's 2,147,483,647, so the screen stays where it is.
        tap(verify.submitButton)
        assertTrue(top() is VerifyEmailFragment)

        verify.codeInputLayout.input.setText(backend.state.codeFor(newEmail).toString())
        tap(verify.submitButton)
        waitFor<PhoneFragment>()
        assertEquals(newEmail, user.email)
        assertTrue(user.isEmailActive)
        assertTrue(user.stages.containsAll(listOf("my_email_submitted", "my_email_approved")))
    }

    @Test
    fun phoneStepSendsTheCodeAndVerifiesIt() {
        val user = user(emailActive = true, phoneActive = false)
        // nanoTime % 100000000 adds up to eight digits, giving a fresh number each run; a
        // remainder of 12345678 gives +2348012345678.
        val phone = "+23480${System.nanoTime() % 100000000}"
        startGetMoney()
        val enter = waitFor<PhoneFragment>().binding
        enter.enterPhoneLayout.input.setText(phone)
        tap(enter.submitButton)

        val verify = waitFor<PhoneVerifyFragment>().binding
        assertNotNull(backend.state.codeFor(phone))
        // As with the email, removing the code makes the wait prove that a resend happened.
        synchronized(backend.state) { backend.state.codes.remove(phone) }
        idleFor(120_000)
        tap(verify.resendCodeButton)
        waitUntil("the resent code") { synchronized(backend.state) { backend.state.codeFor(phone) } != null }

        verify.codeInputLayout.input.setText(backend.state.codeFor(phone).toString())
        tap(verify.submitButton)
        val info = waitFor<MyInfoFragment>().binding
        assertEquals(phone, user.phone)
        assertTrue(user.isPhoneActive)
        assertTrue(user.stages.containsAll(listOf("my_phone_submitted", "my_phone_approved")))
        // The verified phone is the one the (hidden) required phone field holds.
        waitUntil("the verified phone on my info") { info.phoneInputLayout.input.text.toString() == phone }
    }

    @Test
    fun myInfoStepRequiresTheNamesThenOpensContacts() {
        val user = user()
        startGetMoney()
        val info = waitFor<MyInfoFragment>().binding
        waitUntil("the user's phone") { info.phoneInputLayout.input.text.toString() == user.phone }
        tap(info.submitButton)
        // Each tap flags only the first missing field: last name is checked before first name.
        assertEquals(phrase("this_field_is_required"), info.lastNameInputLayout.inputParentLayout.error?.toString())
        info.lastNameInputLayout.input.setText("Okafor")
        tap(info.submitButton)
        assertEquals(phrase("this_field_is_required"), info.firstNameInputLayout.inputParentLayout.error?.toString())
        // With the first name still empty, the screen does not move on.
        assertTrue(top() is MyInfoFragment)

        info.firstNameInputLayout.input.setText("Ada")
        tap(info.submitButton)
        waitFor<MyContactsFragment>()
        waitUntil("the stage") { user.stages.contains("loan_screen_next_button") }
    }

    @Test
    fun contactsStepTakesThreeContactsWithARelationship() {
        val user = user()
        startGetMoney()
        passMyInfo()
        val contacts = waitFor<MyContactsFragment>().binding
        // Submit stays off until all three contacts have a name, a relationship and a phone.
        assertFalse(contacts.submitButton.isEnabled)
        fillContacts()
        assertTrue(contacts.submitButton.isEnabled)
        tap(contacts.submitButton)
        waitFor<MyPhotoFragment>()
        waitUntil("the three contact stages") {
            user.stages.containsAll(listOf("relatives_contact_selected", "friend_contact_selected", "work_contact_selected"))
        }
    }

    @Test
    fun aContactComesFromThePhoneBookAfterTheContactsWarning() {
        // Registers PhoneBook under the contacts authority, so the phone-book screen reads its two
        // rows.
        Robolectric.setupContentProvider(PhoneBook::class.java, ContactsContract.AUTHORITY)
        user()
        startGetMoney()
        passMyInfo()
        val contact = waitFor<MyContactsFragment>().binding.contact2Layout
        tap(contact.contentContactExpandCollapseButton)
        // The phone field's end icon is what opens the phone book.
        tap(contact.phoneInputLayout.inputParentLayout.findViewById(com.google.android.material.R.id.text_input_end_icon))
        val warning = waitFor<ContactsWarningDialog>()
        waitUntil("the warning's text") { dialogTexts(warning).contains(phrase("contact_alert_message")) }
        tap(warning.requireDialog().findViewById(R.id.warningAcceptButton))

        waitUntil("the contacts permission request") { shadowOf(main).lastRequestedPermission != null }
        val request = shadowOf(main).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.READ_CONTACTS), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // The grant comes before the callback, so a permission check made in the callback finds it
        // held.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))

        val list = waitFor<ContactsBookFragment>().binding.contactsRV
        // Position 1 is the row whose name and number are asserted below.
        waitUntil("the phone book's rows") { idleFor(); list.findViewHolderForAdapterPosition(1) != null }
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        waitUntil("back on my contacts") { top() is MyContactsFragment }
        assertEquals("Emeka Obi", contact.fullNameInputLayout.input.text.toString())
        assertEquals("08039876543", contact.phoneInputLayout.input.text.toString())
    }

    /** The device's phone book, as the contacts provider serves it. */
    class PhoneBook : ContentProvider() {
        override fun onCreate() = true
        /**
         * Every query gets the same two rows, whatever the uri, projection, selection or sort.
         */
        override fun query(uri: Uri, projection: Array<out String>?, selection: String?, args: Array<out String>?, sort: String?): Cursor =
            MatrixCursor(arrayOf(Phone.CONTACT_ID, Phone.DISPLAY_NAME, Phone.NUMBER)).apply {
                addRow(arrayOf(1, "Ngozi Eze", "08031234567"))
                addRow(arrayOf(2, "Emeka Obi", "08039876543"))
            }
        /**
         * Writes are refused: nothing is inserted, and no row is deleted or updated.
         */
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, selection: String?, args: Array<out String>?) = 0
        override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<out String>?) = 0
    }

    @Test
    fun photosStepAsksForTheCameraThenUploadsTheSelfie() {
        val user = user()
        startGetMoney()
        passMyInfo()
        fillContacts()
        tap(waitFor<MyContactsFragment>().binding.submitButton)
        val photo = waitFor<MyPhotoFragment>().binding
        assertFalse(photo.submitButton.isEnabled)

        takeSelfie()
        assertTrue(photo.selfiePhotoLayout.uploadedPhotoParentLayout.isShown)
        assertTrue(photo.submitButton.isEnabled)
        // Removing the selfie hides it and turns submit off again.
        tap(photo.selfiePhotoLayout.removeButton)
        assertFalse(photo.selfiePhotoLayout.uploadedPhotoParentLayout.isShown)
        assertFalse(photo.submitButton.isEnabled)

        takeSelfie()
        tap(photo.submitButton)
        waitFor<AdditionalInfoFragment>()
        // Two selfies were taken, but only one file is uploaded: the removed one never leaves the
        // device.
        assertEquals(listOf("face_photo"), user.files.map { it.type })
        assertTrue(user.stages.containsAll(listOf("take_photo_next_button", "my_photos_next_button", "photo_uploaded")))
    }

    @Test
    fun cardBankRouteCreatesTheLoanAndShowsItsDialog() {
        val user = user()
        startGetMoney()
        passToAdditionalInfo()
        fillAdditionalInfo(bank = 1)
        tap(waitFor<AdditionalInfoFragment>().binding.submitButton)
        // On this bank route the loan is created only after the card checkout.
        passCardCheckout()

        val dialog = waitFor<LoanNotifyDialog>()
        waitUntil("the approved dialog's texts") { dialogTexts(dialog).contains(phrase("your_application_is_under_review")) }
        // single() also proves exactly one loan was created.
        val loan = user.loans.single()
        assertEquals("pnd", loan.status)
        // The loan's amount is the one the calculator showed.
        assertEquals(chosenAmount, loan.amount)
        val request = loan.request.toString()
        // The request is checked by substrings; for the auth code only its start is matched.
        listOf("\"first_name\":\"Ada\"", "\"full_name\":\"Contact 1\"", "\"account_number\":\"0123456789\"", "\"bvn\":\"22233344455\"",
            "\"pictures\":[${user.files.single().id}]", "\"paystack_auth_code\":\"AUTH_", "\"loan_source\":\"android_app\"")
            .forEach { assertTrue("$it in $request", request.contains(it)) }
        // The profile and contacts were sent along with the loan.
        assertEquals("Ada", user.profile["first_name"].toString().trim('"'))
        assertEquals(3, user.contacts.size)
        waitUntil("the last stage") { user.stages.contains("lead_created") }
        assertTrue(user.stages.containsAll(listOf("personal_information_next_button", "web_view_passed")))

        tap(dialog.requireDialog().findViewById<View>(R.id.loanDialogPositiveButton))
        waitUntil("back on the calculator") { top() is MainFragment }
    }

    @Test
    fun ticketBankRouteRequestsTheStatementTicketAndShowsTheBankInstructions() {
        val user = user()
        startGetMoney()
        passToAdditionalInfo()
        fillAdditionalInfo(bank = 2)
        tap(waitFor<AdditionalInfoFragment>().binding.submitButton)

        val detail = waitFor<DetailBankFragment>().binding
        // Choosing bank 2 sends exactly one ticket request, carrying the account number and bank
        // id.
        val ticket = backend.state.tickets.single().toString()
        assertTrue(ticket, ticket.contains("\"account_num\":\"0123456789\"") && ticket.contains("\"bank_id\":2"))
        waitUntil("the bank's HTML instructions") { detail.htmlView.text.contains("Request a statement ticket in the Ticket Bank app") }
        // Submit waits for both the ticket id and its password.
        assertFalse(detail.submitButton.isEnabled)
        detail.ticketIdLayout.input.setText("T-123")
        detail.ticketPasswordLayout.input.setText("pass")
        assertTrue(detail.submitButton.isEnabled)
        tap(detail.submitButton)

        passCardCheckout()
        waitFor<LoanNotifyDialog>()
        val request = user.loans.single().request.toString()
        assertTrue(request, request.contains("\"my_bank_statement_ticket\":\"T-123\"") && request.contains("\"my_bank_statement_password\":\"pass\""))
    }

    @Test
    fun statementBankRouteOpensTheBankDetailsWithoutATicketRequest() {
        user()
        startGetMoney()
        passToAdditionalInfo()
        fillAdditionalInfo(bank = 3)
        tap(waitFor<AdditionalInfoFragment>().binding.submitButton)
        val detail = waitFor<DetailBankFragment>().binding
        waitUntil("the bank's HTML instructions") { detail.htmlView.text.contains("Open Statement Bank online banking") }
        // Bank 3 opens its instructions without requesting a ticket.
        assertTrue(backend.state.tickets.none { it.toString().contains("\"bank_id\":3") })
    }

    // ---- rules and error paths ----

    @Test
    fun aSecondApplicationIsRejectedWithItsAmountAndDate() {
        val user = user()
        // An existing pending loan makes the next application the second one.
        synchronized(backend.state) { user.loans += Loan(999, 2000, 7, "2030-01-01T00:00:00Z", "pnd", 2140f, kotlinx.serialization.json.JsonObject(emptyMap())) }
        startGetMoney()
        passToAdditionalInfo()
        fillAdditionalInfo(bank = 1)
        tap(waitFor<AdditionalInfoFragment>().binding.submitButton)
        passCardCheckout()

        val dialog = waitFor<LoanNotifyDialog>()
        waitUntil("the rejected dialog") { dialogTexts(dialog).contains(phrase("loan_is_not_approved")) }
        // Keeps the date part; "2030-01-01T00:00:00Z" gives "2030-01-01".
        val term = user.loans.last().termDate.substring(0, 10)
        val description = dialogTexts(dialog).single { it.startsWith("Sorry, your request") }
        assertTrue(description, description.contains("₦$chosenAmount"))
        // Only the day of the month is checked, so any date format in the text will do as long as
        // it shows the day.
        assertTrue(description, description.contains(java.time.LocalDate.parse(term).dayOfMonth.toString()))
        // The rejected loan is stored as "dnd", and no lead stage is recorded.
        assertEquals("dnd", user.loans.last().status)
        assertFalse(user.stages.contains("lead_created"))
    }

    @Test
    fun wrongCodesAreRefusedWithTheServersMessage() {
        user(emailActive = false, phoneActive = false)
        startGetMoney()
        tap(waitFor<MyEmailFragment>().binding.submitButton)
        val email = waitFor<VerifyEmailFragment>().binding
        email.codeInputLayout.input.setText("1")
        tap(email.submitButton)
        waitUntil("the email code error") { email.codeInputLayout.inputParentLayout.error?.toString() == phrase("error_wrong_code") }
        assertTrue(top() is VerifyEmailFragment)

        // user() added this user last.
        val user = backend.state.users.last()
        email.codeInputLayout.input.setText(backend.state.codeFor(user.email!!).toString())
        tap(email.submitButton)
        val phone = waitFor<PhoneFragment>().binding
        phone.enterPhoneLayout.input.setText("+2348011112222")
        tap(phone.submitButton)
        val verify = waitFor<PhoneVerifyFragment>().binding
        verify.codeInputLayout.input.setText("1")
        tap(verify.submitButton)
        waitUntil("the phone code error") { verify.codeInputLayout.inputParentLayout.error?.toString() == phrase("error_wrong_code") }
        // A refused phone code leaves the phone unconfirmed.
        assertFalse(user.isPhoneActive)
    }

    @Test
    fun aSavedBankAccountIsShownWithItsBank() {
        val user = user()
        synchronized(backend.state) {
            // A stored account with bank 1 is shown under that bank's name when the screen opens.
            user.profile["pay_account"] = FakeBackend.toJson(mapOf("id" to 7, "bank" to 1, "account_number" to "0123456789"))
        }
        startGetMoney()
        passToAdditionalInfo()
        assertEquals("Card Bank", payAccount().bankInputLayout.input.text.toString())
        assertEquals("0123456789", payAccount().bankAccountInputLayout.input.text.toString())
    }

    @Test
    fun additionalInfoRequiresAddressWorkAndBankAccount() {
        user()
        startGetMoney()
        passToAdditionalInfo()
        val screen = waitFor<AdditionalInfoFragment>().binding
        val required = phrase("this_field_is_required")
        tap(screen.submitButton)
        // Each tap flags only the first missing field, in this order: street, city, work name,
        // account number, bank.
        assertEquals(required, address().streetInputLayout.inputParentLayout.error?.toString())
        address().streetInputLayout.input.setText("1 Marina Road")
        tap(screen.submitButton)
        assertEquals(required, address().countryInputLayout.inputParentLayout.error?.toString())
        pickCity()
        tap(screen.submitButton)
        assertEquals(required, work().nameInputLayout.inputParentLayout.error?.toString())
        fillWork()
        tap(screen.submitButton)
        assertEquals(required, payAccount().bankAccountInputLayout.inputParentLayout.error?.toString())
        payAccount().bankAccountInputLayout.input.setText("0123456789")
        tap(screen.submitButton)
        assertEquals(required, payAccount().bankInputLayout.inputParentLayout.error?.toString())
        assertTrue(top() is AdditionalInfoFragment)
    }

    // ---- steps, as a person does them ----

    /** A signed-in user of the backend replacement; by default with both email and phone confirmed. */
    private fun user(emailActive: Boolean = true, phoneActive: Boolean = true): User {
        val user = signIn()
        synchronized(backend.state) {
            user.isEmailActive = emailActive
            // Only a confirmed phone gets a fresh number; otherwise the user keeps the phone from
            // signIn.
            if (phoneActive) user.phone = "+23470${System.nanoTime() % 100000000}"
            user.isPhoneActive = phoneActive
        }
        return user
    }

    private fun startGetMoney() {
        main = startMain()
        val calculator = waitFor<MainFragment>()
        val sum = calculator.binding.loanCalculatorLayout.loanTotalSumTextView
        // Waits for both the button's text and a digit in the sum, so the amount read below has
        // loaded.
        waitUntil("the loan calculator") { screenTexts(main).contains(phrase("get_money")) && sum.text.any(Char::isDigit) }
        idleFor()
        // Keeps only the digits; "₦20,000" gives 20000.
        chosenAmount = sum.text.filter(Char::isDigit).toString().toLong()
        tap(calculator.binding.getMoneyButton)
    }

    private fun passMyInfo() {
        val info = waitFor<MyInfoFragment>().binding
        waitUntil("the user's phone") { info.phoneInputLayout.input.text.toString().isNotEmpty() }
        info.lastNameInputLayout.input.setText("Okafor")
        info.firstNameInputLayout.input.setText("Ada")
        tap(info.submitButton)
    }

    private fun fillContacts() {
        val contacts = waitFor<MyContactsFragment>().binding
        listOf(contacts.contact1Layout, contacts.contact2Layout, contacts.contact3Layout).forEachIndexed { i, contact ->
            tap(contact.contentContactExpandCollapseButton)
            contact.fullNameInputLayout.input.setText("Contact ${i + 1}")
            tap(contact.relationshipInputLayout.clickableContent)
            val picker = waitFor<RelationshipPickerBottomSheetDialog>()
            // Opening the picker fills the field with its first choice, so the pick below is a
            // real change.
            waitUntil("the relationships") { contact.relationshipInputLayout.input.text.toString().isNotEmpty() }
            // Values 1, 2 and 3 give the relationships asserted below for i = 0, 1 and 2.
            pick(picker.requireView().findViewById(R.id.pickerView), i + 1)
            picker.dismiss()
            idleFor()
            assertEquals(listOf("Parent", "Spouse", "Sibling")[i], contact.relationshipInputLayout.input.text.toString())
            // The phone field gains focus and then loses it after its text is set.
            contact.phoneInputLayout.input.requestFocus()
            // For i = 0 this is "8031234507".
            contact.phoneInputLayout.input.setText("80312345${i}7")
            contact.fullNameInputLayout.input.requestFocus()
        }
    }

    private fun takeSelfie() {
        val photo = waitFor<MyPhotoFragment>().binding
        tap(photo.selfiePhotoLayout.takePhotoButton)
        // The request comes only while the camera permission is missing; a second selfie in the
        // same test skips it.
        if (app.checkSelfPermission(Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            waitUntil("the camera permission request") { shadowOf(main).lastRequestedPermission != null }
            val request = shadowOf(main).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
            main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        }
        waitFor<FaceDetectionFragment>()
        // The camera screen hands its picture over and closes, as after a capture.
        val file = File(app.cacheDir, "face_${System.nanoTime()}.jpg")
        // A 16×16 JPEG at quality 90 is enough for a real image file.
        FileOutputStream(file).use { Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // The image goes to the activity's view model, which the photo screen reads; popping then
        // closes the camera screen, as a capture does.
        main.getViewModel<MyPhotoViewModel>().imageSelected(file.path)
        main.supportFragmentManager.popBackStack()
        waitUntil("back on my photos") { top() is MyPhotoFragment }
    }

    private fun passToAdditionalInfo() {
        passMyInfo()
        fillContacts()
        tap(waitFor<MyContactsFragment>().binding.submitButton)
        takeSelfie()
        tap(waitFor<MyPhotoFragment>().binding.submitButton)
        waitFor<AdditionalInfoFragment>()
        // Address, work and bank account sit at positions 0, 1 and 2, the ones item() is called
        // with.
        waitUntil("the address, work and bank items") { additional().adapter?.itemCount == 3 }
        tap(address().contentExpandCollapseButton)
        tap(work().contentExpandCollapseButton)
        tap(payAccount().contentExpandCollapseButton)
    }

    /** Gender and birth date, the residence address with its city, work, and the bank at picker position [bank]. */
    private fun fillAdditionalInfo(bank: Int) {
        val screen = waitFor<AdditionalInfoFragment>().binding
        tap(screen.sexInputLayout.clickableContent)
        val gender = waitFor<GenderPickerBottomSheetDialog>()
        waitUntil("the gender picked") { screen.sexInputLayout.input.text.toString().isNotEmpty() }
        // Position 2 is the gender asserted below.
        pick(gender.requireView().findViewById(R.id.pickerView), 2)
        gender.dismiss()
        assertEquals(phrase("female"), screen.sexInputLayout.input.text.toString())
        tap(screen.birthDayInputLayout.clickableContent)
        val date = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePickerDialog months count from zero: 4 is May, so this is 1990-05-15.
        date.updateDate(1990, 4, 15)
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idleFor()
        assertTrue(screen.birthDayInputLayout.input.text.toString().startsWith("1990"))

        address().streetInputLayout.input.setText("1 Marina Road")
        pickCity()
        fillWork()
        val account = payAccount()
        account.bankAccountInputLayout.input.setText("0123456789")
        account.bankBVNInputLayout.input.setText("22233344455")
        tap(account.bankInputLayout.clickableContent)
        val banks = waitFor<BanksPickerBottomSheetDialog>()
        waitUntil("the bank list") { payAccount().bankInputLayout.input.text.toString().isNotEmpty() }
        pick(banks.requireView().findViewById(R.id.pickerView), bank)
        banks.dismiss()
        idleFor()
        // Picker positions 1 to 3 map to list indices 0 to 2.
        assertEquals(listOf("Card Bank", "Ticket Bank", "Statement Bank")[bank - 1], payAccount().bankInputLayout.input.text.toString())
    }

    private fun pickCity() {
        tap(address().countryInputLayout.clickableContent)
        val cities = waitFor<CitiesPickerBottomSheetDialog>()
        val list = cities.requireView().findViewById<RecyclerView>(R.id.citiesRecyclerView)
        waitUntil("the cities") { idleFor(); list.findViewHolderForAdapterPosition(1) != null }
        // Position 1 is the city asserted below.
        tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        assertEquals("Abuja", address().countryInputLayout.input.text.toString())
    }

    private fun fillWork() {
        work().nameInputLayout.input.setText("Acme Ltd")
        work().addressInputLayout.input.setText("2 Broad Street")
        work().professionInputLayout.input.setText("Clerk")
        work().wagesInputLayout.input.setText("150000")
    }

    /** Passes the card checkout page in the web view the way its "Add card" link does. */
    private fun passCardCheckout() {
        val web = waitFor<PayStackWebViewFragment>().binding.payStackWebView
        waitUntil("the checkout page") { shadowOf(web).lastLoadedUrl != null }
        val page = URL(shadowOf(web).lastLoadedUrl).readText()
        // The first href on the page is taken as the add-card link.
        val addCard = Regex("href=\"([^\"]+)\"").find(page)!!.groupValues[1]
        val finished = (URL(addCard).openConnection() as HttpURLConnection).run {
            // Redirects are not followed, so the Location header, where checkout ends, can be
            // read.
            instanceFollowRedirects = false
            getHeaderField("Location").also { disconnect() }
        }
        val request = object : WebResourceRequest {
            override fun getUrl(): Uri = Uri.parse(finished)
            override fun isForMainFrame() = true
            override fun isRedirect() = true
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders(): Map<String, String> = emptyMap()
        }
        // Hands that URL to the web view's client as a main-frame redirect, the way the page
        // finishes checkout.
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request)
        idleFor()
    }

    // ---- screen helpers ----

    private fun additional(): RecyclerView = waitFor<AdditionalInfoFragment>().binding.additionalRecyclerView

    private fun item(position: Int): View {
        // RecyclerView keeps holders only for rows laid out, so without the scroll the lookup can
        // be null and !! throws.
        additional().scrollToPosition(position)
        idleFor()
        return additional().findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun address() = DataBindingUtil.getBinding<ItemAddressBinding>(item(0))!!
    private fun work() = DataBindingUtil.getBinding<ItemWorkBinding>(item(1))!!
    private fun payAccount() = DataBindingUtil.getBinding<ItemPayAccountBinding>(item(2))!!

    /** The screen on top: the last fragment added to the activity. */
    private fun top(): Fragment? = main.supportFragmentManager.fragments.lastOrNull()

    private inline fun <reified T : Fragment> waitFor(): T {
        waitUntil(T::class.java.simpleName) {
            // The fragment must be resumed and have a view before its binding is used.
            main.shown<T>()?.let { it.isResumed && it.view != null } == true
        }
        idleFor()
        return main.shown<T>()!!
    }

    /** Turns a picker to [value], as a swipe does, so that its listener hears of it. */
    private fun pick(picker: NumberPicker, value: Int) {
        val old = picker.value
        picker.value = value
        // Setting value in code does not notify the listener, so it is called by hand with the old
        // and new values.
        shadowOf(picker).onValueChangeListener.onValueChange(picker, old, value)
        idleFor()
    }

    private fun tap(view: View) {
        // A hidden view fails the tap, since a person could not click it.
        assertTrue("${view.javaClass.simpleName} is shown", view.isShown)
        view.performClick()
        idleFor()
    }
}
