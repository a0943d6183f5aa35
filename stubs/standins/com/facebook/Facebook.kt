// Stand-in, not Facebook's SDK: the core types the app's AuthFacebook uses, no more.
package com.facebook

/**
 * Has no onActivityResult, unlike the SDK's CallbackManager.
 */
interface CallbackManager {
    object Factory {
        @JvmStatic
        fun create(): CallbackManager = object : CallbackManager {}
    }
}

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}

open class FacebookException(message: String? = null) : RuntimeException(message)

class AccessToken(val token: String)
