/*
 * Wraps each notifications API call in a BaseResponse, so callers get a result value instead of an
 * exception. Every method follows one path: map the request model where there is one, call
 * NotificationsApi, then sort the response by success flag, error body and status code. Request
 * models reach the API only through the injected mappers, and the notification list leaves only
 * through notificationListMapper. A 401 or 403 with an error body also calls
 * App.instance.invalidate() before returning Error("Unauthorized"). Exceptions from mapping, the
 * call or error parsing are caught and turned into Error holding the exception message.
 */
package mvg.dragonmoney.app.data.repository.notificationRepository

import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.NotificationsApi
import mvg.dragonmoney.app.data.parseError
import mvg.dragonmoney.app.presentation.ui.notification.mapper.NotificationDTOListMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadAllRequestModelToDTOMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadStateRequestModelToDTOMapper
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestModel
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestModel
import timber.log.Timber

/**
 * The class holds no state of its own beyond the four constructor-injected collaborators.
 */
class NotificationRepositoryImpl(
    private val notificationsApi: NotificationsApi,
    private val notificationListMapper: NotificationDTOListMapper,
    private val readStateRequestModelToDTOMapper: ReadStateRequestModelToDTOMapper,
    private val readAllRequestMapper: ReadAllRequestModelToDTOMapper
) : INotificationRepository {
    /**
     * Yields Success with the mapped list on a successful status with a body. A 400 gives
     * ErrorData parsed from the error body, and 401 or 403 invalidate and give
     * Error("Unauthorized"). Any other failure gives Error, which has a message only when an
     * exception was caught.
     */
    override suspend fun getNotifications(): BaseResponse<List<NotificationModel>, Unit> {
        // The API call sits inside the try, so an exception thrown by the call itself becomes
        // Error.
        return try {
            val response = notificationsApi.getNotifications()
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    // A successful status alone is not enough: a null body is logged at warn level
                    // and thrown, so the catch below turns it into Error("Response body cannot be
                    // empty") rather than Success.
                    if (body != null) {
                        return BaseResponse.Success(notificationListMapper.map(body))
                    } else {
                        val exp = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exp)
                        throw exp
                    }
                }

                else -> {
                    // Without an error body the status code is never checked, so a 401 with no
                    // body returns plain Error() and does not call invalidate().
                    if (errorBody != null) {
                        when (response.code()) {
                            // errorBody.string() consumes the body stream, so it is read only
                            // here. If parseError throws on text it cannot read, the catch turns
                            // that into Error with the exception's message instead of ErrorData.
                            400 -> return BaseResponse.ErrorData(
                                parseError<Unit>(
                                    errorBody.string()
                                )
                            )

                            // Both 401 and 403 call App.instance.invalidate() before returning, so
                            // it runs on every unauthorized reply that carries an error body.
                            401, 403 -> {
                                App.instance.invalidate()
                                return BaseResponse.Error("Unauthorized")
                            }

                            // A 404 and every unlisted code end in the same argument-free Error(),
                            // so callers cannot tell them apart by this result.
                            404 -> return BaseResponse.Error()
                            else -> BaseResponse.Error()
                        }
                    } else {
                        BaseResponse.Error()
                    }
                }
            }

        } catch (exp: Exception) {
            // Catches exceptions from the call, the list mapper, the error parser and the
            // empty-body throw above. exp.message may be null, giving Error with no text.
            BaseResponse.Error(exp.message)
        }
    }

    /**
     * Same status handling as getNotifications, but the success value is the body itself. The Int
     * id is sent as its decimal string, so 42 becomes "42".
     */
    override suspend fun changeReadState(
        id: Int,
        model: ReadStateRequestModel
    ): BaseResponse<Unit, Unit> {
        return try {
            // The read-state model is converted by the mapper inside the try, so a mapping
            // exception also becomes Error.
            val response = notificationsApi.changeReadState(
                id.toString(),
                readStateRequestModelToDTOMapper.map(model)
            )
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    // Even though the result type is Unit, a null body on success counts as a
                    // failure and ends as Error through the catch.
                    if (body != null) {
                        BaseResponse.Success(body)
                    } else {
                        val exp = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exp)
                        throw exp
                    }
                }
                else -> {
                    // As in getNotifications, a missing error body skips the status check and the
                    // invalidate() call.
                    if (errorBody != null) {
                        when (response.code()) {
                            400 -> return BaseResponse.ErrorData(
                                parseError<Unit>(
                                    errorBody.string()
                                )
                            )
                            401, 403 -> {
                                App.instance.invalidate()
                                return BaseResponse.Error("Unauthorized")
                            }
                            404 -> return BaseResponse.Error()
                            else -> BaseResponse.Error()
                        }
                    } else {
                        BaseResponse.Error()
                    }
                }
            }
        } catch (exp: Exception) {
            BaseResponse.Error(exp.message)
        }
    }

    /**
     * Sends the ReadAllRequestModel only after mapping it. The outcome follows the same status
     * table as the other methods.
     */
    override suspend fun readAll(model: ReadAllRequestModel): BaseResponse<Unit, Unit> {
        // The request model is mapped inside the try, so an exception in that mapping becomes
        // Error.
        return try {
            val response = notificationsApi.readAll(readAllRequestMapper.map(model))
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body != null) {
                        BaseResponse.Success(body)
                    } else {
                        val exp = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exp)
                        throw exp
                    }
                }
                else -> {
                    if (errorBody != null) {
                        when (response.code()) {
                            // A 400 is the only code that yields ErrorData, and a parse failure
                            // here falls to the catch as Error.
                            400 -> return BaseResponse.ErrorData(
                                parseError<Unit>(
                                    errorBody.string()
                                )
                            )
                            401, 403 -> {
                                App.instance.invalidate()
                                return BaseResponse.Error("Unauthorized")
                            }
                            404 -> return BaseResponse.Error()
                            else -> BaseResponse.Error()
                        }
                    } else {
                        BaseResponse.Error()
                    }
                }
            }
        } catch (exp: Exception) {
            BaseResponse.Error(exp.message)
        }
    }

    /**
     * lastId is passed to the API unchanged. The outcome follows the same rules: Success only for
     * a successful status with a body, ErrorData for 400, and Error otherwise.
     */
    override suspend fun deleteAll(lastId: String): BaseResponse<Unit, Unit> {
        // Called inside the try, so an exception here becomes Error.
        return try {
            val response = notificationsApi.deleteAll(lastId)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body != null) {
                        BaseResponse.Success(body)
                    } else {
                        val exp = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exp)
                        throw exp
                    }
                }
                else -> {
                    if (errorBody != null) {
                        when (response.code()) {
                            400 -> return BaseResponse.ErrorData(
                                parseError<Unit>(
                                    errorBody.string()
                                )
                            )
                            // Unauthorized replies clear app state through invalidate() here too,
                            // before the Error is returned.
                            401, 403 -> {
                                App.instance.invalidate()
                                return BaseResponse.Error("Unauthorized")
                            }
                            404 -> return BaseResponse.Error()
                            else -> BaseResponse.Error()
                        }
                    } else {
                        BaseResponse.Error()
                    }
                }
            }
        } catch (exp: Exception) {
            BaseResponse.Error(exp.message)
        }
    }

    /**
     * Takes the id as a String, unlike changeReadState, which takes an Int and converts it.
     */
    override suspend fun delete(id: String): BaseResponse<Unit, Unit> {
        // Called inside the try, so an exception here becomes Error.
        return try {
            val response = notificationsApi.delete(id)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    // A successful delete still needs a non-null body, or the throw below turns it
                    // into Error.
                    if (body != null) {
                        BaseResponse.Success(body)
                    } else {
                        val exp = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(exp)
                        throw exp
                    }
                }
                else -> {
                    if (errorBody != null) {
                        when (response.code()) {
                            400 -> return BaseResponse.ErrorData(
                                parseError<Unit>(
                                    errorBody.string()
                                )
                            )
                            401, 403 -> {
                                App.instance.invalidate()
                                return BaseResponse.Error("Unauthorized")
                            }
                            // A 404 for a missing id gives the same plain Error() as any other
                            // unlisted status.
                            404 -> return BaseResponse.Error()
                            else -> BaseResponse.Error()
                        }
                    } else {
                        BaseResponse.Error()
                    }
                }
            }
        } catch (exp: Exception) {
            // Every exception in this method, including the empty-body throw, ends here as Error
            // with the exception message.
            BaseResponse.Error(exp.message)
        }
    }


}
