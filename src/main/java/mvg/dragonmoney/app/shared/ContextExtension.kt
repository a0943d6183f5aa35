/*
 * Gives Context, View, Fragment and ViewHolder receivers one-call access to string, integer,
 * color, drawable and tinted-drawable resources. It also reads full-screen metrics and adapts
 * SearchView to a single text callback. The View and ViewHolder versions resolve through their own
 * context, and most Fragment versions go through requireContext, which throws
 * IllegalStateException while the fragment is not attached. Fragment.string is the exception: it
 * returns an empty string instead.
 */
package mvg.dragonmoney.app.shared

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.View
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import mvg.dragonmoney.app.App

inline fun Context.string(stringRes: Int) = this.getString(stringRes)

/**
 * String.format fills %s or %d style placeholders in the resource text using the default locale.
 */
inline fun Context.string(stringRes: Int, vararg args: Any?) =
    String.format(this.getString(stringRes), *args)

inline fun View.string(stringRes: Int) = this.context.getString(stringRes)

inline fun View.string(stringRes: Int, vararg args: Any?) =
    String.format(this.context.getString(stringRes), *args)

/**
 * When context is null, the safe call yields null and orEmpty turns it into an empty string.
 */
inline fun Fragment.string(stringRes: Int, vararg args: Any?) =
    context?.string(stringRes, *args).orEmpty()

inline fun Context.integer(integerRes: Int) = this.resources.getInteger(integerRes)

inline fun View.integer(integerRes: Int) = this.context.integer(integerRes)

fun RecyclerView.ViewHolder.color(resColor: Int) = itemView.context.color(resColor)

fun RecyclerView.ViewHolder.getColorStateList(resColor: Int) =
        itemView.context.colorStateList(resColor)

inline fun RecyclerView.ViewHolder.string(stringRes: Int) =
        itemView.context.getString(stringRes)

inline fun RecyclerView.ViewHolder.string(stringRes: Int, vararg args: Any?) =
        String.format(itemView.context.getString(stringRes), *args)

inline fun Context.color(resColor: Int): Int = ContextCompat.getColor(this, resColor)

inline fun Context.colorStateList(resColor: Int): ColorStateList? =
        ContextCompat.getColorStateList(this, resColor)

inline fun Fragment.getColor(resColor: Int): Int = requireContext().color(resColor)

inline fun Fragment.getColorStateList(resColor: Int): ColorStateList? = requireContext().colorStateList(resColor)

inline fun Fragment.drawable(drawableRes: Int) =
        ContextCompat.getDrawable(requireContext(), drawableRes)

inline fun Context.drawable(drawableRes: Int) = ContextCompat.getDrawable(this, drawableRes)

inline fun View.drawable(drawableRes: Int) = ContextCompat.getDrawable(context, drawableRes)

/**
 * Here color is a color resource id, resolved through getColor. The Context and View versions
 * below take an already resolved color int.
 */
inline fun Fragment.tintDrawable(drawableRes: Int, color: Int) =
        this.drawable(drawableRes)?.tinted(getColor(color))

inline fun Context.tintDrawable(drawableRes: Int, color: Int) =
        this.drawable(drawableRes)?.tinted(color)

inline fun View.tintDrawable(drawableRes: Int, color: Int) =
        this.drawable(drawableRes)?.tinted(color)

fun Drawable.tinted(color: Int): Drawable {
    // Wrapping and then mutating gives a drawable whose tint does not spread to other drawables
    // loaded from the same resource. The wrapped drawable is returned, not necessarily the
    // receiver.
    DrawableCompat.wrap(this).mutate().apply {
        DrawableCompat.setTint(this, color)
        return this
    }
}

val Fragment.displayMetrics: DisplayMetrics
    get() {
        // getRealMetrics reports the whole display, including areas taken by system bars, so
        // screenHeight can exceed the fragment's visible height.
        val display = requireActivity().windowManager.defaultDisplay
        return DisplayMetrics().also {
            display.getRealMetrics(it)
        }
    }

val Fragment.screenHeight: Int
    get() = displayMetrics.heightPixels

/**
 * The callback runs both on submit and on every text change, and both handlers return true to mark
 * the event as handled.
 */
fun SearchView.onQueryTextListener(queryListener: (String) -> Unit) {
    this.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            queryListener(query)
            return true
        }

        override fun onQueryTextChange(newText: String): Boolean {
            queryListener(newText)
            return true
        }
    })
}

fun Context.getStringFromResources(key: String): String {
    val context = App.instance.applicationContext
    // Looks the string up by resource name in App.instance's application context, not the
    // receiver. getIdentifier returns 0 when no such name exists, which yields an empty string.
    val id = context.resources.getIdentifier(key, "string", context.packageName)
    return if (id == 0) "" else context.getString(id)
}
