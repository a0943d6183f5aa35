/*
 * Holds the result of an operation: data on success, typed error fields, or an optional message.
 */
package mvg.dragonmoney.app.data

sealed class BaseResponse<out D, out E> {

    class Success<D>(val data: D) : BaseResponse<D, Nothing>()
    class ErrorData<E>(val errorFields: E? = null) : BaseResponse<Nothing, E>()
    class Error(val msg: String? = null) : BaseResponse<Nothing, Nothing>()

}
