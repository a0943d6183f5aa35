/*
 * Requests a phone activation code through the auth repository and routes the outcome to the
 * screen: success data and field errors go out through two LiveEvent streams, and other errors go
 * to the inherited handleError. The number is read from the mutable phoneNumber property when the
 * request runs, so callers set it before calling sendActivationCode. A resend also passes
 * showLoading as false to execute.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.PhoneActivateError
import mvg.dragonmoney.app.data.models.http.PhoneActivationModel
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import mvg.dragonmoney.app.presentation.root.BaseVerifyViewModel

open class BasePhoneViewModel(
    private val repository: IAuthRepository
) : BaseVerifyViewModel() {

    open var phoneNumber: String? = null

    open val phoneActivationLiveData = LiveEvent<PhoneActivationModel>()
    open val phoneActivationErrorLiveData = LiveEvent<PhoneActivateError>()


    /*
    * On resend the timer restarts before the request;
    * otherwise it starts only after a successful response. */
    open fun sendActivationCode(isResend: Boolean = false) = execute(viewModelScope, showLoading = !isResend) {
        if (isResend) startTimer()
        // phoneNumber is nullable and goes into the model unchanged, so a null number is sent as
        // is.
        val activationModel = PhoneActivationModel(
            phoneNumber,
            type = AuthType.PHONE,
            useToken = false
        )
        when (val response = repository.activatePhoneNumber(activationModel)) {
            is BaseResponse.Success -> {
                // On success a resend posts nothing, so only the first send reaches
                // phoneActivationLiveData, while field errors and other errors are reported for
                // both kinds of call.
                if (isResend == false) {
                    startTimer()
                    phoneActivationLiveData.value = response.data
                }
            }
            is BaseResponse.ErrorData -> {
                phoneActivationErrorLiveData.value = response.errorFields
            }
            is BaseResponse.Error -> {
                handleError(response)
            }
        }
    }
}
