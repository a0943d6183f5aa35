/*
 * Builds one string map per loan dialog type by merging that type's phrase keys with the currency
 * setting. It then posts the map to the LiveEvent that matches the type.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.presentation.ui.dialogs.create_loan_dialog.LoanNotifyDialogType

class LoanDialogViewModel : BaseViewModel() {
    val approvePhraseLiveData = LiveEvent<HashMap<String, String>>()
    val repaidPhrasesLiveData = LiveEvent<HashMap<String, String>>()
    val rejectedPhrasesLiveData = LiveEvent<HashMap<String, String>>()

    private val approvePhraseList = listOf(
        "your_application_is_under_review",
        "ok",
        "cancel"
    )
    private val repaidPhraseList = listOf(
        "loan_repaid_dialog_description",
        "ok",
        "loan_repaid",
        "cancel"
    )

    private val rejectedPhraseList = listOf(
        "loan_rejected_dialog_description",
        "edit_my_info",
        "loan_is_not_approved"
    )
    /**
     * phrasesList is indexed by loanNotifyDialogType.value, so its order must match those values.
     * A value outside 0..2 throws IndexOutOfBoundsException.
     */
    private val phrasesList = listOf(approvePhraseList, repaidPhraseList, rejectedPhraseList)
    private val settingsKeys = listOf("currency_symbol")


    fun getPhrases(loanNotifyDialogType: LoanNotifyDialogType) {
        execute(viewModelScope) {
            val hashmap = HashMap<String, String>()
            hashmap.putAll(getPhrasesSync(phrasesList[loanNotifyDialogType.value]))
            // Settings are added after the phrases, so a settings key that equals a phrase key
            // overwrites it.
            hashmap.putAll(getSettingsSync(settingsKeys))
            when (loanNotifyDialogType) {
                LoanNotifyDialogType.APPROVED -> approvePhraseLiveData.value = hashmap
                LoanNotifyDialogType.REPAID -> repaidPhrasesLiveData.value = hashmap
                LoanNotifyDialogType.REJECTED -> rejectedPhrasesLiveData.value = hashmap
                else -> {}
            }

        }
    }

}
