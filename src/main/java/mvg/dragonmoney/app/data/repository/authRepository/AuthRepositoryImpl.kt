/*
 * Handles password-reset code verification on top of BaseAuthRepositoryImpl, passing it the same
 * api and user repository. verifyResetPassword calls the API and maps the HTTP response to a
 * BaseResponse. A success becomes Success with the body, a 400 becomes ErrorData with a parsed
 * error, and other failures or thrown exceptions become Error.
 */
package mvg.dragonmoney.app.data.repository.authRepository

import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.AuthApi
import mvg.dragonmoney.app.data.models.http.AuthType
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordError
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordRequestModel
import mvg.dragonmoney.app.data.models.http.VerifyResetPasswordResponseModel
import mvg.dragonmoney.app.data.parseError
import mvg.dragonmoney.app.data.repository.userRepository.IUserRepository
import timber.log.Timber

class AuthRepositoryImpl(private val api: AuthApi, private val userRepository: IUserRepository): BaseAuthRepositoryImpl(api,userRepository) {

    override suspend fun verifyResetPassword(model: VerifyResetPasswordRequestModel): BaseResponse<VerifyResetPasswordResponseModel, VerifyResetPasswordError> {
        // The EMAIL auth type sends the email as identifier, and any other type sends the phone;
        // toString turns a null value into the text "null".
        val identifier = (if (model.authType == AuthType.EMAIL) model.email else model.phone).toString()
        return try {
            // A non-numeric code such as "12a4" makes toInt throw, and the catch below turns that
            // into Error carrying the exception's message.
            val response = api.verifyResetPassword(model.code.toInt(), model.authType.value, identifier)

            val body = response.body()
            val errorBody = response.errorBody()

            if (response.isSuccessful) {
                // A successful call with no body counts as a failure: the exception is logged,
                // thrown, and caught below.
                if (body == null) {
                    val exception = IllegalArgumentException("Response body cannot be empty")
                    Timber.w(exception)
                    throw exception
                }
                BaseResponse.Success(body)
            } else if (errorBody != null) {
                when(response.code()) {
                    // Both auth failure codes call App.instance.invalidate() before returning
                    // Error with the message "Unauthorized".
                    401, 403 -> {
                        App.instance.invalidate()
                        BaseResponse.Error("Unauthorized")
                    }

                    // Only 400 yields a typed error, parsed from the error body's text into
                    // VerifyResetPasswordError.
                    400 -> BaseResponse.ErrorData(parseError<VerifyResetPasswordError>(errorBody.string()))

                    // A 404, any other code, and a failure with no error body all give an Error
                    // built with no arguments.
                    404 -> BaseResponse.Error()

                    else -> BaseResponse.Error()
                }
            } else BaseResponse.Error()

        } catch (ex: Exception) {
            BaseResponse.Error(ex.message)
        }

    }
}
