/*
 * Sends a change-password request built from the current and new password and reports the result.
 * The response body goes out on success, field errors on validation failure, and any other error
 * goes to the inherited handleError.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.ChangePasswordError
import mvg.dragonmoney.app.data.models.http.ChangePasswordRequestModel
import mvg.dragonmoney.app.data.models.http.ChangePasswordResponse
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel

class ChangePasswordViewModel(
    private val repository: IAuthRepository
) : BaseViewModel() {

    val changePasswordLiveData = LiveEvent<ChangePasswordResponse>()
    val changePasswordErrorLiveData = LiveEvent<ChangePasswordError>()

    fun changePassword(currentPassword: String, newPassword: String) = execute(viewModelScope) {
        val model = ChangePasswordRequestModel(
            currentPassword, newPassword
        )
        // Each call posts at most one value, chosen by which of the three BaseResponse cases the
        // repository returns.
        when (val response = repository.changePassword(model)) {
            is BaseResponse.Success -> {
                changePasswordLiveData.value = response.data
            }
            is BaseResponse.Error -> {
                handleError(response)
            }
            is BaseResponse.ErrorData -> {
                // Field errors reach changePasswordErrorLiveData only when handleFieldError
                // returns true; otherwise nothing is posted from this view model.
                if (handleFieldError(response)) {
                    changePasswordErrorLiveData.value = response.errorFields
                }
            }
        }
    }


}
