/*
 * Sets up the application process: on creation it starts dependency injection, installs a
 * process-wide crash handler and applies the saved light or dark theme. The class keeps a static
 * reference to itself so other code can reach the application context and the shared preferences
 * DataStore. Within this class the injected databases are used only by invalidate, which wipes
 * them along with the preferences before opening the login screen. rethrow lets crash handling
 * pass an exception back to whichever default handler existed before this one was installed.
 */
package mvg.dragonmoney.app

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.launch
import kotlinx.serialization.ExperimentalSerializationApi
import mvg.dragonmoney.app.data.AppPhrasesDataBase
import mvg.dragonmoney.app.data.AppSettingsDataBase
import mvg.dragonmoney.app.data.UserDataBase
import mvg.dragonmoney.app.di.DI
import mvg.dragonmoney.app.presentation.ui.auth.AuthActivity
import mvg.dragonmoney.app.shared.DataStoreUtils
import org.koin.android.ext.android.inject

class App : Application() {

    //数据库
    private val settingsDataBase by inject<AppSettingsDataBase>()
    /**
     * Koin resolves these lazily on first access, so DI.init in onCreate must have run before
     * invalidate reads them.
     */
    private val phrasesDataBase by inject<AppPhrasesDataBase>()
    private val userDataBase by inject<UserDataBase>()

    //原始的应用程序崩溃默认处理器
    private var originalUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null

    companion object {
        /** [PREFERENCES]=偏好设置名称 */
        private const val PREFERENCES = "Preferences"
        /**
         * Assigned in the init block when the system constructs the application, so it is set
         * before onCreate runs; reading it earlier throws.
         */
        lateinit var instance: App
            private set


        /**
         * The preferencesDataStore delegate yields a single DataStore for the "Preferences" file,
         * whichever Context it is read through.
         */
        @JvmStatic
        val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = PREFERENCES)

        fun applicationContext(): Context {
            return instance.applicationContext
        }
    }

    init {
        instance = this
    }

    var isDarkMode = false

    @ExperimentalSerializationApi
    override fun onCreate() {
        super.onCreate()
        //有这个Android上下文才能开始初始化
        DI.init(this)
        // Runs after DI.init. The installed handler opens the crash screen and does not call the
        // saved original handler itself.
        registerGlobalExceptionHandler()
        // Only launches a coroutine, so isDarkMode may still be false when onCreate returns.
        checkSelectedAppThemeMode()
    }

    /**
     * 检查当前APP是浅色还是深色模式
     */
    private fun checkSelectedAppThemeMode() {
        CoroutineScope(Dispatchers.Main).launch {
            // Only an explicit light or dark choice is passed to setDefaultNightMode; any other
            // stored value leaves the default night mode alone and just records the system's
            // current state.
            when (val mode = DataStoreUtils.getSelectedAppTheme()) {
                AppCompatDelegate.MODE_NIGHT_NO -> {
                    //浅色模式
                    isDarkMode = false
                    //设置日/夜间模式
                    AppCompatDelegate.setDefaultNightMode(mode)
                }

                AppCompatDelegate.MODE_NIGHT_YES -> {
                    //深色模式
                    isDarkMode = true
                    //设置日/夜间模式
                    AppCompatDelegate.setDefaultNightMode(mode)
                }

                else -> {
                    //自动 - 跟随系统设置
                    when (resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
                        // Masking with UI_MODE_NIGHT_MASK (0x30) keeps only the night bits, e.g.
                        // 0x21 becomes 0x20, which is UI_MODE_NIGHT_YES. If resources or the
                        // configuration is null, no branch matches and isDarkMode keeps its
                        // previous value.
                        Configuration.UI_MODE_NIGHT_YES -> {
                            //深色模式
                            isDarkMode = true
                        }
                        Configuration.UI_MODE_NIGHT_NO -> {
                            //浅色模式
                            isDarkMode = false
                        }
                        Configuration.UI_MODE_NIGHT_UNDEFINED -> {
                            //浅色模式
                            isDarkMode = false
                        }
                    }
                }
            }
        }
    }

    /**
     * 注销到用户的登录页
     */
    fun invalidate() {
        CoroutineScope(Dispatchers.IO).launch {
            // The preference clear and the three table wipes run concurrently on IO. awaitAll
            // holds until all of them finish, so the login screen opens only once every store is
            // empty. If any one of them fails, awaitAll throws and AuthActivity is not started.
            awaitAll(
                async { dataStore.edit { it.clear() } },
                async { settingsDataBase.clearAllTables() },
                async { userDataBase.clearAllTables() },
                async { phrasesDataBase.clearAllTables() }
            )
            //启动授权页面
           AuthActivity.start(this@App)
        }
    }

    /**
     * 注册一个全局异常处理程序
     */
    private fun registerGlobalExceptionHandler() {
        // Captured only once, so a second call cannot record this class's own handler as the
        // original.
        if (this.originalUncaughtExceptionHandler == null) {
            this.originalUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        }

        Thread.setDefaultUncaughtExceptionHandler { thread: Thread, throwable: Throwable ->
            startActivity(CrashReportActivity.newIntent(this, thread, throwable))
        }
    }

    /**
     * 抛出异常
     *
     * @param thread 线程
     * @param throwable 异常
     */
    fun rethrow(thread: Thread, throwable: Throwable) {
        // With no earlier handler the throwable is thrown again on the calling thread; otherwise
        // it is handed to the saved handler.
        if (this.originalUncaughtExceptionHandler == null) {
            throw throwable
        } else {
            this.originalUncaughtExceptionHandler!!.uncaughtException(thread, throwable)
        }
    }


}
