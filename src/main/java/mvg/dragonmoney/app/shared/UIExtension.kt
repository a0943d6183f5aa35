/*
 * Holds view helpers for fragments and widgets. setupToolbar configures a shared toolbar layout on
 * the next UI pass. Its click handlers go through setSingleOnClickListener, which briefly disables
 * the view to absorb repeated taps. The remaining helpers lock editing, dim content and format
 * amounts with a symbol.
 */
package mvg.dragonmoney.app.shared

import android.text.InputType
import android.text.Spanned
import android.view.MenuItem
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.LayoutToolbarBinding

/**
 * Each flag drives the visibility of one toolbar element. Nullable arguments leave that part unset
 * or use no listener.
 */
fun Fragment.setupToolbar(
    toolbarLayout: LayoutToolbarBinding,
    titleText: String? = null,
    titleTextClickListener: (() -> Unit)? = null,
    spanned: Spanned? = null,
    menuRes: Int? = null,
    hideNavigationIcon: Boolean = false,
    showShortLogoIcon: Boolean = false,
    showLongLogoIcon: Boolean = false,
    itemClickListener: ((MenuItem) -> Unit)? = null,
    showRightButton: Boolean = false,
    rightButtonText: String? = null,
    rightButtonClickListener: (() -> Unit)? = null,
    showNotificationItem: Boolean = false,
    showLanguageGroup: Boolean = false
): Toolbar {
    val toolbar = toolbarLayout.toolbarView
    // All setup runs inside post, so it happens after this call returns and the view is attached.
    toolbar.post {
        toolbarLayout.spinnerView.isVisible = showLanguageGroup
        toolbarLayout.localizationIconImageView.isVisible = showLanguageGroup

        toolbarLayout.titleAndButtonTextView.setSingleOnClickListener {
            titleTextClickListener?.invoke()
        }

        // When the navigation icon is hidden, the whole title view is hidden too, together with
        // its listener.
        if (!hideNavigationIcon) {
            // Without a given title, a title the screen's phrases have already set is kept.
            (spanned ?: titleText)?.let { toolbarLayout.titleAndButtonTextView.text = it }
            // In this branch, tapping the title hides the keyboard and acts as Back. This listener
            // replaces the one set just above.
            toolbarLayout.titleAndButtonTextView.setSingleOnClickListener {
                hideKeyboard()
                requireActivity().onBackPressed()
            }
        } else toolbarLayout.titleAndButtonTextView.isVisible = false

        toolbarLayout.shortLogoImageView.isVisible = showShortLogoIcon

        toolbarLayout.longLogoImageView.isVisible = showLongLogoIcon

        // The text is set even when the button is hidden. A null value clears the text.
        toolbarLayout.rightTextButton.text = rightButtonText
        toolbarLayout.rightTextButton.isVisible = showRightButton
        toolbarLayout.rightTextButton.setSingleOnClickListener { rightButtonClickListener?.invoke() }

        if (menuRes != null) {
            toolbar.inflateMenu(menuRes)
            // The notification_center item is toggled only for chat_menu. Other menus keep their
            // items as inflated.
            if (menuRes == R.menu.chat_menu)
                toolbarLayout.toolbarView.menu.findItem(R.id.notification_center)
                    .isVisible = showNotificationItem
            toolbar.setOnMenuItemClickListener {
                itemClickListener?.invoke(it)
                // Returning true marks every menu click as handled.
                true
            }
        }
    }
    // The toolbar is returned before the posted setup runs, so its menu is not yet inflated at
    // this point.
    return toolbar
}

fun View.setSingleOnClickListener(onClick: (View) -> Unit) {
    setOnClickListener {
        // Disabling comes first, so a second tap within 500 ms reaches a disabled view and is
        // ignored.
        forWhileDisable()
        onClick.invoke(it)
    }
}

fun View.forWhileDisable() {
    // The coroutine runs on the main thread, because isEnabled must be changed there.
    CoroutineScope(Dispatchers.Main).launch {
        isEnabled = false
        delay(500L)
        isEnabled = true
    }
}

fun EditText.disableEditing() {
    this.isFocusableInTouchMode = false
    // TYPE_NULL stops the soft keyboard from opening. Together with the focus change, this blocks
    // typing.
    this.inputType = InputType.TYPE_NULL
}

fun View.disableContent() {
    this.alpha = 0.5f
    this.isClickable = false
    this.isFocusable = false
}

fun View.enableContent() {
    this.alpha = 1f
    this.isClickable = true
    this.isFocusable = true
}

fun TextView.setTextWithSymbol(string: String?, symbol: String?) {
    // Null inputs fall back, so setTextWithSymbol(null, "$") shows "0 $" and
    // setTextWithSymbol("5", null) shows "5 " with a trailing space.
    text = String.format("%s %s", string ?: "0", symbol ?: "")
}
