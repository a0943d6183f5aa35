/*
 * Sorts throwables from network calls into timeout, I/O and auth failures, and the auth check also
 * starts AuthActivity. Instances hold no state, so any two NetworkError objects are equal and
 * share a hash code.
 */
package mvg.dragonmoney.app.shared

import android.content.Context
import java.io.IOException
import java.net.SocketTimeoutException
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.presentation.ui.auth.AuthActivity
import retrofit2.HttpException

class NetworkError {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (javaClass != other?.javaClass) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return javaClass.hashCode()
    }

    companion object {
        /**
         * Read once when the companion object is initialised, so the application context from App
         * must be ready before any check runs.
         */
        private var context: Context = App.applicationContext()

        fun isServerError(error: Throwable): Boolean {
            // Only SocketTimeoutException counts, and because it extends IOException a timeout
            // also passes isNetworkError.
            return error is SocketTimeoutException
        }

        fun isNetworkError(error: Throwable): Boolean {
            return error is IOException
        }

        fun isAuthFailure(error: Throwable): Boolean {
            val isAuth =
                error is HttpException && (error.code() == 401 || error.code() == 403)
            // AuthActivity is started every time the check is positive, so each repeated failure
            // starts it again.
            if (isAuth) AuthActivity.start(context)
            return isAuth
        }
    }
}
