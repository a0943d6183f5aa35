/*
 * Backs the sign-in and language screens: views write raw input into the mutable string fields,
 * call an action method, then observe the matching LiveEvent for the outcome. Each action runs its
 * repository call through viewModelScope.execute and branches on the BaseResponse variant. Success
 * data goes to one event, plain errors go to showError or handleError, and field errors go to a
 * typed error event.
 */
package mvg.dragonmoney.app.presentation.viewModels

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.runBlocking
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.CheckUserError
import mvg.dragonmoney.app.data.models.http.CheckUserRequest
import mvg.dragonmoney.app.data.models.http.CheckUserResponse
import mvg.dragonmoney.app.data.models.http.EnterNewPasswordError
import mvg.dragonmoney.app.data.models.http.FacebookAuthRequestModel
import mvg.dragonmoney.app.data.models.http.GoogleAuthRequestModel
import mvg.dragonmoney.app.data.models.http.LanguageResponseModel
import mvg.dragonmoney.app.data.models.http.ResetPasswordError
import mvg.dragonmoney.app.data.models.http.SignInError
import mvg.dragonmoney.app.data.models.http.SignUpError
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordError
import mvg.dragonmoney.app.data.models.http.VerifySignUpError
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import mvg.dragonmoney.app.data.repository.localizationRepository.ILocalizationAndSettingsRepository
import mvg.dragonmoney.app.presentation.root.BaseVerifyViewModel
import mvg.dragonmoney.app.shared.DataStoreUtils

abstract class BaseAuthViewModel(
    private val repository: IAuthRepository,
    private val localRep: ILocalizationAndSettingsRepository
) : BaseVerifyViewModel() {

    /**
     * One field holds either an email or a phone number; getAuthType decides which at request
     * time.
     */
    var emailOrPhone: String = ""
    var password: String = ""
    var confirmPassword: String = ""

    /**
     * LiveEvent hands each value to observers once, so a screen that re-subscribes does not replay
     * an old result.
     */
    val languageLiveData = LiveEvent<List<LanguageResponseModel>>()
    val cachingPhrasesLiveData = LiveEvent<Unit>()

    val loginLiveData = LiveEvent<Unit>()
    val loginErrorLiveData = LiveEvent<SignInError>()

    val registrationLiveData = LiveEvent<Unit>()
    val registrationErrorLiveData = LiveEvent<SignUpError>()

    val verifySignUpLiveData = LiveEvent<Unit>()
    val verifySignUpErrorLiveData = LiveEvent<VerifySignUpError>()
    var signUpVerifyCode: String = ""

    val resetPasswordLiveData = LiveEvent<Unit>()
    val resetPasswordErrorLiveData = LiveEvent<ResetPasswordError>()

    val verifyResetPasswordLiveData = LiveEvent<Unit>()
    val verifyResetPasswordErrorLiveData = LiveEvent<VerifyResetPasswordError>()
    var resetPasswordVerifyCode: String = ""

    val resetPasswordEnterLiveData = LiveEvent<Unit>()
    val resetPasswordEnterErrorLiveData = LiveEvent<EnterNewPasswordError>()
    var newPassword: String = ""

    val socialMediaOAuthLiveData = LiveEvent<Unit>()

    val checkUserLiveData = LiveEvent<CheckUserResponse>()
    val checkUserErrorLiveData = LiveEvent<CheckUserError>()

    fun getAvailableLanguage() {
        viewModelScope.execute(action = {
            languageLiveData.value = localRep.getAvailableLanguageFromCache()
        })
    }

    /**
     * The chosen language is persisted only after its phrases are fetched successfully, so a
     * failed fetch leaves the previous selection in place. When isFirstCall is true, the progress
     * bar is hidden. ErrorData results fall into the empty else branch and are ignored.
     */
    fun languageSelected(languageModel: LanguageResponseModel, isFirstCall: Boolean = false) {
        viewModelScope.execute(action = {
            val response = localRep.getPhrasesByLocale(languageModel)

            when (response) {
                is BaseResponse.Success -> {
                    // The language is saved before the caching event fires, so observers that
                    // react by reading the selection already see the new one.
                    DataStoreUtils.setSelectedLanguage(languageModel)
                    cachingPhrasesLiveData.value = Unit
                }

                is BaseResponse.Error -> showError(response.msg)
                else -> {}
            }
        }, showProgressBar = !isFirstCall)
    }

    /**
     * runBlocking holds the calling thread until the DataStore read completes, giving callers a
     * plain synchronous return value.
     */
    fun getSelectedLanguage(): LanguageResponseModel? {
        return runBlocking {
            DataStoreUtils.getSelectedLanguage()
        }
    }

    private fun getAuthType(): AuthType =
        if (Patterns.EMAIL_ADDRESS.matcher(emailOrPhone).matches())
            AuthType.EMAIL
        else
            AuthType.PHONE

    fun signInWithFacebook(model: FacebookAuthRequestModel) {
        // The shared progress bar is switched off here, and the loading state is set directly
        // through isLoading(true) inside the action instead.
        viewModelScope.execute(action = {
            isLoading(true)
            val response = repository.signInWithFacebook(model)

            when (response) {
                is BaseResponse.Success -> {
                    socialMediaOAuthLiveData.value = Unit
                }

                is BaseResponse.Error -> {
                    showError(response.msg)
                }

                is BaseResponse.ErrorData -> {}
            }
        }, showProgressBar = false)
    }

    /**
     * This mirrors signInWithFacebook, and both raise the same socialMediaOAuthLiveData event, so
     * observers cannot tell which provider succeeded.
     */
    fun signInWithGoogle(model: GoogleAuthRequestModel) {
        viewModelScope.execute(action = {
            isLoading(true)
            val response = repository.signInWithGoogle(model)

            when (response) {
                is BaseResponse.Success -> {
                    socialMediaOAuthLiveData.value = Unit
                }

                is BaseResponse.Error -> {
                    showError(response.msg)
                }

                is BaseResponse.ErrorData -> {}
            }
        }, showProgressBar = false)
    }

    fun checkUser() {
        viewModelScope.execute(action = {
            val response =
                repository.checkUser(
                    CheckUserRequest(getAuthType(), emailOrPhone, emailOrPhone)
                )

            when (response) {
                is BaseResponse.Success -> {
                    checkUserLiveData.value = response.data
                }

                is BaseResponse.Error -> {
                    handleError(response)
                }

                is BaseResponse.ErrorData -> {
                    // Field errors reach checkUserErrorLiveData only when handleFieldError returns
                    // true. postValue queues the value for the main thread rather than setting it
                    // immediately.
                    if (handleFieldError(response))
                        checkUserErrorLiveData.postValue(response.errorFields)
                }
            }
        })
    }
}
