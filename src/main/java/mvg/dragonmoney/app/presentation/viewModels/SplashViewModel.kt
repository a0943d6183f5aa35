/*
 * Reads the saved user state from DataStoreUtils and publishes it as a one-shot event on
 * userStateLiveData for the splash screen.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.models.UserState
import mvg.dragonmoney.app.presentation.root.BaseViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

open class SplashViewModel() : BaseViewModel() {

    val userStateLiveData = LiveEvent<UserState>()

    fun getUserState() {
        viewModelScope.execute {
            val value = DataStoreUtils.getUserState()
            userStateLiveData.value = value
        }
    }

}
