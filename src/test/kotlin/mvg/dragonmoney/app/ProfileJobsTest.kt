package mvg.dragonmoney.app

import android.graphics.Bitmap
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive
import mvg.dragonmoney.app.presentation.ui.auth.verify.VerifySignUpFragment
import mvg.dragonmoney.app.presentation.ui.dialogs.RelationshipPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.CitiesPickerBottomSheetDialog
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.ui.main.fragments.MainFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.UserProfileFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.additional.AdditionalInfoFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myContacts.MyContactsFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myInfo.MyInfoFragment
import mvg.dragonmoney.app.presentation.ui.userProfile.myPhoto.MyPhotoFragment
import mvg.dragonmoney.app.presentation.viewModels.MyPhotoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.robolectric.Robolectric
import stubs.backend.FakeBackend
import stubs.backend.FakeCatalog
import stubs.backend.User
import java.io.File

/** The profile (my info, contacts, photos, additional info) as a signed-in user edits it from the main screen. */
@RunWith(AndroidJUnit4::class)
class ProfileJobsTest : AppTestSupport() {

    /**
     * Waits for the "mandatory_data" phrase as well as the fragment, so the rows are checked only
     * once the profile screen shows its texts.
     */
    private fun openProfile(): Pair<MainActivity, UserProfileFragment> {
        val main = startMain()
        main.top<MainFragment>().binding.myInfoButtonLayout.cardLayout.performClick()
        main.await("the profile") { main.isOnTop<UserProfileFragment>() && screenTexts(main).contains(phrase("mandatory_data")) }
        return main to main.top()
    }

    /**
     * Writes under the same lock the backend takes while serving, so a request is never answered
     * from a half-written profile. FakeBackend.toJson turns maps into JSON objects. Call this
     * before a screen opens if that screen should show the values.
     */
    private fun User.set(vararg fields: Pair<String, Any?>) = synchronized(backend.state) {
        fields.forEach { (k, v) -> profile[k] = FakeBackend.toJson(v) }
    }

    /**
     * List items in the RecyclerView have no binding, so the EditText is reached by its id
     * R.id.input inside the included layout.
     */
    private fun View.field(id: Int): EditText = findViewById<View>(id).findViewById(R.id.input)

    /** [waitUntil], telling on a time-out what the screen held and any crash the app reported. */

    @Test
    fun profileRowsShowWhichPartsAreFilled() {
        // No file is stored for this user, so the photos row is the only one expected to lack its
        // success mark.
        signIn().set(
            "first_name" to "Ada", "last_name" to "Obi", "id_card" to "A1234567",
            "passport" to mapOf("number" to "P123"), "work" to mapOf("place" to "Acme"),
            "address" to mapOf("street_address" to "1 Main St"), "living_address" to mapOf("street_address" to "1 Main St"),
        )
        val (_, profile) = openProfile()
        with(profile.binding) {
            assertTrue(mandatoryDataButton.successImageView.isShown)
            assertTrue(contactsButton.successImageView.isShown)
            assertTrue(additionalButton.successImageView.isShown)
            assertFalse(photosButton.successImageView.isShown)
        }
    }

    @Test
    fun myInfoIsSavedAndANewPhoneVerifiedWithItsCode() {
        val user = signIn()
        user.set("first_name" to "Ada", "last_name" to "Obi", "id_card" to "A1234567")
        val (main, profile) = openProfile()
        profile.binding.mandatoryDataButton.parentLayout.performClick()
        main.await("my info filled in") {
            main.isOnTop<MyInfoFragment>() && main.top<MyInfoFragment>().binding.firstNameInputLayout.input.text.toString() == "Ada"
        }
        with(main.top<MyInfoFragment>().binding) {
            assertEquals("A1234567", idInputLayout.input.text.toString())
            firstNameInputLayout.input.setText("Grace")
            middleNameInputLayout.input.setText("Ann")
            phoneInputLayout.input.setText("+2348012345678")
            submitButton.performClick()
        }
        main.await("the phone code screen") { main.isOnTop<VerifySignUpFragment>() }
        // The new names are expected on the backend by the time the code screen shows, before any
        // code is entered.
        assertEquals("Grace", user.profile["first_name"]?.jsonPrimitive?.content)
        assertEquals("Ann", user.profile["middle_name"]?.jsonPrimitive?.content)
        // The code the backend issued for the new phone. The !! fails the test if no code was sent
        // to that number.
        val code = synchronized(backend.state) { backend.state.codeFor("+2348012345678")!! }
        with(main.top<VerifySignUpFragment>().binding) {
            assertTrue(subTitleTextView.text.contains("+2348012345678"))
            codeInputLayout.input.setText(code.toString())
            submitButton.performClick()
        }
        // Waits for both the screen to close and the backend flag, since either can come first.
        main.await("the phone confirmed") { !main.isOnTop<VerifySignUpFragment>() && user.isPhoneActive }
        assertEquals("+2348012345678", user.phone)
    }

