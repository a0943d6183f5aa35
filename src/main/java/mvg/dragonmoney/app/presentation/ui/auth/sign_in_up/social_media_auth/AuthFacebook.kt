/*
 * Signs the user in with Facebook from a fragment and hands back a FacebookAuthRequestModel
 * holding the access token, or null if the user cancels or the SDK reports an error. logIn first
 * registers the result callback on the shared LoginManager, then logs out any current session,
 * then starts a login asking only for the email permission. The result reaches that callback
 * through mCallbackManager.
 */
package mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.social_media_auth

import androidx.fragment.app.Fragment
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginBehavior
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import mvg.dragonmoney.app.data.models.http.FacebookAuthRequestModel

class AuthFacebook {

    companion object {
        private val PERMISSIONS: Collection<String> = listOf("email")
    }

    private val mCallbackManager: CallbackManager = CallbackManager.Factory.create()
    private val mLoginManager: LoginManager = LoginManager.getInstance()
        .apply {
            // DIALOG_ONLY keeps the login in the SDK's web dialog instead of switching to the
            // Facebook app.
            loginBehavior = LoginBehavior.DIALOG_ONLY
        }

    fun logIn(fragment: Fragment, authCallback: (FacebookAuthRequestModel?) -> Unit) {
        setCallback(mLoginManager, authCallback)
        // Logging out first makes the user go through the login prompt again instead of reusing a
        // cached session.
        mLoginManager.logOut()
        mLoginManager.logInWithReadPermissions(fragment, mCallbackManager, PERMISSIONS)
    }


    private fun setCallback(loginManager: LoginManager, authCallback: (FacebookAuthRequestModel?) -> Unit) {
        loginManager.registerCallback(mCallbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                val token: String = result.accessToken.token
                authCallback(FacebookAuthRequestModel(token))
            }

            override fun onCancel() {
                authCallback(null)
            }

            override fun onError(error: FacebookException) {
                authCallback(null)
            }
        })
    }
}
