/*
 * Converts between Date, Calendar and date strings with SimpleDateFormat, building a new formatter
 * on each call so the functions share no state. Unless a locale is passed, formatting uses the
 * device default. Parsing either returns null on failure or throws ParseException, depending on
 * the function.
 */
package mvg.dragonmoney.app.shared

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

const val DATE_OF_BIRTH_PATTERN = "yyyy-MM-dd"

fun calculateDate(day: Int): String {
    val calendar = Calendar.getInstance()
    val date = Date()
    // The offset is day - 1 days, so day 1 gives today's date and day 3 the date two days ahead.
    // The 24L keeps the product in Long, so large day counts do not overflow Int.
    date.time = calendar.timeInMillis + (day - 1) * 24L * 60 * 60 * 1000
    return SimpleDateFormat("dd.MM.yyyy").format(date)
}

fun calculateDateForServer(day: Int): String {
    val calendar = Calendar.getInstance()
    val date = Date()
    // Unlike calculateDate, the offset here is the full day count, so day 1 gives this time
    // tomorrow.
    date.time = calendar.timeInMillis + day * 24L * 60 * 60 * 1000
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").format(date)
}

fun convertDate(date: Date): String {
    return SimpleDateFormat("yyyy-MM-dd").format(date)
}

fun convertToDate(date: String?): Date? {
    // Tries the pattern without milliseconds first, then the one with .SSS. Null input, or a
    // string matching neither pattern, gives null.
    return if (date != null) {
        var sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        convertToDateIfCan(sdf, date) ?: run {
            sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            convertToDateIfCan(sdf, date)
        }
    } else {
        null
    }
}

/**
 * Catches only ParseException, logging it and returning null. Other exceptions from parse still
 * propagate.
 */
fun convertToDateIfCan(format: SimpleDateFormat, date: String): Date? {
    return try {
        format.parse(date)
    } catch (e: ParseException) {
        e.printStackTrace()
        null
    }
}

fun convertToBirthDayFormat(day: Int, month: Int, year: Int): String {
    val cal = Calendar.getInstance()
    // MONTH is zero-based in Calendar, so (5, 0, y) formats as y-01-05. Hour and minute keep the
    // current time, but the pattern drops them.
    cal[Calendar.DAY_OF_MONTH] = day
    cal[Calendar.MONTH] = month
    cal[Calendar.YEAR] = year
    return SimpleDateFormat(DATE_OF_BIRTH_PATTERN).format(cal.time)
}

fun String.convertBirthDayFormatToCal(): Calendar {
    val cal = Calendar.getInstance()
    // Throws ParseException if the string is not yyyy-MM-dd.
    cal.time = SimpleDateFormat(DATE_OF_BIRTH_PATTERN, Locale.ENGLISH).parse(this)
    return cal
}

@Throws(ParseException::class)
fun formatDate(date: String): String {
    // Reads up to the seconds; parse ignores the rest, so the six fraction digits, which
    // SimpleDateFormat would read as a millisecond count, and the Z are not read.
    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
    val date = inputFormat.parse(date)
    val outputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
    return outputFormat.format(date)
}
