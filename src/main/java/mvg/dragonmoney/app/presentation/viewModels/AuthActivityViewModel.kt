package mvg.dragonmoney.app.presentation.viewModels

/**
 * The launcher's view model: reads the user state like SplashViewModel and holds the system splash
 * on screen until that state has been read.
 */
class AuthActivityViewModel : SplashViewModel() {

    /**
     * True while the user state has not been read yet; the splash stays up while this holds.
     */
    val keep: Boolean
        get() = userStateLiveData.value == null
}
