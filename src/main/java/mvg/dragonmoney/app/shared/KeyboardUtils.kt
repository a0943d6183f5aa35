/*
 * Hides and shows the soft keyboard through the system input-method service. The Fragment and
 * Activity versions each pick a view (the fragment's root view or the focused view) and pass it to
 * the Context hider or to the private helper that shows the keyboard.
 */
package mvg.dragonmoney.app.shared

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment

fun Fragment.hideKeyboard() {
    // If the fragment has no view yet, a new View built from the context is passed instead;
    // nothing happens when the fragment has no activity.
    activity?.hideKeyboard(view ?: View(requireContext()))
}

fun Activity.hideKeyboard() {
    hideKeyboard(currentFocus ?: View(this))
}

/**
 * The root view's window token is used, so any view inside the window works; clearing focus
 * afterwards removes the cursor from that view.
 */
fun Context.hideKeyboard(view: View) {
    (getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager).apply {
        hideSoftInputFromWindow(view.rootView.windowToken, 0)
    }
    view.clearFocus()
}

/**
 * Acts on the focused view inside this view's hierarchy; if nothing there has focus, no keyboard
 * is shown.
 */
fun View.showKeyboard() = showKeyboardInner(findFocus())

fun Fragment.showKeyboard() = view?.showKeyboard()
fun Activity.showKeyboard() = currentFocus?.showKeyboard()

private fun showKeyboardInner(v: View?) {
    v?.context?.let {
        (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }
}
