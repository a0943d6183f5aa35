/*
 * Shows or clears a TextInputLayout error, switching its error area on or off.
 */
package mvg.dragonmoney.app.shared

import com.google.android.material.textfield.TextInputLayout

fun TextInputLayout.showError(errorMessage: String) {
    this.error = errorMessage
    this.isErrorEnabled = true
}

fun TextInputLayout.hideError() {
    this.error = ""
    this.isErrorEnabled = false
}
