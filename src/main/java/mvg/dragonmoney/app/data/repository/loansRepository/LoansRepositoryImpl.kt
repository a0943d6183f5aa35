/*
 * Wraps each LoansApi call in a try and maps the HTTP result onto BaseResponse, with the same
 * steps in all three methods. A successful code with a body gives Success; a successful code with
 * a null body logs and throws, so the catch returns Error with that message. A failing code is
 * examined only when an error body exists: 400 parses it into ErrorData, 401 and 403 call
 * App.instance.invalidate() and return Error("Unauthorized"), and other codes give an empty Error.
 * The class holds only the api, which it also passes to BaseLoansRepositoryImpl.
 */
package mvg.dragonmoney.app.data.repository.loansRepository

import java.net.HttpURLConnection

import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.BaseResponse.Error
import mvg.dragonmoney.app.data.BaseResponse.ErrorData
import mvg.dragonmoney.app.data.BaseResponse.Success
import mvg.dragonmoney.app.data.api.LoansApi
import mvg.dragonmoney.app.data.models.http.ErrorResponseModel
import mvg.dragonmoney.app.data.models.http.InitializeRequestModel
import mvg.dragonmoney.app.data.models.http.InitializeResponseModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyRequestModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyResponseModel
import mvg.dragonmoney.app.data.models.http.TicketRequestModel
import mvg.dragonmoney.app.data.parseError

import timber.log.Timber

class LoansRepositoryImpl(private val api: LoansApi) : BaseLoansRepositoryImpl(api) {

    override suspend fun startAddCardProcess(model: InitializeRequestModel): BaseResponse<InitializeResponseModel, ErrorResponseModel> {
        // This call sits inside the try, so an exception thrown while sending the request becomes
        // Error.
        return try {
            val response = api.startAddCardProcess(model)
            val responseModel = response.body()
            val responseError = response.errorBody()
            if (response.isSuccessful) {
                // A success code with no body counts as a failure: the exception is logged through
                // Timber, then caught below, so the result is Error("Response body cannot be
                // empty").
                if (responseModel == null) {
                    IllegalArgumentException("Response body cannot be empty").also {
                        Timber.w(it)
                        throw it
                    }
                }
                Success(responseModel)
            } else {
                // The error body gates every code: a 403 with a null error body returns Error()
                // and skips invalidate, while a 403 with a body invalidates and returns
                // Error("Unauthorized").
                if (responseError != null) {
                    when (response.code()) {
                        400 -> {
                            // string() reads the whole body stream, which can be read only once,
                            // so it is taken here and passed on as text.
                            val errorBody = responseError.string()
                            // If parsing throws, the outer catch turns it into Error with the
                            // exception's message instead of ErrorData.
                            val errorModel: ErrorResponseModel = parseError(errorBody)
                            ErrorData(errorModel)
                        }
                        401, 403 -> {
                            App.instance.invalidate()
                            Error("Unauthorized")
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            Error()
                        }
                        else -> Error()
                    }
                } else Error()
            }
        } catch (e: Exception) {
            // The message may be null, so callers can receive Error with no text.
            Error(e.message)
        }
    }

    override suspend fun checkFinishResult(model: PayStackVerifyRequestModel): BaseResponse<PayStackVerifyResponseModel, ErrorResponseModel> {
        // Same mapping as startAddCardProcess: a sending failure becomes Error, 400 gives ErrorData,
        // 401 or 403 calls invalidate.
        return try {
            val response = api.checkFinishResult(model)
            val responseModel = response.body()
            val responseError = response.errorBody()
            if (response.isSuccessful) {
                // Same null-body rule as startAddCardProcess: a success code with no body ends in
                // Error, never in a Success holding null.
                if (responseModel == null) {
                    IllegalArgumentException("Response body cannot be empty").also {
                        Timber.w(it)
                        throw it
                    }
                }
                Success(responseModel)
            } else {
                if (responseError != null) {
                    when (response.code()) {
                        400 -> {
                            val errorBody = responseError.string()
                            val errorModel: ErrorResponseModel = parseError(errorBody)
                            ErrorData(errorModel)
                        }
                        401, 403 -> {
                            App.instance.invalidate()
                            Error("Unauthorized")
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            Error()
                        }
                        else -> Error()
                    }
                } else Error()
            }
        } catch(e: Exception) {
            Error(e.message)
        }
    }

    /**
     * Follows the same status mapping as the two methods above; the success body is parsed as
     * TicketRequestModel, the same type that is sent.
     */
    override suspend fun myStatementRequest(model: TicketRequestModel): BaseResponse<TicketRequestModel, ErrorResponseModel> {
        return try {
            val response = api.myStatementRequest(model)
            val responseModel = response.body()
            val responseError = response.errorBody()
            if (response.isSuccessful) {
                if (responseModel == null) {
                    IllegalArgumentException("Response body cannot be empty").also {
                        Timber.w(it)
                        throw it
                    }
                }
                Success(responseModel)
            } else {
                if (responseError != null) {
                    when (response.code()) {
                        400 -> {
                            val errorBody = responseError.string()
                            val errorModel: ErrorResponseModel = parseError(errorBody)
                            ErrorData(errorModel)
                        }
                        401, 403 -> {
                            // Both 401 and 403 reach this branch only when an error body exists,
                            // and invalidate runs before the Error is returned.
                            App.instance.invalidate()
                            Error("Unauthorized")
                        }
                        HttpURLConnection.HTTP_NOT_FOUND -> {
                            Error()
                        }
                        else -> Error()
                    }
                } else Error()
            }
        } catch(e: Exception) {
            // Any Exception from the call, the null-body check or error parsing ends here.
            Error(e.message)
        }
    }
}
