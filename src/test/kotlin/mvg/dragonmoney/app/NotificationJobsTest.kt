package mvg.dragonmoney.app

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.menu.ActionMenuItemView
import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.time.Duration
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.ui.main.fragments.MainFragment
import mvg.dragonmoney.app.presentation.ui.notification.NotificationCenterFragment
import mvg.dragonmoney.app.presentation.ui.notification.NotificationDetailsFragment
import mvg.dragonmoney.app.shared.NotificationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import stubs.backend.User

/** The notification centre behind the toolbar's bell, its badge, and push messages. */
@RunWith(AndroidJUnit4::class)
class NotificationJobsTest : AppTestSupport() {

    /**
     * Notifications are added in the order of the titles given, each with the body "About
     * <title>".
     */
    private fun signInWithNotifications(vararg titles: String): User = signIn().also { user ->
        synchronized(backend.state) { titles.forEach { backend.state.notify(user, it, "About $it") } }
    }

    /** Waits until [texts] holds all of [wanted]; a timeout tells what was shown instead. */

    private fun bell(main: MainActivity): ActionMenuItemView {
        // The menu items sit inside the toolbar's one ActionMenuView; single() fails if there is
        // none or more than one.
        val toolbar = main.shown<MainFragment>()!!.requireView().findViewById<Toolbar>(R.id.toolbarLayout)
        val menuView = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ActionMenuView>().single()
        // The bell is found by its menu item id, not by where it sits in the menu.
        return (0 until menuView.childCount).map { menuView.getChildAt(it) }.filterIsInstance<ActionMenuItemView>()
            .single { it.itemData.itemId == R.id.notification_center }
    }

    /** What the bell's badge says to the user (its content description), or null without a badge. */
    private fun badge(main: MainActivity): String? = bell(main).createAccessibilityNodeInfo().contentDescription?.toString()

    private fun centre(main: MainActivity) = main.shown<NotificationCenterFragment>()!!

