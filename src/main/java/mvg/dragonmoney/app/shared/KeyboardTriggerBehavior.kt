package mvg.dragonmoney.app.shared

import android.app.Activity
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.LiveData

/**
 * Emits OPEN / CLOSED when the soft keyboard of the activity's window shows or hides; the keyboard
 * is taken as closed at first, so only changes are emitted.
 */
class KeyboardTriggerBehavior(activity: Activity) : LiveData<KeyboardTriggerBehavior.Status>() {

    enum class Status { OPEN, CLOSED }

    private val contentView: View = activity.findViewById(android.R.id.content)
    private var lastStatus = Status.CLOSED

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val imeVisible = ViewCompat.getRootWindowInsets(contentView)
            ?.isVisible(WindowInsetsCompat.Type.ime()) == true
        val status = if (imeVisible) Status.OPEN else Status.CLOSED
        if (status != lastStatus) {
            lastStatus = status
            value = status
        }
    }

    override fun onActive() {
        contentView.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onInactive() {
        contentView.viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
