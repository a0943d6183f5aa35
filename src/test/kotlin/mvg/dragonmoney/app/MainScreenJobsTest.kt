package mvg.dragonmoney.app

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ProgressBar
import android.widget.SeekBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.play.core.review.ReviewManagerFactory
import java.io.File
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.JsonObject
import mvg.dragonmoney.app.presentation.ui.cards.MyCardsFragment
import mvg.dragonmoney.app.presentation.ui.dialogs.NetworkStatusDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.UpdateAppDialog
import mvg.dragonmoney.app.presentation.ui.dialogs.in_app_update.InAppUpdateFragmentDialog
import mvg.dragonmoney.app.presentation.ui.loans.MyLoansFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.shared.DataStoreUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.Loan

/** The main screen's jobs: the loan calculator, my loans, my cards, the update offer, the review, network status. */
@RunWith(AndroidJUnit4::class)
class MainScreenJobsTest : AppTestSupport() {



    /** Drags the bar's thumb from its middle to one end, as a finger does. */
    private fun drag(bar: SeekBar, toEnd: Boolean) {
        // The touch stays on the bar's middle line so that only the horizontal move counts.
        val y = bar.height / 2f
        // width - 1 is the last pixel inside the bar, so the end of the drag still lies on it and
        // picks the bar's far end.
        val to = if (toEnd) bar.width - 1f else 0f
        // All three events share one down time, so the bar reads them as a single gesture, 50 ms
        // apart.
        val t = SystemClock.uptimeMillis()
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.width / 2f, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, to, y, 0))
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, to, y, 0))
    }

    /** "You return <symbol><amount> until <date>"; the app counts today as the first of the days. */
    private fun returnLine(amount: String, days: Long) = "${phrase("you_return")} ₦$amount ${phrase("until")} " +
        LocalDate.now().plusDays(days - 1).format(DateTimeFormatter.ofPattern("dd.MM.yyyy"))

    @Test
    fun calculatorShowsTheReturnForThePresetsAndTheSliders() {
        signIn()
        val main = startMain()
        val result = main.findViewById<TextView>(R.id.calculatedResultTextView)
        // The second preset is the starting choice: 10 000 for 30 days at 1 % a day.
        waitUntil("the starting return") { result.text.toString() == returnLine("13 000", 30) }
        assertEquals("₦ 10 000", main.findViewById<TextView>(R.id.loanTotalSumTextView).text.toString())

        drag(main.findViewById(R.id.amountSeekBar), toEnd = true)
        // At 1 % a day for 30 days, 65 000 is 50 000 × 1.30, so the bar's far end is 50 000.
        waitUntil("the return for the largest amount") { result.text.toString() == returnLine("65 000", 30) }

        main.findViewById<View>(R.id.yellowButton).performClick()
        // The first preset is 5 000 for 14 days: 5 000 × 1.14 = 5 700.
        waitUntil("the return for the first preset") { result.text.toString() == returnLine("5 700", 14) }
        assertEquals("14 ${phrase("days")}", main.findViewById<TextView>(R.id.loanTotalTermTextView).text.toString())

        drag(main.findViewById(R.id.termSeekBar), toEnd = false)
        // The amount stays at 5 000 while the term drops to the bar's start of 7 days: 5 000 ×
        // 1.07 = 5 350.
        waitUntil("the return for the shortest term") { result.text.toString() == returnLine("5 350", 7) }
    }

    @Test
    @Config(qualifiers = "w411dp-h1400dp")
    fun myLoansShowEachLoanWithTheAmountsOfItsStatus() {
        val user = signIn()
        // The backend's state is shared with the thread that answers requests, so every change to
        // it is made under its lock.
        synchronized(backend.state) {
            user.loans += Loan(1, 10000, 30, "2030-01-31T00:00:00Z", "crt", 13000f, JsonObject(emptyMap()))
            user.loans += Loan(2, 5000, 14, "2030-02-14T00:00:00Z", "pnd", 5700f, JsonObject(emptyMap()))
            user.loans += Loan(3, 2000, 7, "2030-03-07T00:00:00Z", "exp", 2140f, JsonObject(emptyMap()))
        }
        val main = startMain()
        main.findViewById<View>(R.id.myLoansButtonLayout).performClick()
        val list = { main.shown<MyLoansFragment>()?.view?.findViewById<RecyclerView>(R.id.loansList) }
        waitShowing("the loans", { list()?.let { viewTexts(it) }.orEmpty() }, "Current", "Pending", "Expired")
        // The list shows the three in the reverse of the order they were added: expired, pending,
        // then current.
        val (expired, pending, current) = (0 until 3).map { viewTexts(list()!!.getChildAt(it)) }
        println("[screen] $expired / $pending / $current")

        val today = LocalDate.now().toString()
        // A current loan shows today's date beside its due date, with both its amount and its
        // return.
        assertTrue(current.containsAll(listOf(today, "Current", "2030-01-31", "10000 ₦", "13000 ₦")))
        assertTrue(current.containsAll(listOf(phrase("received_amount"), phrase("current_debt"), phrase("paid_amount"), phrase("you_return"))))
        // Only a pending loan shows the loan amount, and only an expired one shows the penalty.
        assertFalse(current.contains(phrase("loan_amount")) || current.contains(phrase("penalty")))

        assertTrue(pending.containsAll(listOf("Pending", "2030-02-14", phrase("loan_amount"), "5000 ₦", phrase("you_return"), "5700 ₦")))
        assertFalse(pending.contains(phrase("received_amount")) || pending.contains(phrase("current_debt")) || pending.contains(phrase("penalty")))

        assertTrue(expired.containsAll(listOf("Expired", "2030-03-07", phrase("received_amount"), phrase("current_debt"), phrase("penalty"))))
        assertFalse(expired.contains(phrase("you_return")) || expired.contains(phrase("loan_amount")))
    }

    @Test
    fun myLoansWithoutLoansSaysSo() {
        signIn()
        val main = startMain()
        main.findViewById<View>(R.id.myLoansButtonLayout).performClick()
        waitShowing("the empty state", { main.shown<MyLoansFragment>()?.view?.let { viewTexts(it) }.orEmpty() },
            phrase("you_don't_have_any_loans_to_show"))
        // With no loans the list is hidden as well as empty.
        assertFalse(main.shown<MyLoansFragment>()!!.requireView().findViewById<View>(R.id.loansList).isShown)
    }

    @Test
    fun myCardsSaysThatThereAreNoCards() {
        signIn()
        val main = startMain()
        main.findViewById<View>(R.id.myCardsButtonLayout).performClick()
        waitShowing("my cards", { main.shown<MyCardsFragment>()?.view?.let { viewTexts(it) }.orEmpty() },
            phrase("homepage"), phrase("no_cards_found"))
    }

    @Test
    fun aNewerVersionIsDownloadedWithProgressAndOfferedForInstall() {
        signIn()
        // A reported version of 31 is what makes the app offer an update here.
        synchronized(backend.state) { backend.state.updateVersion = 31 }
        val main = startMain()
        waitShowing("the update question", { dialogTexts(main.shown<UpdateAppDialog>()) },
            phrase("update_available"), phrase("would_you_like_to_update_application"), phrase("yes"), phrase("no"))
        main.shown<UpdateAppDialog>()!!.dialog!!.findViewById<View>(R.id.update_positive_button).performClick()

        // The install button is enabled only once the download has finished.
        waitUntil("the download to finish") {
            main.shown<InAppUpdateFragmentDialog>()?.dialog?.findViewById<View>(R.id.installButton)?.isEnabled == true
        }
        val update = main.shown<InAppUpdateFragmentDialog>()!!.dialog!!
        assertTrue(dialogTexts(main.shown<InAppUpdateFragmentDialog>()).containsAll(listOf(phrase("update_available"), "100%")))
        assertEquals(100, update.findViewById<ProgressBar>(R.id.progressBar).progress)

        update.findViewById<View>(R.id.installButton).performClick()
        val install = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("com.micromoney.app.fileprovider", install.data!!.authority)
        // The install intent's last path segment names the file in the cache directory, and its
        // bytes must equal what the backend served.
        assertTrue(File(app.cacheDir, install.data!!.lastPathSegment!!).readBytes().contentEquals(backend.state.apkBytes))
    }

    @Test
    fun noUpdateIsOfferedWhenTheBackendDoesNotAllowIt() {
        signIn()
        synchronized(backend.state) {
            backend.state.updateVersion = 31
            backend.state.allowUpdate = false
        }
        // The backend's state outlives this test, so the finally puts the update settings back for
        // the tests after it.
        try {
            val main = startMain()
            // The update is asked for at once, the calculator's return only after the profile.
            waitUntil("the calculator's return") { main.findViewById<TextView>(R.id.calculatedResultTextView).text.isNotEmpty() }
            // By this point the update question would already be showing if it had been asked.
            assertEquals(null, main.shown<UpdateAppDialog>())
        } finally {
            synchronized(backend.state) { backend.state.allowUpdate = true; backend.state.updateVersion = 1 }
        }
    }

    @Test
    fun theReviewIsAskedForOnceALoanWasApproved() {
        signIn()
        // launchedFrom keeps its entries from earlier tests, so it is emptied before anything is
        // checked.
        ReviewManagerFactory.launchedFrom.clear()
        startMain()
        // Without the approved-loan flag, starting the screen asks for no review.
        assertTrue(ReviewManagerFactory.launchedFrom.isEmpty())

        // What the approved-loan dialog leaves behind.
        editDataStore { DataStoreUtils.setLoanState(true) }
        // The flag is read when an activity starts, so a second activity has to be started after
        // it is set.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("the review flow") { ReviewManagerFactory.launchedFrom.contains(main) }
    }

    @Test
    fun requestsCutOffStillSetUpTheCalculatorAndLeaveThePushTokenUnsent() {
        signIn()
        // Each path starts with a count of zero; a request to a dropped path gets no answer and
        // adds one to its count.
        synchronized(backend.state) { listOf("users/profile", "users/create_fcm_device").forEach { backend.state.droppedPaths[it] = 0 } }
        try {
            // The profile's request fails; the calculator is set up all the same.
            val sum = startMain().findViewById<TextView>(R.id.loanTotalSumTextView)
            waitUntil("the calculator's amount") { sum.text.toString() == "₦ 10 000" }
            // This waits until the token's request has really been tried and cut off.
            waitUntil("the token's request") { synchronized(backend.state) { backend.state.droppedPaths.getValue("users/create_fcm_device") > 0 } }
            // So that the next start sends it again.
            waitUntil("the token marked as not sent") { runBlocking { DataStoreUtils.getPushToken() } == "" }
        } finally {
            // The dropped paths are cleared even on failure, so later tests get their answers.
            synchronized(backend.state) { backend.state.droppedPaths.clear() }
        }
    }

    @Test
    fun losingTheNetworkShowsTheDialogAndGettingItBackHidesIt() {
        signIn()
        val main = startMain()
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = cm.activeNetwork!!
        // Calling the app's registered callbacks directly stands in for the system reporting the
        // loss.
        shadowOf(cm).networkCallbacks.forEach { it.onLost(network) }
        waitUntil("the network dialog") { main.shown<NetworkStatusDialog>()?.dialog?.isShowing == true }
        waitShowing("the network dialog's texts", { dialogTexts(main.shown<NetworkStatusDialog>()) },
            phrase("no_internet6"), phrase("please_check_connection6"))
        // A second loss while the dialog is up leaves that one dialog.
        shadowOf(cm).networkCallbacks.forEach { it.onLosing(network, 0); it.onLost(network) }
        // This gives a second dialog time to be added before the count below.
        idleFor()
        // Fragments are counted, not only the one that is showing, so a second hidden copy would
        // fail the check.
        assertEquals(1, main.supportFragmentManager.fragments.count { it is NetworkStatusDialog })
        shadowOf(cm).networkCallbacks.forEach { it.onAvailable(network) }
        waitUntil("the dialog to go") { main.shown<NetworkStatusDialog>() == null }
    }
}
