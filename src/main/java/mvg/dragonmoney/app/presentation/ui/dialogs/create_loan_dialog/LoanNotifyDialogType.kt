/*
 * Enum of loan notification dialog kinds, each carrying a fixed integer value.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
enum class LoanNotifyDialogType(val value: Int): Parcelable {
    APPROVED(0),
    REPAID(1),
    REJECTED(2);
}
