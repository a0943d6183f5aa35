/*
 * Requests four phrase keys through the base view model and stores the contacts warning flag in
 * DataStoreUtils from a coroutine launched on viewModelScope.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

class ContactsWarningViewModel : BaseViewModel() {
    fun getContactPhrases() {
        getPhrases(listOf("notify","accept", "decline","contact_alert_message"))
    }

    fun setMessageState(state:Boolean){
        viewModelScope.launch { DataStoreUtils.setContactsWarningMessage(state) }
    }
}
