/*
 * Runs Google Sign-In from a fragment and returns the account's ID token as a
 * GoogleAuthRequestModel through accountResult, or null when the user backs out or no token can be
 * obtained. The constructor builds sign-in options that ask for email and an ID token for the
 * server client ID, and it registers the activity-result launcher. signIn signs out first and then
 * launches the sign-in intent. Its result is parsed by handleSignInResult.
 */
package mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.social_media_auth

import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.models.http.GoogleAuthRequestModel

class OAuthGoogle(fragment: Fragment, private val accountResult: (GoogleAuthRequestModel?) -> Unit) {

    /**
     * requireContext means the fragment must already be attached when this object is built.
     */
    private val mContext = fragment.requireContext()
    private val gso: GoogleSignInOptions = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
        .requestEmail()
        .requestIdToken(mContext.getString(R.string.google_server_client_id))
        .build()
    private val mGoogleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(mContext, gso)

    /**
     * registerForActivityResult must be called before the fragment reaches STARTED, so this class
     * has to be created during fragment setup. A result other than RESULT_OK, such as a back
     * press, reports null.
     */
    private val signInActivityResult =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)
                handleSignInResult(completedTask = task)
            } else {
                accountResult(null)
            }
        }


    fun signIn() {
        // Signing out first makes the account chooser appear on every call. The intent opens once
        // sign-out completes, whether it succeeded or failed.
        mGoogleSignInClient.signOut().addOnCompleteListener { openSignInIntent() }
    }

    private fun openSignInIntent() {
        val signInIntent = mGoogleSignInClient.signInIntent
        signInActivityResult.launch(signInIntent)
    }

    private fun handleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            val account = completedTask.getResult(ApiException::class.java)
            val authToken =
                account.idToken ?: throw ApiException(Status.RESULT_INTERNAL_ERROR)
            accountResult(GoogleAuthRequestModel(authToken))
        } catch (e: ApiException) {
            accountResult(null)
        }
    }
}
