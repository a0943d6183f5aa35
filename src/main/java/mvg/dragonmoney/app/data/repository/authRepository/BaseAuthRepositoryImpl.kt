/*
 * Wraps each account endpoint of AuthApi in the same steps and turns its HTTP outcome into a
 * BaseResponse. Every method calls the api inside runCatching, then maps the response: a 2xx
 * becomes Success with its body, a 400 becomes ErrorData with the parsed typed error, a 401 or 403
 * invalidates the app and becomes an "Unauthorized" Error, and any other failure becomes a bare
 * Error. After mapping, some methods save what the server returned. Sign-in, sign-up, activation,
 * new-password and social sign-in store a logged-in UserState with the returned token through
 * DataStoreUtils, and email verification caches the returned user in the user repository. The
 * other methods return the mapped result and change no state.
 */
package mvg.dragonmoney.app.data.repository.authRepository

import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.AuthApi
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
import mvg.dragonmoney.app.data.models.http.VerifySignUpError
import mvg.dragonmoney.app.data.models.http.VerifySignUpRequestModel
import mvg.dragonmoney.app.data.models.http.VerifySignUpResponseModel
import mvg.dragonmoney.app.data.parseError
import mvg.dragonmoney.app.data.repository.userRepository.IUserRepository
import mvg.dragonmoney.app.models.UserState
import mvg.dragonmoney.app.shared.DataStoreUtils
import timber.log.Timber

/**
 * The api and the user repository are shared by all methods below. The mapping code is written out
 * separately in each method, so a change to status handling has to be made in every one of them.
 */
