/*
 * Extension functions on a HashMap<String, String> of phrases that look up a key and write the
 * found text onto an Android view: a hint, the text of an EditText, TextView or Button, or a
 * TextInputLayout suffix. Each phrase function capitalizes the first character of the stored value
 * and may append an extra string after a space. The term and amount functions build their own
 * fixed text shape instead. When a key is absent the view keeps what it had, except for the
 * TextView text overload, which falls back to the app's string resources.
 */
package mvg.dragonmoney.app.shared.core

import android.annotation.SuppressLint
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.shared.convertToDecimalAmount
import mvg.dragonmoney.app.shared.getStringFromResources

// Extension for setting edit text hint with the text
fun HashMap<String, String>.setPhraseOnHint(key: String, editText: EditText, additionText: String? = null){
    val phrasesMap = this
    // The hint is only changed when the key is present, so when the key is missing any hint set in
    // the layout stays.
    if (phrasesMap.containsKey(key)){
        // replaceFirstChar with titlecase changes only the first character, so "enter password"
        // becomes "Enter password", and an empty value stays empty.
        editText.hint = StringBuilder().apply {
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            )
            // A non-null addition is joined with one space, so "Phone" plus "*" gives "Phone *";
            // an empty addition still leaves a trailing space.
            if(additionText != null){
                append(" ").append(additionText)
            }
        }.toString()
    }
}

// Extension for setting inputLayout hint with the text
fun HashMap<String, String>.setPhraseOnHint(key: String, inputLayout: TextInputLayout, additionText: String? = null){
    val phrasesMap = this
    if (phrasesMap.containsKey(key)){
        inputLayout.hint = StringBuilder().apply {
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            )
            if(additionText != null){
                append(" ").append(additionText)
            }
        }.toString()
    }
}

// Extension for setting edit text with the text
fun HashMap<String, String>.setPhraseOnText(key: String, editText: EditText, additionText: String? = null){
    val phrasesMap = this
    if (phrasesMap.containsKey(key)){
        // setText replaces whatever the user has already typed, so calling this after input
        // overwrites it.
        editText.setText(StringBuilder().apply {
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            )
            if(additionText != null){
                append(" ").append(additionText)
            }
        }.toString())
    }
}

// Extension for setting text view text or taking it from local resources if it is missing or blank
fun HashMap<String, String>.setPhraseOnText(key: String, textView: TextView, additionText: String? = null){
    val phrasesMap = this
    // Unlike the other overloads, a value that is present but blank also counts as missing here.
    if (phrasesMap.containsKey(key) && !phrasesMap[key].isNullOrBlank()){
        textView.text = StringBuilder().apply {
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            )
            if(additionText != null){
                append(" ").append(additionText)
            }
        }.toString()
        // Returning here keeps the resource fallback below from overwriting the phrase just set.
        return
    }
    // On the fallback path the same key is passed to getStringFromResources through the
    // application context, and additionText is not added.
    textView.text = App.instance.applicationContext.getStringFromResources(key)
}

// Extension for setting button text with the text
fun HashMap<String, String>.setPhraseOnText(key: String, button: Button, additionText: String? = null){
    val phrasesMap = this
    if (phrasesMap.containsKey(key)){
        button.text = StringBuilder().apply {
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            )
            if(additionText != null){
                append(" ").append(additionText)
            }
        }.toString()
    }
}

// Extension for setting inputLayout suffix with the text
fun HashMap<String, String>.setPhraseOnSuffix(key: String, inputLayout: TextInputLayout, additionText: String? = null){
    val phrasesMap = this
    if (phrasesMap.containsKey(key)){
        // This builds the same capitalized text as the hint overloads, but the result goes into
        // the suffix shown after the input.
        inputLayout.suffixText = StringBuilder().apply {
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            )
            if(additionText != null){
                append(" ").append(additionText)
            }
        }.toString()
    }
}

// Extension for setting text view text with the term
fun HashMap<String, String>.setTermOnText(key: String, daysString: String, textView: TextView){
    val phrasesMap = this
    if (phrasesMap.containsKey(key)){
        textView.text = StringBuilder().apply {
            // The term text is always the capitalized phrase, one space, then daysString, so
            // "term" and "30" give "Term 30".
            append(
                phrasesMap[key]?.replaceFirstChar { it.titlecase() }
            ).append(' ').append(daysString)
        }.toString()
    }
}

// Extension for setting text view text with the amount
@SuppressLint("SetTextI18n")
fun HashMap<String, String>.setAmountOnText(key: String, textView: TextView, currencySymbol: String? = null){
    val phrasesMap = this
    if (phrasesMap.containsKey(key)){
        textView.text = StringBuilder().apply {
            // When a symbol is given it comes first, followed by a space, so "$" puts "$ " before
            // the amount.
            if (currencySymbol != null){
                append(currencySymbol).append(" ")
            }
            // The stored value is parsed as a Float and then truncated to a Long, so "1500.9"
            // becomes 1500 before convertToDecimalAmount. A non-numeric value makes toFloat throw
            // NumberFormatException, and no capitalization is applied here.
            append(
                phrasesMap[key]?.toFloat()?.toLong()?.convertToDecimalAmount()
            )
        }.toString()
    }
}
