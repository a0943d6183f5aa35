/*
 * Converts between dp or sp units and pixels using the display's density factors. The View
 * versions delegate to their context. Results that end in Int are truncated by toInt, not rounded.
 */
package mvg.dragonmoney.app.shared

import android.content.Context
import android.util.TypedValue
import android.view.View

/**
 * With density 1.5, dip(3) gives 4.5, which truncates to 4.
 */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()

fun Context.dip(value: Float): Float = value * resources.displayMetrics.density

/**
 * scaledDensity includes the user's font-size setting, so sp results change with it, while dip
 * results do not.
 */
fun Context.sp(value: Int): Int = (value * resources.displayMetrics.scaledDensity).toInt()

fun Context.sp(value: Float): Int = (value * resources.displayMetrics.scaledDensity).toInt()

/**
 * Divides without truncating, so a dip(3) result of 4 px maps back to about 2.67 at density 1.5.
 */
fun Context.px2dip(px: Int): Float = px.toFloat() / resources.displayMetrics.density

fun Context.px2sp(px: Int): Float = px.toFloat() / resources.displayMetrics.scaledDensity

fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)

inline fun View.dip(value: Int): Int = context.dip(value)

inline fun View.dip(value: Float): Int = context.dip(value).toInt()

inline fun View.sp(value: Int): Int = context.sp(value)

inline fun View.sp(value: Float): Int = context.sp(value)

inline fun View.px2dip(px: Int): Float = context.px2dip(px)

inline fun View.px2sp(px: Int): Float = context.px2sp(px)

inline fun View.dimen(resource: Int): Int = context.dimen(resource)

fun View.floatResource(resource: Int): Float {
    val value = TypedValue()
    // Passing true follows resource references. value.float then reads the resolved data as a
    // float.
    resources.getValue(resource, value, true)
    return value.float
}