    @Test
    fun myInfoMistakesGiveTheirMessages() {
        val user = signIn()
        user.set("first_name" to "Ada", "last_name" to "Obi")
        // Another account owns this phone, so the save below must be refused with the taken-phone
        // message.
        synchronized(backend.state) { backend.state.addUser(null, "+2348099999999", "Secret123") }
        val (main, profile) = openProfile()
        profile.binding.mandatoryDataButton.parentLayout.performClick()
        main.await("my info filled in") {
            main.isOnTop<MyInfoFragment>() && main.top<MyInfoFragment>().binding.lastNameInputLayout.input.text.toString() == "Obi"
        }
        with(main.top<MyInfoFragment>().binding) {
            firstNameInputLayout.input.setText("")
            submitButton.performClick()
            main.await("the required-field message") { firstNameInputLayout.inputParentLayout.error == phrase("this_field_is_required") }

            firstNameInputLayout.input.setText("Ada")
            phoneInputLayout.input.setText("+2348099999999")
            submitButton.performClick()
            main.await("the taken-phone message") { phoneInputLayout.inputParentLayout.error == phrase("error_phone_taken") }
            phoneInputLayout.input.setText("+2348011122233")
            submitButton.performClick()
        }
        main.await("the phone code screen") { main.isOnTop<VerifySignUpFragment>() }
        val code = synchronized(backend.state) { backend.state.codeFor("+2348011122233")!! }
        with(main.top<VerifySignUpFragment>().binding) {
            // Always differs from the real code and stays four digits long: 4321 gives 4322, and
            // 9999 gives 1000 instead of 10000.
            codeInputLayout.input.setText((if (code == 9999) 1000 else code + 1).toString())
            submitButton.performClick()
            main.await("the wrong-code message") { codeInputLayout.inputParentLayout.error == phrase("error_wrong_code") }
        }
        // A wrong code must leave the new phone unconfirmed.
        assertFalse(user.isPhoneActive)
    }

    @Test
    fun contactsFromTheProfileAreSaved() {
        val user = signIn()
        val (main, profile) = openProfile()
        profile.binding.contactsButton.parentLayout.performClick()
        main.await("my contacts") { main.isOnTop<MyContactsFragment>() && screenTexts(main).contains(phrase("contact_1")) }
        val screen = main.top<MyContactsFragment>()
        listOf(screen.binding.contact1Layout, screen.binding.contact2Layout, screen.binding.contact3Layout).forEachIndexed { i, contact ->
            contact.fullNameInputLayout.input.setText("Person ${i + 1}")
            // The picker is closed without a choice. The asserts below still expect the first
            // relationship in the field and its guid on the backend.
            contact.relationshipInputLayout.clickableContent.performClick()
            main.await("the relationship picker") {
                main.supportFragmentManager.fragments.any { it is RelationshipPickerBottomSheetDialog && it.view != null }
            }
            (main.supportFragmentManager.fragments.first { it is RelationshipPickerBottomSheetDialog } as RelationshipPickerBottomSheetDialog).dismissNow()
            // The local number is expected back with the country prefix: for i = 0, "8010000001"
            // becomes "+2348010000001".
            contact.phoneInputLayout.input.setText("801000000${i + 1}")
            // Lets the form react to this contact before the next one is filled.
            idleFor()
        }
        assertEquals(FakeCatalog.relationships.values.first(), screen.binding.contact1Layout.relationshipInputLayout.input.text.toString())
        assertTrue(screen.binding.submitButton.isEnabled)
        screen.binding.submitButton.performClick()
        // The fragment's view is gone once the screen has closed after a successful save.
        main.await("the contacts saved") { screen.view == null }
        assertEquals(listOf("+2348010000001", "+2348010000002", "+2348010000003"), user.contacts.map { it["phone"]!!.jsonPrimitive.content })
        assertEquals("Person 2", user.contacts[1]["full_name"]!!.jsonPrimitive.content)
        assertEquals(FakeCatalog.relationships.keys.first(), user.contacts[2]["relationship_guid"]!!.jsonPrimitive.content)
    }

