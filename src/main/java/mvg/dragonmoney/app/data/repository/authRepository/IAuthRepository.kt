/*
 * Declares the suspend authentication operations: sign-up and its activation, sign-in by
 * credentials, Facebook or Google, phone activation and verification, email verification and
 * change, password change, a user check, and the steps of password reset. Each returns a
 * BaseResponse whose first type is the success payload and whose second is the typed error
 * payload. AuthRepositoryImpl follows this split by wrapping the body in Success and a parsed 400
 * error body in ErrorData. Callers get failures back as values rather than exceptions, at least
 * for the implementation shown.
 */
package mvg.dragonmoney.app.data.repository.authRepository

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.ChangeEmailError
import mvg.dragonmoney.app.data.models.http.ChangeEmailRequestModel
import mvg.dragonmoney.app.data.models.http.ChangeEmailSuccess
import mvg.dragonmoney.app.data.models.http.ChangePasswordError
import mvg.dragonmoney.app.data.models.http.ChangePasswordRequestModel
import mvg.dragonmoney.app.data.models.http.ChangePasswordResponse
import mvg.dragonmoney.app.data.models.http.CheckUserError
import mvg.dragonmoney.app.data.models.http.CheckUserRequest
import mvg.dragonmoney.app.data.models.http.CheckUserResponse
import mvg.dragonmoney.app.data.models.http.EnterNewPasswordError
import mvg.dragonmoney.app.data.models.http.EnterNewPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.FacebookAuthRequestModel
import mvg.dragonmoney.app.data.models.http.GoogleAuthRequestModel
import mvg.dragonmoney.app.data.models.http.PasswordResetModel
import mvg.dragonmoney.app.data.models.http.PhoneActivateError
import mvg.dragonmoney.app.data.models.http.PhoneActivationModel
import mvg.dragonmoney.app.data.models.http.PhoneVerifyError
import mvg.dragonmoney.app.data.models.http.PhoneVerifyModel
import mvg.dragonmoney.app.data.models.http.ResetPasswordError
import mvg.dragonmoney.app.data.models.http.ResetPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.ResetPasswordResponseModel
import mvg.dragonmoney.app.data.models.http.SignInError
import mvg.dragonmoney.app.data.models.http.SignInRequestModel
import mvg.dragonmoney.app.data.models.http.SignInResponseModel
import mvg.dragonmoney.app.data.models.http.SignUpError
import mvg.dragonmoney.app.data.models.http.SignUpRequestModel
import mvg.dragonmoney.app.data.models.http.SignUpResponseModel
import mvg.dragonmoney.app.data.models.http.VerifyEmailError
import mvg.dragonmoney.app.data.models.http.VerifyEmailRequestModel
import mvg.dragonmoney.app.data.models.http.VerifyEmailResponse
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordError
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordResponseModel
import mvg.dragonmoney.app.data.models.http.VerifySignUpError
import mvg.dragonmoney.app.data.models.http.VerifySignUpRequestModel
import mvg.dragonmoney.app.data.models.http.VerifySignUpResponseModel

interface IAuthRepository {
    /**
     * The success payload is the same PhoneActivationModel type as the request, as
     * verifyPhoneNumber does with PhoneVerifyModel.
     */
    suspend fun activatePhoneNumber(model: PhoneActivationModel): BaseResponse<PhoneActivationModel, PhoneActivateError>

    /**
     * Takes the sign-up verification request and returns its own sign-up verification response and
     * error types.
     */
    suspend fun activateUser(model: VerifySignUpRequestModel): BaseResponse<VerifySignUpResponseModel, VerifySignUpError>

    suspend fun changeEmail(model: ChangeEmailRequestModel): BaseResponse<ChangeEmailSuccess, ChangeEmailError>

    suspend fun changePassword(model: ChangePasswordRequestModel): BaseResponse<ChangePasswordResponse, ChangePasswordError>

    suspend fun checkUser(model: CheckUserRequest): BaseResponse<CheckUserResponse, CheckUserError>

    /**
     * Success carries a PasswordResetModel rather than a response type named after the request.
     */
    suspend fun enterNewPassword(model: EnterNewPasswordRequestModel): BaseResponse<PasswordResetModel, EnterNewPasswordError>

    /**
     * resetPassword, verifyResetPassword and enterNewPassword each have their own request,
     * response and error types.
     */
    suspend fun resetPassword(model: ResetPasswordRequestModel): BaseResponse<ResetPasswordResponseModel, ResetPasswordError>

    suspend fun signIn(model: SignInRequestModel): BaseResponse<SignInResponseModel, SignInError>

    /**
     * Both social sign-ins share SignInResponseModel with signIn but use Unit as the error type,
     * so they can return no typed error payload.
     */
    suspend fun signInWithFacebook(model: FacebookAuthRequestModel): BaseResponse<SignInResponseModel, Unit>

    suspend fun signInWithGoogle(model: GoogleAuthRequestModel): BaseResponse<SignInResponseModel, Unit>

    suspend fun signUp(model: SignUpRequestModel): BaseResponse<SignUpResponseModel, SignUpError>

    suspend fun verifyEmail(model: VerifyEmailRequestModel): BaseResponse<VerifyEmailResponse, VerifyEmailError>

    suspend fun verifyPhoneNumber(model: PhoneVerifyModel): BaseResponse<PhoneVerifyModel, PhoneVerifyError>

    /**
     * AuthRepositoryImpl implements this by sending the code as an Int together with the auth type
     * value and the email or phone as identifier.
     */
    suspend fun verifyResetPassword(model: VerifyResetPasswordRequestModel): BaseResponse<VerifyResetPasswordResponseModel, VerifyResetPasswordError>
}
