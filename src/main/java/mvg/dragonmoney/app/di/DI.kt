/*
 * Holds the app-wide Koin container: init starts it with the Android context and all four modules,
 * and getKoinInstance lets code outside Koin resolve dependencies.
 */
package mvg.dragonmoney.app.di

import android.content.Context
import kotlinx.serialization.ExperimentalSerializationApi
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.context.startKoin

object DI {
    private lateinit var diApp: KoinApplication

    @ExperimentalSerializationApi
    fun init(appContext: Context) {
        // startKoin throws if Koin is already started, so init must run only once.
        diApp = startKoin {
            androidContext(appContext)
            modules(dataModule, mapperModule, presentationModule, microMoneyModule)
        }
    }

    inline fun <reified T> getKoinInstance(): T {
        // Создаем временный объект для доступа к Koin Component
        val koinComponent = object : KoinComponent {
            // The inject delegate is lazy, so resolution happens only on access in the return, and
            // fails unless init ran first.
            val value: T by inject()
        }
        return koinComponent.value
    }
}