    @Test
    fun photoFromTheProfileIsUploaded() {
        val user = signIn()
        val (main, profile) = openProfile()
        profile.binding.photosButton.parentLayout.performClick()
        main.await("my photos") { main.isOnTop<MyPhotoFragment>() && screenTexts(main).contains(phrase("your_photo")) }
        val screen = main.top<MyPhotoFragment>()
        // Submit stays disabled until a photo is chosen.
        assertFalse(screen.binding.submitButton.isEnabled)

        // The camera screen (CameraX, no camera under Robolectric) hands its capture over like this.
        val photo = File(app.cacheDir, "face.jpg").apply {
            // An 8×8 bitmap compressed as JPEG, so the file is a real image the app can read and
            // upload.
            outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        main.getViewModel<MyPhotoViewModel>().imageSelected(photo.path)
        main.await("the photo on my photos") {
            screen.binding.selfiePhotoLayout.uploadedPhotoParentLayout.isShown && screen.binding.submitButton.isEnabled
        }
        screen.binding.submitButton.performClick()
        main.await("the photo uploaded") { screen.view == null }
        // Only the face photo may be stored; the passport pages must not appear.
        assertEquals(listOf("face_photo"), synchronized(backend.state) { user.files.map { it.type } })
    }

    @Test
    fun additionalInfoFromTheProfileIsSaved() {
        val user = signIn()
        val (main, profile) = openProfile()
        profile.binding.additionalButton.parentLayout.performClick()
        main.await("additional info") { main.isOnTop<AdditionalInfoFragment>() && screenTexts(main).contains(phrase("address_of_residence")) }
        val screen = main.top<AdditionalInfoFragment>()
        val list = screen.binding.additionalRecyclerView
        // findViewHolderForAdapterPosition is null for an item not laid out yet. The !! then fails
        // the test.
        fun item(i: Int): View = list.findViewHolderForAdapterPosition(i)!!.itemView

        // Submitting with the street empty must mark the first item's street field as required.
        screen.binding.submitButton.performClick()
        idleFor()
        assertEquals(phrase("this_field_is_required"), item(0).findViewById<View>(R.id.streetInputLayout).findTextInputError())

        item(0).field(R.id.streetInputLayout).setText("12 Marina Rd")
        item(0).findViewById<View>(R.id.countryInputLayout).findViewById<View>(R.id.clickableContent).performClick()
        // The city list fills after the dialog opens. Idling on each failed check lets it load
        // before the first row is tapped.
        main.await("the city picker") {
            main.supportFragmentManager.fragments.filterIsInstance<CitiesPickerBottomSheetDialog>()
                .any { it.view?.findViewById<RecyclerView>(R.id.citiesRecyclerView)?.findViewHolderForAdapterPosition(0) != null }
                .also { if (!it) idleFor() }
        }
        val cities = main.supportFragmentManager.fragments.filterIsInstance<CitiesPickerBottomSheetDialog>().first()
        // Tapping the first city should store its catalog key as other_address.
        cities.requireView().findViewById<RecyclerView>(R.id.citiesRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idleFor()
        item(1).field(R.id.nameInputLayout).setText("Acme Ltd")
        item(1).field(R.id.addressInputLayout).setText("5 Broad St")
        item(1).field(R.id.professionInputLayout).setText("Clerk")
        item(1).field(R.id.wagesInputLayout).setText("150000")
        screen.binding.submitButton.performClick()
        main.await("the additional info saved") { screen.view == null }
        val living = user.profile["living_address"] as JsonObject
        assertEquals("12 Marina Rd", living["street_address"]!!.jsonPrimitive.content)
        assertEquals(FakeCatalog.cities.keys.first(), living["other_address"]!!.jsonPrimitive.content)
        assertEquals("Acme Ltd", (user.profile["work"] as JsonObject)["place"]!!.jsonPrimitive.content)
    }

    /**
     * The error text sits on the enclosing TextInputLayout, not on the EditText, so this walks up
     * the parents. It returns null when there is no such layout or no error.
     */
    private fun View.findTextInputError(): String? {
        var v: View? = findViewById(R.id.input)
        while (v != null && v !is com.google.android.material.textfield.TextInputLayout) v = v.parent as? View
        return (v as? com.google.android.material.textfield.TextInputLayout)?.error?.toString()
    }
}
