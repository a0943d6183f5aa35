// Stand-in, not Google's library: Google sign-in reduced to what the app calls (OAuthGoogle). The
// sign-in "screen" returns at once, and every account carries the ID token that the fake backend
// maps to its Google user. ApiException/Status come from the real play-services-basement.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

private const val STAND_IN_ID_TOKEN = "google-stand-in-token"

object GoogleSignIn {
    @JvmStatic
    fun getClient(context: Context, options: GoogleSignInOptions) = GoogleSignInClient(context)

    /**
     * Ignores data and always succeeds here, whereas the real call fails with an ApiException when
     * sign-in was cancelled.
     */
    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> =
        Tasks.forResult(GoogleSignInAccount(STAND_IN_ID_TOKEN))
}

class GoogleSignInOptions private constructor() {
    class Builder(options: GoogleSignInOptions) {
        fun requestEmail() = this
        fun requestIdToken(serverClientId: String) = this
        fun build() = GoogleSignInOptions()
    }

    companion object {
        @JvmField
        val DEFAULT_SIGN_IN = GoogleSignInOptions()
    }
}

class GoogleSignInClient(private val context: Context) {
    fun signOut(): Task<Void> = Tasks.forResult(null)

    val signInIntent: Intent get() = Intent(context, SignInStandInActivity::class.java)
}

class GoogleSignInAccount(val idToken: String?)

/** The sign-in screen: picks the stand-in account and returns at once (declare it in the manifest). */
class SignInStandInActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_OK, Intent())
        finish()
    }
}
