package mvg.dragonmoney.app

import android.app.Activity
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.App.Companion.dataStore
import mvg.dragonmoney.app.models.UserState
import mvg.dragonmoney.app.presentation.ui.auth.AuthActivity
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.shared.DataStoreUtils
import org.junit.After
import org.junit.Before
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import stubs.backend.FakeBackend
import stubs.backend.FakeCatalog
import stubs.backend.User

/** Base of the app's Robolectric tests: one backend replacement for the JVM, the app pointed at it. */
abstract class AppTestSupport {

    companion object {
        val backend: FakeBackend by lazy {
            FakeBackend().apply {
                start()
                val port = url.substringAfterLast(':').trimEnd('/')
                System.setProperty("dragonmoney.base_url", url)
                System.setProperty("dragonmoney.probe_host", "127.0.0.1")
                System.setProperty("dragonmoney.probe_port", port)
            }
        }
    }

    val app: App get() = ApplicationProvider.getApplicationContext()

    @Before
    fun connectNetwork() {
        backend
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, capabilities)
        editDataStore { DataStoreUtils.setUserState(UserState.NotLogged) }
    }

    @After
    fun stopApp() {
        // An edit that the app began on the main thread must end before Robolectric clears the main
        // looper's queue, or it holds up every later edit.
        editDataStore { app.dataStore.updateData { it } }
        stopKoin()
    }

    /**
     * Edits the app's DataStore from a test. The DataStore lives as long as the JVM and runs each edit's
     * change in its caller's context, so the main looper runs meanwhile: edits that the app began on it
     * end first instead of holding this one up.
     */
    fun editDataStore(edit: suspend () -> Unit) {
        val done = CoroutineScope(Dispatchers.IO).async { edit() }
        waitUntil("the DataStore's edits") { done.isCompleted }
        runBlocking { done.await() }
    }

    /** A user of the backend replacement, signed in on this device as sign-in would leave it. */
    fun signIn(email: String = "user${System.nanoTime()}@example.com"): User {
        val user = synchronized(backend.state) { backend.state.addUser(email, null, "Secret123") }
        val token = synchronized(backend.state) { backend.state.issueToken(user) }
        editDataStore { DataStoreUtils.setUserState(UserState.Logged(token)) }
        return user
    }

    /** Runs the main looper until [condition] holds, while background work goes on. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts that a person sees on the activity's screen, in layout order. */
    fun screenTexts(activity: Activity): List<String> =
        mutableListOf<String>().also { collect(activity.window.decorView, it) }

    private fun collect(view: View, out: MutableList<String>) {
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), out)
    }

    fun phrase(key: String, tag: String = "en"): String = FakeCatalog.phrases(tag)!!.getValue(key)

    /** The texts shown inside [view] (a fragment's or a dialog's), in layout order. */
    fun viewTexts(view: View): List<String> = mutableListOf<String>().also { collect(view, it) }

    /** A signed-in user's start: the launcher, then the MainActivity it starts, with the calculator loaded. */
    fun startMain(): MainActivity {
        val auth = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        waitUntil("MainActivity to be started") { shadowOf(auth).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(auth).nextStartedActivity).setup().get()
        waitUntil("the loan calculator") { screenTexts(main).contains(phrase("get_a_loan")) }
        return main
    }

    /** The last fragment of type [T] on the main screen, if any. */
    inline fun <reified T> MainActivity.shown(): T? =
        supportFragmentManager.fragments.filterIsInstance<T>().lastOrNull()

    /** The last fragment of type [F] on the main screen. */
    inline fun <reified F : Fragment> MainActivity.top(): F =
        supportFragmentManager.fragments.last { it is F } as F

    /** Whether the screen on top is an [F] with its view. */
    inline fun <reified F : Fragment> MainActivity.isOnTop() =
        supportFragmentManager.fragments.lastOrNull()?.let { it is F && it.view != null } == true

    /** Lets the main looper's clock run [ms], for layout passes, animations and delays. */
    fun idleFor(ms: Long = 600) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** The texts shown in a dialog's own window. */
    fun dialogTexts(dialog: DialogFragment?): List<String> =
        dialog?.dialog?.window?.decorView?.let { viewTexts(it) }.orEmpty()

    /** Waits until [texts] holds all of [wanted]; a timeout tells what was shown instead. */
    fun waitShowing(what: String, texts: () -> List<String>, vararg wanted: String) {
        try {
            waitUntil(what) { texts().containsAll(wanted.toList()) }
        } catch (e: IllegalStateException) {
            throw AssertionError("$what: shown ${texts()}", e)
        }
    }

    /** [waitUntil] on the main screen; a timeout tells the screen, its fragments and any crash report. */
    fun MainActivity.await(what: String, condition: () -> Boolean) = try {
        waitUntil(what, condition = condition)
    } catch (e: IllegalStateException) {
        val crash = shadowOf(app).peekNextStartedActivity()?.takeIf { it.component?.className == CrashReportActivity::class.java.name }
            ?.let { Robolectric.buildActivity(CrashReportActivity::class.java, it).setup().get().findViewById<TextView>(R.id.textCallStack).text }
        throw IllegalStateException("${e.message}; screen: ${screenTexts(this)}; fragments: ${supportFragmentManager.fragments}; crash: $crash", e)
    }
}
