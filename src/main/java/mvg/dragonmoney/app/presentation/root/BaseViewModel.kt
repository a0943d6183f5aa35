/*
 * Base class for screen view models. It forwards phrase, settings and user requests to providers
 * obtained from Koin, and exposes their flows as LiveData. Outcomes reach the view through
 * single-shot events for server errors, network errors, messages and loading. errorView sorts a
 * throwable into one of those events. The execute helpers launch a block in a given scope, wrap it
 * in loading events when the network is up, and turn any exception into an event.
 */
package mvg.dragonmoney.app.presentation.root

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.hadilq.liveevent.LiveEvent
import java.net.ConnectException
import java.net.SocketTimeoutException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.PhrasesAndSettingsProvider
import mvg.dragonmoney.app.data.repository.userRepository.IUserRepository
import mvg.dragonmoney.app.shared.NetworkError
import mvg.dragonmoney.app.shared.isNetworkAvailable
import org.koin.java.KoinJavaComponent
import timber.log.Timber

abstract class BaseViewModel : ViewModel() {
    val mServerErrorLiveData = LiveEvent<Unit>()
    val mNetworkErrorLiveData = LiveEvent<Unit>()
    val mErrorMessageLiveData = LiveEvent<String>()
    val mMessageLiveData = LiveEvent<String>()
    val mIsLoadingLiveData = LiveEvent<Boolean>()

    /**
     * Both lookups are lazy, but the flow properties below read them during construction. Koin
     * must therefore have both bindings registered before any subclass is created.
     */
    private val phrasesAndSettingsProvider: PhrasesAndSettingsProvider by KoinJavaComponent.inject(PhrasesAndSettingsProvider::class.java)
    val userRepository: IUserRepository by KoinJavaComponent.inject(IUserRepository::class.java)

    /**
     * asLiveData collects each flow only while its LiveData has an active observer.
     */
    val phrasesFlow = phrasesAndSettingsProvider.phrasesFlow.asLiveData()
    val settingsFlow = phrasesAndSettingsProvider.settingsFlow.asLiveData()
    val userFlow = userRepository.getUserFlow().asLiveData()


    /**
     * Open so subclasses can override it. The Sync variants below suspend and return values
     * directly instead.
     */
    open fun getPhrases(keys: List<String>) {
        phrasesAndSettingsProvider.getPhrases(keys)
    }

    suspend fun getPhrasesSync(keys: List<String>): HashMap<String, String> {
        return phrasesAndSettingsProvider.getPhrasesSync(keys)
    }

    suspend fun getPhraseSync(key: String): String? {
        return phrasesAndSettingsProvider.getPhraseSync(key)
    }

    fun getSettings(keys: List<String>) {
        phrasesAndSettingsProvider.getSettings(keys)
    }

    suspend fun getSettingsSync(keys: List<String>): HashMap<String, String> {
        return phrasesAndSettingsProvider.getSettingsSync(keys)
    }

    suspend fun getSettingSync(key: String): String? {
        return phrasesAndSettingsProvider.getSettingSync(key)
    }

    fun getUser() {
        userRepository.getUserData()
    }


    suspend fun getErrorByKey(key: String): String {
        // The !! throws NullPointerException when the provider has no error text for the key.
        return phrasesAndSettingsProvider.getError(key)!!
    }

    /**
     * A null throwable does nothing. Otherwise the checks run in order, so an error that counts as
     * both server and network raises only the server event.
     */
    fun errorView(throwable: Throwable?) {

        throwable?.let { error ->
            if (NetworkError.isServerError(error)) {
                // The server-error event carries no message, so it fires whether or not the
                // throwable has one.
                mServerErrorLiveData.postValue(Unit)
            } else if (NetworkError.isNetworkError(error)) {
                mNetworkErrorLiveData.postValue(Unit)
            } else {
                error.message?.let {
                    mErrorMessageLiveData.postValue(it)
                }
                // Reached only for errors that are neither server nor network. The message, if
                // any, is posted before the app is invalidated.
                if (NetworkError.isAuthFailure(error)) {
                    App.instance.invalidate()
                }
            }
        }
    }

    fun showMessage(message: String) {
        mMessageLiveData.postValue(message)
    }

    /**
     * A null message falls back to the default error string resource.
     */
    fun showError(errorMessage: String?) {
        mErrorMessageLiveData.postValue(
            errorMessage
                ?: App.applicationContext().getString(R.string.default_error_message)
        )
    }

    fun isLoading(isLoading: Boolean) {
        mIsLoadingLiveData.postValue(isLoading)
    }

    /**
     * Returns true whenever errorFields is non-null, even if the collection is empty. Loading is
     * cleared either way.
     */
    fun <T> handleFieldError(baseError: BaseResponse.ErrorData<T>): Boolean {
        isLoading(false)
        baseError.errorFields?.let {
            return true
        } ?: return false
    }

    fun handleError(error: BaseResponse.Error) {
        isLoading(false)
        showError(error.msg)
    }

    // Runs block when the network is available; otherwise runs alternateBlock and reports a server error.
    protected fun CoroutineScope.execute(
        block: suspend CoroutineScope.() -> Unit,
        showLoading: Boolean = true,
        alternateBlock: (suspend () -> Unit)? = null,
    ) {
        launch {
            try {
                if (isNetworkAvailable()) {
                    // With showLoading false, no true is posted, yet false is still posted after
                    // the block finishes.
                    if (showLoading) isLoading(true)
                    block()
                    isLoading(false)
                } else {
                    // The alternate block runs first; then the server error event fires, so the
                    // event follows even when an alternate block exists.
                    alternateBlock?.let { it() }
                    mServerErrorLiveData.value = Unit
                }
            } catch (e: Exception) {
                // Connection and timeout failures are reported as a server error rather than a
                // message; the loading flag is reset on both paths.
                isLoading(false)
                if (e is ConnectException || e is SocketTimeoutException) {
                    mServerErrorLiveData.value = Unit
                } else {
                    // e.message may be null, and that null is set as is.
                    mErrorMessageLiveData.value = e.message
                }
                Timber.e(e)
            }
        }
    }

    // The forms the view models call: execute(scope) { } and scope.execute { }.
    @JvmName("executeIn")
    protected fun execute(
        scope: CoroutineScope,
        showLoading: Boolean = true,
        action: suspend CoroutineScope.() -> Unit,
    ) = scope.execute(action, showLoading)

    protected fun CoroutineScope.execute(
        showProgressBar: Boolean = true,
        action: suspend CoroutineScope.() -> Unit,
    ) = execute(action, showProgressBar)
}
