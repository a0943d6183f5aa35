// Stand-in, not Facebook's SDK: a login that succeeds at once with the access token that the fake
// backend maps to its Facebook user; the result reaches the registered callback on the main thread.
package com.facebook.login

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback

enum class LoginBehavior { DIALOG_ONLY }

class LoginResult(val accessToken: AccessToken)

class LoginManager private constructor() {
    var loginBehavior = LoginBehavior.DIALOG_ONLY
    private val callbacks = HashMap<CallbackManager, FacebookCallback<LoginResult>>()

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        callbacks[callbackManager] = callback
    }

    /**
     * Does nothing in this stub, whereas the SDK's logOut clears the current access token and
     * profile.
     */
    fun logOut() {}

    fun logInWithReadPermissions(fragment: Fragment, callbackManager: CallbackManager, permissions: Collection<String>) {
        val callback = callbacks[callbackManager] ?: return
        Handler(Looper.getMainLooper()).post {
            callback.onSuccess(LoginResult(AccessToken("facebook-stand-in-token")))
        }
    }

    companion object {
        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance() = shared
    }
}
