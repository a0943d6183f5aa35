/*
 * Drives the sign-in, sign-up and password-reset screens. Each public action runs its body through
 * the inherited execute on viewModelScope and builds a request from inherited input fields such as
 * emailOrPhone, password and the verification codes. It calls one repository method and sends the
 * result to one of three places: Success posts Unit to that action's LiveData, Error goes to
 * handleError, and ErrorData posts its errorFields only when handleFieldError returns true.
 * Sign-up is followed by verifySignUp. Reset goes resetPassword, then verifyResetPassword, then
 * changePassword, and the last two send the same resetPasswordVerifyCode.
 */
package mvg.dragonmoney.app.presentation.viewModels

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.EnterNewPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.SignInRequestModel
import mvg.dragonmoney.app.data.models.http.SignUpRequestModel
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.VerifySignUpRequestModel
import mvg.dragonmoney.app.data.models.http.ResetPasswordRequestModel
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import mvg.dragonmoney.app.data.repository.localizationRepository.ILocalizationAndSettingsRepository

class AuthViewModel(private val repository: IAuthRepository, localRep: ILocalizationAndSettingsRepository) :
    BaseAuthViewModel(repository, localRep) {


    /**
     * Public and settable from outside, but every request builder here overwrites it through the
     * authType getter, so a value set by hand does not reach a request.
     */
    var phone: String? = null
    var email: String? = null


    // Detects whether the input is an e-mail or a phone and stores it in the matching field
    val authType: AuthType
        get() {
            // Reading this getter has a side effect: it writes email or phone and clears the
            // other, so after switching input only the current one holds a value. Every request
            // builder reads authType before phone and email, because Kotlin evaluates named
            // arguments in the order written, so the fields are set by the time they are read.
            return if (Patterns.EMAIL_ADDRESS.matcher(emailOrPhone).matches()) {
                email = emailOrPhone
                phone = null
                AuthType.EMAIL
            } else {
                phone = emailOrPhone
                email = null
                AuthType.PHONE
            }
        }

    /**
     * Posts to loginErrorLiveData only for field-level errors that handleFieldError accepts; other
     * failures go only to handleError.
     */
    fun login() {
        viewModelScope.execute({
            val loginReq = SignInRequestModel(
                authType = authType,
                phone = phone,
                email = email,
                password = password
            )
            // The when covers the three BaseResponse cases handled here: Success, Error and
            // ErrorData.
            when (val res = repository.signIn(loginReq)) {
                is BaseResponse.Success -> loginLiveData.value = Unit
                is BaseResponse.Error -> handleError(res)
                is BaseResponse.ErrorData -> if (handleFieldError(res)) loginErrorLiveData.value = res.errorFields
            }
        })
    }

    /**
     * On a first call the timer starts only after the server accepts the sign-up, and
     * registrationLiveData then fires. On a resend the timer restarts before the request whatever
     * its outcome, and no success LiveData fires. execute gets true on a first call and false on a
     * resend.
     */
    fun createAccount(isResend: Boolean = false) {
        viewModelScope.execute({
            if (isResend) startTimer()
            val signReq = SignUpRequestModel(
                authType = authType,
                phone = phone,
                email = email,
                password = password,
                confirmPassword = confirmPassword,
                registerSourceKey = "android_app"
            )
            when (val res = repository.signUp(signReq)) {
                is BaseResponse.Success -> {
                    if (!isResend) {
                        startTimer()
                        registrationLiveData.value = Unit
                    }
                }
                is BaseResponse.Error -> handleError(res)
                is BaseResponse.ErrorData -> {
                    // Besides posting the fields, the first entry of detail, when present, is
                    // shown through showError.
                    if (handleFieldError(res)) {
                        res.errorFields?.detail?.let {
                            showError(it.first())
                        }
                        registrationErrorLiveData.value = res.errorFields
                    }
                }
            }
        }, !isResend)
    }

    /**
     * Sends the same sign-up request again with isResend set, so the server reissues the code
     * without posting to registrationLiveData.
     */
    fun resendCode() = createAccount(true)

    fun verifySignUp() {
        viewModelScope.execute({
            // Sends only the type and code, without email or phone, yet reading authType still
            // refreshes those two fields.
            val verify = VerifySignUpRequestModel(authType = authType, code = signUpVerifyCode)
            when (val res = repository.activateUser(verify)) {
                is BaseResponse.Success -> verifySignUpLiveData.value = Unit
                is BaseResponse.ErrorData -> if (handleFieldError(res)) verifySignUpErrorLiveData.value = res.errorFields
                is BaseResponse.Error -> handleError(res)
            }
        })
    }

    /**
     * Follows the same timer and resend rules as createAccount, but posts to resetPasswordLiveData
     * and sends no password.
     */
    fun resetPassword(isResend: Boolean = false) {
        viewModelScope.execute({
            if (isResend) startTimer()
            val resetReq = ResetPasswordRequestModel(
                authType = authType,
                email = email,
                phone = phone
            )

            when (val res = repository.resetPassword(resetReq)) {
                is BaseResponse.Success -> {
                    if (!isResend) {
                        startTimer()
                        resetPasswordLiveData.value = Unit
                    }
                }
                is BaseResponse.Error -> handleError(res)
                is BaseResponse.ErrorData -> if (handleFieldError(res)) resetPasswordErrorLiveData.value = res.errorFields
            }
        }, !isResend)
    }

    /**
     * Repeats the reset request with isResend set, restarting the timer without posting to
     * resetPasswordLiveData.
     */
    fun resendResetPasswordCode() = resetPassword(true)

    fun verifyResetPassword() {
        viewModelScope.execute({
            val resetReq = VerifyResetPasswordRequestModel(
                authType = authType,
                email = email,
                phone = phone,
                code = resetPasswordVerifyCode
            )
            when (val res = repository.verifyResetPassword(resetReq)) {
                is BaseResponse.Success -> verifyResetPasswordLiveData.value = Unit
                is BaseResponse.ErrorData -> if (handleFieldError(res)) verifyResetPasswordErrorLiveData.value = res.errorFields
                is BaseResponse.Error -> handleError(res)
            }

        })
    }

    fun changePassword() {
        viewModelScope.execute({
            // Reuses resetPasswordVerifyCode from verifyResetPassword, so that field must still
            // hold the verified code when this runs.
            val changeReq = EnterNewPasswordRequestModel(
                authType = authType,
                newPassword = newPassword,
                confirmPassword = confirmPassword,
                code = resetPasswordVerifyCode,
                email = email,
                phone = phone
            )
            when (val res = repository.enterNewPassword(changeReq)) {
                is BaseResponse.Success -> resetPasswordEnterLiveData.value = Unit
                is BaseResponse.ErrorData -> if (handleFieldError(res)) resetPasswordEnterErrorLiveData.value = res.errorFields
                is BaseResponse.Error -> handleError(res)
            }
        })
    }
}