abstract class BaseAuthRepositoryImpl(
    private val api: AuthApi,
    private val userRepository: IUserRepository
) : IAuthRepository {
    /**
     * On Success, stores UserState.Logged with the token from the body, so the user counts as
     * logged in from then on. A 400 gives ErrorData with SignInError, and no failure stores
     * anything.
     */
    override suspend fun signIn(model: SignInRequestModel): BaseResponse<SignInResponseModel, SignInError> {
        // An exception thrown by the api call itself, such as a network failure, returns
        // BaseResponse.Error with its message; the try below guards the mapping of a response
        // that has arrived.
        val response: BaseResponse<SignInResponseModel, SignInError> = runCatching { api.signIn(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            // Any exception thrown while mapping becomes BaseResponse.Error with that exception's
            // message. This covers the empty-body exception below, a failing error-body read and
            // an exception from parseError.
            try {
                // A 2xx response with a null body is refused. The IllegalArgumentException is
                // logged as a Timber warning inside also, before it is thrown, and the catch turns
                // it into Error("Response body cannot be empty").
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    // If the error body is null, the let is skipped and the elvis after the
                    // if/else gives a bare Error(). The successful branch never produces null, so
                    // that fallback only applies on this side.
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                // Only a 400 is read as structured data. Example: a 400 with an
                                // error body becomes ErrorData holding the SignInError that
                                // parseError returns. If parseError throws on that body, the catch
                                // returns Error with the exception's message instead.
                                400 -> {
                                    // string() reads the whole error body. It is read only on this
                                    // branch, so other statuses leave the body unread.
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<SignInError>())
                                }

                                // 401 and 403 share one branch. App.instance.invalidate() runs
                                // before the Error is built, so the caller gets "Unauthorized"
                                // only after the invalidation has already happened.
                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                // A 404 gives Error with no message. Every other non-2xx code,
                                // such as 500, falls to null and then to the same bare Error(), so
                                // a caller can't tell these cases apart by the result.
                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                // Only Exception is caught here, so a Throwable that is not an Exception, raised
                // while mapping, is not converted into a result.
                BaseResponse.Error(e.message)
            }
        }

        // The state is stored only after mapping has finished, and only for Success; ErrorData and
        // Error leave the stored state untouched. setUserState runs outside the try, so an
        // exception from it reaches the caller instead of becoming an Error.
        if (response is BaseResponse.Success) {
            // The token is read from the response body. An empty body never reaches this line,
            // because it was already turned into an Error above.
            val userState = UserState.Logged(response.data.token)
            DataStoreUtils.setUserState(newState = userState)
        }

        return response
    }

    /**
     * Uses the same mapping as signIn, with SignUpError as the type for a 400. A successful
     * sign-up also stores the returned token as the logged-in state.
     */
    override suspend fun signUp(model: SignUpRequestModel): BaseResponse<SignUpResponseModel, SignUpError> {
        // getOrElse is inline, so the return inside it leaves signUp directly. That skips both the
        // mapping and the state update below, and the result is Error with the exception's
        // message.
        val response = runCatching { api.signUp(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<SignUpError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // Follows the same rule as signIn: only a Success stores UserState.Logged, here built from
        // SignUpResponseModel's token.
        if (response is BaseResponse.Success) {
            val userState = UserState.Logged(response.data.token)
            DataStoreUtils.setUserState(newState = userState)
        }

        return response
    }

    /**
     * Activates an account from a VerifySignUpRequestModel. On Success the token in
     * VerifySignUpResponseModel is stored as the logged-in state, so activation also signs the
     * user in. A 400 yields ErrorData with VerifySignUpError.
     */
    override suspend fun activateUser(model: VerifySignUpRequestModel): BaseResponse<VerifySignUpResponseModel, VerifySignUpError> {
        val response = runCatching { api.activateUser(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<VerifySignUpError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // Error and ErrorData results skip this block, so a failed activation leaves the stored
        // state as it was.
        if (response is BaseResponse.Success) {
            val userState = UserState.Logged(response.data.token)
            DataStoreUtils.setUserState(newState = userState)
        }

        return response
    }

    /**
     * Requests a password reset and returns the mapped result. Nothing is stored, even on Success,
     * and a 400 is parsed as ResetPasswordError.
     */
    override suspend fun resetPassword(model: ResetPasswordRequestModel): BaseResponse<ResetPasswordResponseModel, ResetPasswordError> {
        val response = runCatching { api.resetPassword(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<ResetPasswordError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // No side effect runs before this return, so the returned value is the only trace the
        // reset call leaves.
        return response
    }

    /**
     * Sets a new password. On Success the returned PasswordResetModel carries a token, which is
     * stored as the logged-in state, so finishing a reset also signs the user in. A 400 is parsed
     * as EnterNewPasswordError.
     */
    override suspend fun enterNewPassword(model: EnterNewPasswordRequestModel): BaseResponse<PasswordResetModel, EnterNewPasswordError> {
        val response = runCatching { api.enterNewPassword(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<EnterNewPasswordError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // The token is stored only for Success and outside the try, as in the sign-in methods.
        if (response is BaseResponse.Success) {
            val userState = UserState.Logged(response.data.token)
            DataStoreUtils.setUserState(newState = userState)
        }

        return response
    }

    /**
     * Requests an email change and returns the mapped result with ChangeEmailError for a 400. This
     * method does not touch the cached user; only verifyEmail below updates it.
     */
    override suspend fun changeEmail(model: ChangeEmailRequestModel): BaseResponse<ChangeEmailSuccess, ChangeEmailError> {
        val response = runCatching { api.changeEmail(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<ChangeEmailError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // Success here stores nothing, so a successful change request leaves both UserState and
        // the cached user untouched.
        return response
    }

    /**
     * Confirms a changed email. On Success the user object in VerifyEmailResponse is cached
     * through the user repository, and a 400 is parsed as VerifyEmailError.
     */
    override suspend fun verifyEmail(model: VerifyEmailRequestModel): BaseResponse<VerifyEmailResponse, VerifyEmailError> {
        // The endpoint called is api.changedEmailVerify. The api has no verifyEmail of its own in
        // this call.
        val response = runCatching { api.changedEmailVerify(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<VerifyEmailError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // Unlike the sign-in methods, no token or UserState is written. Only the returned user is
        // passed to cachingUserData, and only when the result is Success.
        if (response is BaseResponse.Success) {
            userRepository.cachingUserData(user = response.data.user)
        }

        return response
    }

    /**
     * Changes the password and returns the mapped result with ChangePasswordError for a 400. It
     * leaves the stored UserState untouched, so the token saved earlier stays in place after a
     * successful change.
     */
    override suspend fun changePassword(model: ChangePasswordRequestModel): BaseResponse<ChangePasswordResponse, ChangePasswordError> {
        val response = runCatching { api.changePassword(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<ChangePasswordError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // The result is returned with no state update, whichever branch produced it.
        return response
    }

    /**
     * Sends a PhoneActivationModel and, on Success, returns the same model type as data. A 400 is
     * parsed as PhoneActivateError, and nothing is stored.
     */
    override suspend fun activatePhoneNumber(model: PhoneActivationModel): BaseResponse<PhoneActivationModel, PhoneActivateError> {
        val response = runCatching { api.activatePhoneNumber(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<PhoneActivateError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        return response
    }

    /**
     * Works the same way as activatePhoneNumber for the verify step: PhoneVerifyModel goes in and
     * comes back as success data, a 400 gives PhoneVerifyError, and no state changes.
     */
    override suspend fun verifyPhoneNumber(model: PhoneVerifyModel): BaseResponse<PhoneVerifyModel, PhoneVerifyError> {
        val response = runCatching { api.verifyPhoneNumber(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<PhoneVerifyError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        return response
    }

    /**
     * Signs in with a FacebookAuthRequestModel. The error type is Unit, so a 400 tells the caller
     * only that ErrorData occurred, with no details. A Success stores the token just as signIn
     * does.
     */
    override suspend fun signInWithFacebook(model: FacebookAuthRequestModel): BaseResponse<SignInResponseModel, Unit> {
        val response = runCatching { api.signInWithFacebook(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    // parseError is asked for Unit, so the parsed value carries no
                                    // fields. If parseError throws on the body, the catch returns
                                    // Error with the exception's message instead.
                                    BaseResponse.ErrorData(errorBodyString.parseError<Unit>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // Builds the same UserState.Logged as signIn, passing the token through the named
        // authToken argument.
        if (response is BaseResponse.Success) {
            val userState = UserState.Logged(authToken = response.data.token)
            DataStoreUtils.setUserState(newState = userState)
        }

        return response
    }

    /**
     * Works like signInWithFacebook but calls the Google endpoint with a GoogleAuthRequestModel. A
     * Success stores the returned token as the logged-in state.
     */
    override suspend fun signInWithGoogle(model: GoogleAuthRequestModel): BaseResponse<SignInResponseModel, Unit> {
        val response = runCatching { api.signInWithGoogle(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    // As in the Facebook flow, the 400 body is parsed to Unit, so
                                    // it carries no error details.
                                    BaseResponse.ErrorData(errorBodyString.parseError<Unit>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        if (response is BaseResponse.Success) {
            val userState = UserState.Logged(authToken = response.data.token)
            DataStoreUtils.setUserState(newState = userState)
        }

        return response
    }

    /**
     * Checks a user with a CheckUserRequest and returns CheckUserResponse, or CheckUserError on a
     * 400, storing nothing. A 401 or 403 here also invalidates the app, as in every other method.
     */
    override suspend fun checkUser(model: CheckUserRequest): BaseResponse<CheckUserResponse, CheckUserError> {
        val response = runCatching { api.checkUser(model) }.getOrElse { return BaseResponse.Error(it.message) }.run {

            try {
                if (isSuccessful) {
                    (body() ?: throw IllegalArgumentException("Response body cannot be empty").also { Timber.w(it) })
                        .let { BaseResponse.Success(data = it) }
                } else {
                    errorBody()
                        ?.let { errorBody ->
                            when (code()) {
                                400 -> {
                                    val errorBodyString = errorBody.string()
                                    BaseResponse.ErrorData(errorBodyString.parseError<CheckUserError>())
                                }

                                401, 403 -> {
                                    App.instance.invalidate()
                                    BaseResponse.Error("Unauthorized")
                                }

                                404 -> BaseResponse.Error()
                                else -> null
                            }
                        }
                } ?: BaseResponse.Error()
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }
        }

        // Returned unchanged. Every non-2xx status other than 400, 401 and 403 has already
        // collapsed into a bare Error with no message.
        return response
    }
}
