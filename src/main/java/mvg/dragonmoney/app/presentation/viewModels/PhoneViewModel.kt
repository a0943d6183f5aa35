/*
 * Drives the phone-entry and SMS-code screens. verifyPhoneNumber sends the inherited phone number
 * with the typed code, then routes the result to one of two one-shot LiveEvents or to the shared
 * error handler. The two phrase methods request each screen's texts.
 */
package mvg.dragonmoney.app.presentation.viewModels

import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.PhoneVerifyError
import mvg.dragonmoney.app.data.models.http.PhoneVerifyModel
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import androidx.lifecycle.viewModelScope

class PhoneViewModel(private val repository: IAuthRepository) : BasePhoneViewModel(repository) {

    var resendCodePhrase: String? = null

    val phoneVerifySuccessLiveData = LiveEvent<PhoneVerifyModel>()
    /**
     * Carries the server's field-level errors, and may carry null.
     */
    val phoneVerifyErrorLiveData = LiveEvent<PhoneVerifyError?>()

    fun verifyPhoneNumber(verificationCode: String){
        viewModelScope.execute {
            // The code is sent as a number, so verificationCode must hold only digits within Int
            // range. phoneNumber is read from the base class when this runs.
            val requestModel = PhoneVerifyModel(phone = phoneNumber, code = verificationCode.toInt())
            when (val response = repository.verifyPhoneNumber(requestModel)) {
                is BaseResponse.Success -> {
                    // The cached user gets the verified phone, which the next screen requires.
                    userRepository.requestUserData()
                    phoneVerifySuccessLiveData.value = response.data
                }
                is BaseResponse.ErrorData -> {
                    // Validation failures reach the screen as field errors. Other failures go to
                    // the inherited handleError.
                    phoneVerifyErrorLiveData.value = response.errorFields
                }
                 is BaseResponse.Error -> {
                     handleError(response)
                }
            }
        }
    }


    fun enterPhonePhrases() {
        val phraseList = listOf(
            "homepage",
            "enter_your_phone_number",
            "phone",
            "submit"
        )
        getPhrases(phraseList)
    }

    fun verifyPhonePhrases() {
        val phraseList = listOf(
            "phone",
            "phone_verification",
            "we_have_sent_you_a_verification",
            "code_from_SMS",
            "resend_code",
            "submit"
        )
        getPhrases(phraseList)
    }
}
