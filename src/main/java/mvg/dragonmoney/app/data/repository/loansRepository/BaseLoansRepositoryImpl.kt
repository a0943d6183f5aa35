/*
 * Turns each LoansApi call into a BaseResponse for callers of ILoansRepository, with all five
 * methods following the same steps. Each one makes the call, returns Success when the response is
 * successful and has a body, and otherwise maps the status code to Error or ErrorData. A 401 or
 * 403 also calls App.instance.invalidate(), so these methods touch app-wide state through that
 * singleton. Any exception on the way, including the one thrown for an empty successful body, is
 * caught and returned as Error with its message.
 */
package mvg.dragonmoney.app.data.repository.loansRepository

import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.LoansApi
import mvg.dragonmoney.app.data.models.http.CreateLoanError
import mvg.dragonmoney.app.data.models.http.CreateLoanModel
import mvg.dragonmoney.app.data.models.http.CreateLoanResponseModel
import mvg.dragonmoney.app.data.models.http.LoanPercentRequest
import mvg.dragonmoney.app.data.models.http.LoanPercentResponse
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.data.models.http.ProcessingStagesResponse
import mvg.dragonmoney.app.data.models.http.UpdateStage
import mvg.dragonmoney.app.data.parseError
import timber.log.Timber

/**
 * Subclasses pass in the LoansApi that every method calls; the class keeps no other state.
 */
abstract class BaseLoansRepositoryImpl(private val api: LoansApi) : ILoansRepository {

    override suspend fun getLoans(): BaseResponse<List<LoansResponseModel>, Unit> {
        // The call sits inside the try, so exceptions it throws, like failures while reading or
        // parsing the response, become BaseResponse.Error.
        return try {
            val response = api.getLoans()
            // Both body and errorBody are read before branching, and which one is used depends on
            // response.isSuccessful.
            val body = response.body()
            val error = response.errorBody()

            when {
                response.isSuccessful -> {
                    // A successful status with a null body counts as a failure. The exception is
                    // logged through Timber and thrown, then caught at the bottom, so the caller
                    // gets Error("Response body cannot be empty").
                    if (body == null) {
                        val exception = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exception)
                        throw exception
                    }
                    BaseResponse.Success(body)
                }
                else -> {
                    // When errorBody is null, the elvis fallback returns a plain Error() whatever
                    // the status code was.
                    error?.let {
                        when (response.code()) {
                            401, 403 -> {
                                // The invalidate call runs before the result is built, so the
                                // caller sees Error("Unauthorized") only after that call returns.
                                App.instance.invalidate()
                                BaseResponse.Error("Unauthorized")
                            }
                            404 -> BaseResponse.Error()
                            // Only a 400 has its error body parsed and returned as ErrorData. A
                            // 404 and every other code, for example a 500 with a body, give an
                            // Error with no message.
                            400 -> BaseResponse.ErrorData(parseError<Unit>(it))
                            else -> BaseResponse.Error()
                        }
                    } ?: BaseResponse.Error()
                }
            }
        } catch (e: Exception) {
            // e.message can be null, so the returned Error may carry no text.
            BaseResponse.Error(e.message)
        }
    }

    /**
     * Same flow as getLoans, except that a 400 body is parsed as CreateLoanError rather than Unit.
     */
    override suspend fun createLoans(model: CreateLoanModel): BaseResponse<CreateLoanResponseModel, CreateLoanError> {
        return try {
            val response = api.createLoans(model)
            val body = response.body()
            val error = response.errorBody()

            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val exception = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exception)
                        throw exception
                    }
                    BaseResponse.Success(body)
                }
                else -> {
                    error?.let {
                        when (response.code()) {
                            401, 403 -> {
                                App.instance.invalidate()
                                BaseResponse.Error("Unauthorized")
                            }
                            404 -> BaseResponse.Error()
                            // This is the one method whose ErrorData is typed CreateLoanError, so
                            // it is where callers can get a typed error body.
                            400 -> BaseResponse.ErrorData(parseError<CreateLoanError>(it))
                            else -> BaseResponse.Error()
                        }
                    } ?: BaseResponse.Error()
                }
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
    }

    override suspend fun getLoanPercent(model: LoanPercentRequest): BaseResponse<LoanPercentResponse, Unit> {
        return try {
            // Only amount and days are taken from the request model and passed to the API as
            // separate arguments.
            val response = api.getLoanPercent(model.amount, model.days)
            val body = response.body()
            val error = response.errorBody()

            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val exception = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exception)
                        throw exception
                    }
                    // The body is non-null here because the null case above always throws.
                    BaseResponse.Success(body)
                }
                else -> {
                    error?.let {
                        when (response.code()) {
                            401, 403 -> {
                                App.instance.invalidate()
                                BaseResponse.Error("Unauthorized")
                            }
                            404 -> BaseResponse.Error()
                            400 -> BaseResponse.ErrorData(parseError<Unit>(it))
                            else -> BaseResponse.Error()
                        }
                    } ?: BaseResponse.Error()
                }
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
    }

    /**
     * Same handling as getLoans, but the success value is a list of ProcessingStagesResponse.
     */
    override suspend fun getProcessStages(): BaseResponse<List<ProcessingStagesResponse>, Unit> {
        return try {
            val response = api.getProcessStages()
            val body = response.body()
            val error = response.errorBody()

            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val exception = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exception)
                        throw exception
                    }
                    BaseResponse.Success(body)
                }
                else -> {
                    // A 400 here parses the body as Unit, the same as in getLoans and
                    // getLoanPercent.
                    error?.let {
                        when (response.code()) {
                            401, 403 -> {
                                App.instance.invalidate()
                                BaseResponse.Error("Unauthorized")
                            }
                            404 -> BaseResponse.Error()
                            400 -> BaseResponse.ErrorData(parseError<Unit>(it))
                            else -> BaseResponse.Error()
                        }
                    } ?: BaseResponse.Error()
                }
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
    }

    /**
     * The success type is Unit, but the same null check still applies, so a successful response
     * whose body() is null ends as Error, not Success.
     */
    override suspend fun updateStage(model: UpdateStage): BaseResponse<Unit, Unit> {
        // As in the other methods, exceptions from this call become BaseResponse.Error.
        return try {
            val response = api.updateStage(model)
            val body = response.body()
            val error = response.errorBody()

            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val exception = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exception)
                        throw exception
                    }
                    BaseResponse.Success(body)
                }
                else -> {
                    error?.let {
                        when (response.code()) {
                            401, 403 -> {
                                // Same side effect as in the other methods: an unauthorized stage
                                // update also calls App.instance.invalidate().
                                App.instance.invalidate()
                                BaseResponse.Error("Unauthorized")
                            }
                            404 -> BaseResponse.Error()
                            400 -> BaseResponse.ErrorData(parseError<Unit>(it))
                            else -> BaseResponse.Error()
                        }
                    } ?: BaseResponse.Error()
                }
            }
        } catch (e: Exception) {
            // Exceptions from the call itself and from the empty-body check both arrive here.
            BaseResponse.Error(e.message)
        }
    }
}
