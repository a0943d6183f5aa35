/*
 * Declares the account and sign-in HTTP calls: registration, activation, login (password,
 * Facebook, Google), password reset, and email and phone changes. Request models are serialized as
 * the JSON body, except in verifyResetPassword, which sends query parameters. Every call returns a
 * Retrofit Response, so HTTP error statuses come back as values with a null body rather than as
 * exceptions. Network failures still throw. The interface does not enforce any order between the
 * steps of a flow, such as reset, then check code, then new password; the caller has to follow it.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.data.models.http.ChangeEmailRequestModel
import mvg.dragonmoney.app.data.models.http.ChangeEmailSuccess
import mvg.dragonmoney.app.data.models.http.ChangePasswordRequestModel
import mvg.dragonmoney.app.data.models.http.ChangePasswordResponse
import mvg.dragonmoney.app.data.models.http.CheckUserRequest
import mvg.dragonmoney.app.data.models.http.CheckUserResponse
import mvg.dragonmoney.app.data.models.http.EnterNewPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.FacebookAuthRequestModel
import mvg.dragonmoney.app.data.models.http.GoogleAuthRequestModel
import mvg.dragonmoney.app.data.models.http.PasswordResetModel
import mvg.dragonmoney.app.data.models.http.PhoneActivationModel
import mvg.dragonmoney.app.data.models.http.PhoneVerifyModel
import mvg.dragonmoney.app.data.models.http.ResetPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.ResetPasswordResponseModel
import mvg.dragonmoney.app.data.models.http.SignInRequestModel
import mvg.dragonmoney.app.data.models.http.SignInResponseModel
import mvg.dragonmoney.app.data.models.http.SignUpRequestModel
import mvg.dragonmoney.app.data.models.http.SignUpResponseModel
import mvg.dragonmoney.app.data.models.http.VerifyEmailRequestModel
import mvg.dragonmoney.app.data.models.http.VerifyEmailResponse
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordResponseModel
import mvg.dragonmoney.app.data.models.http.VerifySignUpRequestModel
import mvg.dragonmoney.app.data.models.http.VerifySignUpResponseModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthApi {

    //Auth
    @PUT ("/auth/email/change/")
    /**
     * Uses PUT, not POST, so the server treats it as an update of the signed-in account's email.
     */
    suspend fun changeEmail (
        @Body model : ChangeEmailRequestModel
    ) : Response<ChangeEmailSuccess>

    @POST ("/auth/activate/")
    /**
     * Posts to the same activate endpoint as activateUser, but with the email-verification models.
     * The absolute path here and the relative path there only resolve to the same URL if the base
     * URL has no path.
     */
    suspend fun changedEmailVerify(
        @Body model : VerifyEmailRequestModel
    ) : Response<VerifyEmailResponse>

    @PUT("/auth/password/change/")
    suspend fun changePassword(
        @Body model: ChangePasswordRequestModel
    ) : Response<ChangePasswordResponse>

    @POST ("/auth/check_user/")
    /**
     * Posts the identifier in CheckUserRequest and gets back CheckUserResponse before any login or
     * registration step.
     */
    suspend fun checkUser(
        @Body model: CheckUserRequest
    ) : Response<CheckUserResponse>

    @POST("auth/password/reset/confirm/")
    suspend fun enterNewPassword(
        @Body model: EnterNewPasswordRequestModel
    ) : Response<PasswordResetModel>

    @POST("auth/password/reset/")
    suspend fun resetPassword(
        @Body model: ResetPasswordRequestModel
    ) : Response<ResetPasswordResponseModel>

    /**
     * The response is parsed into the same type as the request, so the caller reads the result
     * through the fields of PhoneActivationModel.
     */
    @POST("/auth/activate/send_code/")
    suspend fun activatePhoneNumber(
        @Body model : PhoneActivationModel
    ) : Response<PhoneActivationModel>

    @POST("auth/activate/")
    suspend fun activateUser(
        @Body model : VerifySignUpRequestModel
    ) : Response<VerifySignUpResponseModel>

    @POST ("auth/login/")
    /**
     * Facebook, Google and password login all return SignInResponseModel, so the code that handles
     * a login result can be shared across the three.
     */
    suspend fun signIn(
        @Body model : SignInRequestModel
    ) : Response<SignInResponseModel>

    @POST("auth/social/facebook/")
    suspend fun signInWithFacebook(
        @Body model : FacebookAuthRequestModel
    ) : Response<SignInResponseModel>

    @POST("auth/social/google/")
    suspend fun signInWithGoogle(
        @Body model : GoogleAuthRequestModel
    ) : Response<SignInResponseModel>

    @POST ("auth/register/")
    /**
     * Posts SignUpRequestModel and parses SignUpResponseModel. Account activation is a separate
     * call, activateUser.
     */
    suspend fun signUp(
        @Body model : SignUpRequestModel
    ) : Response<SignUpResponseModel>

    /**
     * Like activatePhoneNumber, this sends and receives the same PhoneVerifyModel type, and it
     * uses PUT under the profile path.
     */
    @PUT("/users/profile/phone/verification/")
    suspend fun verifyPhoneNumber(
        @Body model : PhoneVerifyModel
    ) : Response<PhoneVerifyModel>

    /**
     * The three arguments become the query string code, type and email_or_phone, URL-encoded by
     * Retrofit. code is sent as its decimal integer text.
     */
    @GET("core/check_code/")
    suspend fun verifyResetPassword(
        @Query("code")code : Int,
        @Query("type")type : String,
        @Query("email_or_phone") emailOrPhone: String
    ) : Response<VerifyResetPasswordResponseModel>

}
