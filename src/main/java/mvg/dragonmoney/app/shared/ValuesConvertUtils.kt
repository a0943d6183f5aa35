/*
 * Converts display units and amount strings or longs into values and text for the UI.
 */
package mvg.dragonmoney.app.shared

import android.content.res.Resources
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

val Int.pxToDp: Int
    get() {
        // These are the system-wide display metrics, not the app's own resources.
        val metrics = Resources.getSystem().displayMetrics
        // This divides by density, turning pixels into dp: 300.pxToDp at density 3.0 gives 100.
        return (this / metrics.density).toInt()
    }

fun String?.parseAmount(): Long =
    if (this != null) {
        // The fraction is truncated, so "12.7" gives 12. A non-numeric string throws
        // NumberFormatException.
        this.toFloat().toLong()
    } else {
        0
    }

fun Long.convertToDecimalAmount(): String {
    return try {
        val decimalFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.US))
        // The US grouping comma is swapped for a space, so 1234567 gives "1 234 567" and -1234
        // gives "-1 234".
        decimalFormat.format(this).trim().replace(",", " ")
    } catch (e: Exception) {
        print("NumberFormatException")
        // On any formatting error, the plain digits are returned without grouping.
        this.toString()
    }
}