    /**
     * With the centre closed this returns an empty list.
     */
    private fun rows(main: MainActivity): List<View> {
        val list = main.shown<NotificationCenterFragment>()?.view?.findViewById<RecyclerView>(R.id.notificationItems) ?: return emptyList()
        // Only rows that are bound to a view holder are returned; rows that are off the screen are
        // left out.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun titles(main: MainActivity) = rows(main).map { it.findViewById<TextView>(R.id.notificationTitle).text.toString() }

    /**
     * A row counts as unread exactly when its indicator is visible.
     */
    private fun unreadTitles(main: MainActivity) = rows(main).filter { it.findViewById<View>(R.id.indicator).visibility == View.VISIBLE }
        .map { it.findViewById<TextView>(R.id.notificationTitle).text.toString() }

    private fun openCentre(main: MainActivity) {
        bell(main).performClick()
        // The rows load after the fragment's view exists, so the wait needs both.
        waitUntil("the notification centre") { main.shown<NotificationCenterFragment>()?.view != null && rows(main).isNotEmpty() }
    }

    /** Swipes a row of the list sideways past half its width, as a finger does. */
    private fun swipe(main: MainActivity, title: String, toRight: Boolean) {
        val list = centre(main).requireView().findViewById<RecyclerView>(R.id.notificationItems)
        val row = rows(main).single { it.findViewById<TextView>(R.id.notificationTitle).text == title }
        val y = row.top + row.height / 2f
        // The swipe starts and ends a few pixels inside the list's edges, so every event lands on
        // the list.
        val xs = if (toRight) listOf(10f, 40f, 120f, 200f, list.width - 5f) else listOf(list.width - 10f, list.width - 40f, list.width - 120f, list.width - 200f, 5f)
        val t = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, xs.first(), y, 0))
        // The moves come 10 ms apart, and the lift comes at 60 ms, after the last move.
        xs.drop(1).forEachIndexed { i, x -> list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * (i + 1), MotionEvent.ACTION_MOVE, x, y, 0)) }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, xs.last(), y, 0))
        // Ten idle steps of 100 ms give the row's animation and the backend call one second to
        // finish.
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }
    }

    /**
     * This takes a snapshot under the lock, so the check does not race the thread that answers
     * requests.
     */
    private fun notifications(user: User) = synchronized(backend.state) { user.notifications.map { it.title to it.markAsRead } }

    @Test
    fun theBellCountsTheUnreadAndOpensTheList() {
        val user = signInWithNotifications("Welcome", "Loan approved", "Payment due")
        synchronized(backend.state) {
            // One read and two unread, so the badge must show 2.
            user.notifications[0].markAsRead = true
            user.notifications[2].created = "2026-03-01T10:20:30.999999Z"
        }
        val main = startMain()
        // The badge's description is checked for containing the count, not for being equal to it.
        waitUntil("the badge") { badge(main)?.contains("2") == true }

        openCentre(main)
        assertEquals(listOf("Welcome", "Loan approved", "Payment due"), titles(main))
        assertEquals(listOf("Loan approved", "Payment due"), unreadTitles(main))
        // The six fraction digits are not read as milliseconds.
        assertEquals("2026-03-01 10:20", rows(main)[2].findViewById<TextView>(R.id.notificationDate).text.toString())
        waitShowing("the centre's title and texts", { viewTexts(centre(main).requireView()) }, phrase("notification"), "About Payment due")
    }

    @Test
    fun swipingLeftDeletesAndSwipingRightTogglesRead() {
        val user = signInWithNotifications("Welcome", "Loan approved", "Payment due")
        val main = startMain()
        openCentre(main)

        swipe(main, "Welcome", toRight = false)
        waitUntil("the deleted one to go") { titles(main) == listOf("Loan approved", "Payment due") }
        // The deletion must reach the backend, not only remove the row.
        assertEquals(listOf("Loan approved", "Payment due"), notifications(user).map { it.first })

        swipe(main, "Payment due", toRight = true)
        waitUntil("it to show as read") { unreadTitles(main) == listOf("Loan approved") }
        // A right swipe on an unread row marks it read on the backend as well.
        assertEquals(listOf("Loan approved" to false, "Payment due" to true), notifications(user))

        swipe(main, "Payment due", toRight = true)
        waitUntil("it to show as unread again") { unreadTitles(main) == listOf("Loan approved", "Payment due") }
        assertEquals(listOf("Loan approved" to false, "Payment due" to false), notifications(user))
    }

    @Test
    fun markAllReadThenDeleteAllClosesTheCentreAndClearsTheBadge() {
        val user = signInWithNotifications("Welcome", "Loan approved")
        val main = startMain()
        waitUntil("the badge") { badge(main)?.contains("2") == true }
        openCentre(main)
        val menu = centre(main).requireView().findViewById<Toolbar>(R.id.toolbarLayout).menu

        // The item with the id mark_all_unread marks every notification read, as the checks below
        // show.
        menu.performIdentifierAction(R.id.mark_all_unread, 0)
        waitUntil("all to show as read") { unreadTitles(main).isEmpty() }
        assertEquals(listOf("Welcome" to true, "Loan approved" to true), notifications(user))

        menu.performIdentifierAction(R.id.delete_all, 0)
        // Deleting everything closes the centre itself.
        waitUntil("the centre to close") { main.shown<NotificationCenterFragment>() == null }
        assertTrue(notifications(user).isEmpty())
        waitUntil("the badge to go") { badge(main) == null }
    }

    @Test
    fun theDetailsScreenMarksUnreadAndDeletes() {
        val user = signInWithNotifications("Welcome", "Loan approved")
        // All start out read, so the unread mark below changes something.
        synchronized(backend.state) { user.notifications.forEach { it.markAsRead = true } }
        val main = startMain()
        openCentre(main)

        rows(main)[0].performClick()
        waitShowing("the details", { main.shown<NotificationDetailsFragment>()?.view?.let { viewTexts(it) }.orEmpty() },
            "Welcome", "About Welcome", phrase("mark_as_unread"), phrase("delete"))
        main.shown<NotificationDetailsFragment>()!!.requireView().findViewById<View>(R.id.markAsUnreadButton).performClick()
        // Marking a notification unread closes the details and returns to the list.
        waitUntil("the list with it unread") { main.shown<NotificationDetailsFragment>() == null && unreadTitles(main) == listOf("Welcome") }
        assertEquals(listOf("Welcome" to false, "Loan approved" to true), notifications(user))

        rows(main)[1].performClick()
        waitUntil("the details") { main.shown<NotificationDetailsFragment>()?.view?.let { viewTexts(it) }?.contains("Loan approved") == true }
        main.shown<NotificationDetailsFragment>()!!.requireView().findViewById<View>(R.id.deleteButton).performClick()
        waitUntil("the list without it") { main.shown<NotificationDetailsFragment>() == null && titles(main) == listOf("Welcome") }
        assertEquals(listOf("Welcome" to false), notifications(user))
    }

    @Test
    fun aPushIsShownOpensTheAppAndRefreshesTheListAndBadge() {
        val user = signInWithNotifications("Welcome")
        val main = startMain()
        // The test's messaging stub already holds a finished token, so result can be read at once.
        val token = FirebaseMessaging.getInstance().token.result
        waitUntil("the device's token at the backend") {
            synchronized(backend.state) { backend.state.devices.any { it.userId == user.id && it.registrationId == token } }
        }
        waitUntil("the badge") { badge(main)?.contains("1") == true }
        openCentre(main)

        // The backend gets the notification before the push arrives, so the refresh that follows
        // the push can find it.
        synchronized(backend.state) { backend.state.notify(user, "Loan approved", "Your loan was approved.") }
        // The service is built and given the message directly, as the messaging library would do.
        Robolectric.buildService(NotificationService::class.java).create().get()
            .onMessageReceived(RemoteMessage(notification = RemoteMessage.Notification("Loan approved", "Your loan was approved.")))

        // single() also checks that exactly one notification was posted.
        val posted = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications.single()
        assertEquals("Loan approved", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("Your loan was approved.", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        // Tapping the posted notification opens MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component?.className)

        waitUntil("the list and the badge to refresh") { titles(main) == listOf("Welcome", "Loan approved") && badge(main)?.contains("2") == true }
    }

    @Test
    fun aFailedActionShowsTheError() {
        val user = signInWithNotifications("Welcome", "Loan approved")
        val main = startMain()
        openCentre(main)
        // Deleted meanwhile on another device.
        synchronized(backend.state) { user.notifications.removeAt(0) }

        // The swipe deletes a notification that the backend no longer has, so the request fails.
        swipe(main, "Welcome", toRight = false)
        waitUntil("the error") { screenTexts(main).contains(app.getString(R.string.default_error_message)) }
    }
}
