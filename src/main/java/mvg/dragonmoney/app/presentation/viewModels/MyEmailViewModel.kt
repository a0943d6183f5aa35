/*
 * Runs the two-step email change flow and loads the screen texts for it. changeEmail sends the new
 * email and, on success, calls sendActivationCode, which requests a code and publishes
 * changeEmailSuccessLiveData; verifyEmail then submits the code the user typed. Each request sorts
 * its response into Success, Error or ErrorData. Results reach the screen through one-shot
 * LiveEvent fields. The email, emailVerifyFrom and titlePhrase fields are state set on the view
 * model between these calls.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.ChangeEmailError
import mvg.dragonmoney.app.data.models.http.ChangeEmailRequestModel
import mvg.dragonmoney.app.data.models.http.PhoneActivationModel
import mvg.dragonmoney.app.data.models.http.VerifyEmailError
import mvg.dragonmoney.app.data.models.http.VerifyEmailRequestModel
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import mvg.dragonmoney.app.presentation.root.BaseVerifyViewModel
import mvg.dragonmoney.app.presentation.ui.settings.myEmail.EmailVerifyFrom

class MyEmailViewModel(
        private val repository: IAuthRepository
) : BaseVerifyViewModel() {

    /**
     * One-shot events, so an observer that subscribes again does not replay a past success or
     * error.
     */
    val changeEmailErrorLiveData = LiveEvent<ChangeEmailError>()
    val changeEmailSuccessLiveData = LiveEvent<Unit>()
    val verifyEmailSuccessLiveData = LiveEvent<Unit>()
    val verifyEmailErrorLiveData = LiveEvent<VerifyEmailError>()

    var emailVerifyFrom: EmailVerifyFrom? = null
    /**
     * Must be set before changeEmail or sendActivationCode, which send it as it stands; an unset
     * value goes out as the empty string.
     */
    var email: String = ""

    var resendCodePhrase: String? = null
    /**
     * Stays unset until emailFragmentPhrases runs, so reading it earlier throws.
     */
    lateinit var titlePhrase: String

    init {
        getUser()
    }

    /**
     * Step one of the flow; the code request follows only after the server accepts the new email.
     */
    fun changeEmail() {
        viewModelScope.execute {
            val requestModel = ChangeEmailRequestModel(
                    email = email
            )
            val response = repository.changeEmail(requestModel)

            if (response is BaseResponse.Success) {
                sendActivationCode()
            } else if (response is BaseResponse.Error) {
                handleError(response)
            } else if (response is BaseResponse.ErrorData) {

                if (handleFieldError(response)) {
                    // Field errors are passed on only when handleFieldError returns true.
                    changeEmailErrorLiveData.value = response.errorFields
                }
            }
        }
    }

    fun sendActivationCode(isResend: Boolean = false) {
        // A resend runs without the progress bar, since the user is already on the code screen.
        viewModelScope.execute(showProgressBar = !isResend) {

            // On resend the timer restarts before the request, so it runs whatever the outcome; on
            // a first send it starts only after success.
            if (isResend) {
                startTimer()
            }

            val requestModel = PhoneActivationModel(
                    email = email,
                    type = AuthType.EMAIL,
                    useToken = false
            )

            val response = repository.activatePhoneNumber(requestModel)

            if (response is BaseResponse.Success) {
                // A successful resend emits no event, so the screen is not sent forward a second
                // time.
                if (!isResend) {
                    startTimer()
                    changeEmailSuccessLiveData.value = Unit
                }
            } else if (response is BaseResponse.ErrorData) {
                // field errors are not reported here
            } else if (response is BaseResponse.Error) {
                handleError(response)
            }

        }
    }

    fun verifyEmail(verificationCode: Int) {
        viewModelScope.execute {
            val requestModel = VerifyEmailRequestModel(
                    authType = AuthType.EMAIL,
                    code = verificationCode
            )
            val response = repository.verifyEmail(requestModel)

            if (response is BaseResponse.Success) {
                verifyEmailSuccessLiveData.value = Unit
            } else if (response is BaseResponse.Error) {
                handleError(response)
            } else if (response is BaseResponse.ErrorData) {
                if (handleFieldError(response)) {
                    // Shows the first message for the code field before the full error set is
                    // published.
                    response.errorFields?.code?.first()?.let { showError(it) }
                    verifyEmailErrorLiveData.value = response.errorFields
                }
            }
        }
    }

    fun emailFragmentPhrases() {

        // The title key follows the entry point: GET_MONEY or GET_MONEY_NOT_ACTIVE gives
        // "homepage", and any other value, null included, gives "my_settings".
        titlePhrase = when (emailVerifyFrom) {
            EmailVerifyFrom.GET_MONEY, EmailVerifyFrom.GET_MONEY_NOT_ACTIVE -> {
                "homepage"
            }
            else -> {
                "my_settings"
            }
        }

        // The chosen title key is fetched with the other keys, so the screen can look it up by
        // titlePhrase.
        getPhrases(
                listOf(
                        titlePhrase,
                        "my_email",
                        "email",
                        "submit"
                )
        )
    }

    fun emailVerifyFragmentPhrases() {

        getPhrases(
                listOf(
                        "my_email",
                        "email_verification",
                        "we_have_sent_email_verification",
                        "resend_code",
                        "verification_code",
                        "submit"
                )
        )

    }
}
