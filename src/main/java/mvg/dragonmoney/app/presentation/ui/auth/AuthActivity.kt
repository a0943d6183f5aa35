/*
 * Entry screen that decides, once app data is loaded, whether to open the main screen or show
 * sign-up. Loading app data triggers getUserState, and the user state that comes back picks the
 * destination. The splash screen stays up while authViewModel.keep is true. start relaunches this
 * activity as the root of a fresh task.
 */
package mvg.dragonmoney.app.presentation.ui.auth

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.launch

import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.databinding.ActivityAuthBinding
import mvg.dragonmoney.app.models.UserState
import mvg.dragonmoney.app.presentation.root.BaseActivity
import mvg.dragonmoney.app.presentation.ui.auth.sign_in_up.SignUpFragment
import mvg.dragonmoney.app.presentation.ui.main.MainActivity
import mvg.dragonmoney.app.presentation.viewModels.AuthActivityViewModel
import mvg.dragonmoney.app.presentation.viewModels.CoreViewModel
import mvg.dragonmoney.app.shared.openFragment

import org.koin.androidx.viewmodel.ext.android.viewModel

class AuthActivity : BaseActivity<ActivityAuthBinding>(R.layout.activity_auth) {

    private val authViewModel: AuthActivityViewModel by viewModel()
    private val coreViewModel: CoreViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen has to be installed before super.onCreate, because it must be
        // in place before the content view is set.
        initSplash()
        super.onCreate(savedInstanceState)
        loadingProgressLayout = binding.progressLayout
        initViewModel()
        // Runs after initViewModel, so userStateObserver is already registered when app data
        // arrives and getUserState is called.
        initCoreViewModel()
    }

    private fun initSplash() {
        val splashScreen = installSplashScreen()
        // The condition is checked again and again while the splash is shown, and the splash stays
        // until keep turns false.
        splashScreen.setKeepOnScreenCondition { authViewModel.keep }
    }

    private fun initCoreViewModel() {
        coreViewModel.setupObservers(this)

        coreViewModel.appDataLiveData.observe(this, appDataObserver)
        coreViewModel.initAppData()
    }

    private val appDataObserver: Observer<Unit> = Observer {
        authViewModel.getUserState()
    }

    private fun initViewModel() {
        authViewModel.setupObservers(this)

        authViewModel.userStateLiveData.observe(this@AuthActivity, userStateObserver)
    }

    private val userStateObserver = Observer<UserState> {
        lifecycleScope.launch {
            // A logged-in user goes to MainActivity, and any other state opens SignUpFragment.
            when (it) {
                is UserState.Logged -> MainActivity.start(this@AuthActivity)
                else -> openFragment(SignUpFragment.getInstance())
            }
        }
    }

    companion object {
        fun start(from: Context) {
            val intent = Intent(from, AuthActivity::class.java)
            // Combining CLEAR_TASK with NEW_TASK finishes every activity already in the task, so
            // this screen becomes the only one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            from.startActivity(intent)
        }
    }
}
