/*
 * Registers the app's data layer with Koin: a shared Json, three Room databases, DataStore, an
 * OkHttp client, Retrofit, the API interfaces, DAOs and repositories. Requests flow Interceptor →
 * OkHttpClient → Retrofit → API proxies → repositories, while databases feed DAOs, which feed the
 * provider and repositories. Every `single` is built lazily on its first `get` and then shared, so
 * declaration order doesn't matter. The notification repository looks up its three mappers in the
 * Koin graph, so they must be registered there before it is first requested.
 */
package mvg.dragonmoney.app.di

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.room.Room
import com.jakewharton.retrofit2.converter.kotlinx.serialization.asConverterFactory
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.json.Json
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.App.Companion.dataStore
import mvg.dragonmoney.app.data.AppPhrasesDataBase
import mvg.dragonmoney.app.data.AppSettingsDataBase
import mvg.dragonmoney.app.data.PhrasesAndSettingsProvider
import mvg.dragonmoney.app.data.UserDataBase
import mvg.dragonmoney.app.data.api.AppCommonApi
import mvg.dragonmoney.app.data.api.AuthApi
import mvg.dragonmoney.app.data.api.LoansApi
import mvg.dragonmoney.app.data.api.LocalizationAndSettingsApi
import mvg.dragonmoney.app.data.api.NotificationsApi
import mvg.dragonmoney.app.data.api.UserApi
import mvg.dragonmoney.app.data.dao.appDb.AppCommonDao
import mvg.dragonmoney.app.data.dao.phrasesDb.PhrasesDao
import mvg.dragonmoney.app.data.dao.settingsDb.SettingsDao
import mvg.dragonmoney.app.data.repository.appCommonRepository.AppCommonRepositoryImpl
import mvg.dragonmoney.app.data.repository.appCommonRepository.IAppCommonRepository
import mvg.dragonmoney.app.data.repository.authRepository.AuthRepositoryImpl
import mvg.dragonmoney.app.data.repository.authRepository.IAuthRepository
import mvg.dragonmoney.app.data.repository.loansRepository.ILoansRepository
import mvg.dragonmoney.app.data.repository.loansRepository.LoansRepositoryImpl
import mvg.dragonmoney.app.data.repository.localizationRepository.ILocalizationAndSettingsRepository
import mvg.dragonmoney.app.data.repository.localizationRepository.LocalizationAndSettingsRepositoryImpl
import mvg.dragonmoney.app.data.repository.notificationRepository.INotificationRepository
import mvg.dragonmoney.app.data.repository.notificationRepository.NotificationRepositoryImpl
import mvg.dragonmoney.app.data.repository.userRepository.IUserRepository
import mvg.dragonmoney.app.data.repository.userRepository.UserRepositoryImpl
import mvg.dragonmoney.app.presentation.ui.notification.mapper.NotificationDTOListMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadAllRequestModelToDTOMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadStateRequestModelToDTOMapper
import mvg.dragonmoney.app.shared.DataStoreUtils
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import retrofit2.Retrofit

@ExperimentalSerializationApi
val dataModule = module {

    // One Json instance serves the Retrofit converter. `coerceInputValues` turns nulls or unknown
    // enum values for non-null properties that have defaults into those defaults.
    // `ignoreUnknownKeys` stops extra server fields from failing decoding.
    single<Json> {
        Json {
            coerceInputValues = true
            ignoreUnknownKeys = true
        }
    }

    // Each database has its own file name, so the three never share storage. `build()` only
    // configures the database; it is opened on the first DAO access.
    single<AppPhrasesDataBase> {
        Room.databaseBuilder(
            App.applicationContext(),
            AppPhrasesDataBase::class.java,
            "phrases_db"
        ).build()
    }

    single<AppSettingsDataBase> {
        Room.databaseBuilder(
            App.applicationContext(),
            AppSettingsDataBase::class.java,
            "settings_db"
        ).build()
    }

    single<UserDataBase> {
        Room.databaseBuilder(
            App.applicationContext(),
            UserDataBase::class.java,
            "user_db"
        ).build()
    }

    single<DataStore<Preferences>> {
        androidContext().dataStore
    }

    // OkHttp runs this on the call's own thread, so `runBlocking` holds that thread until the
    // token and language are read from DataStore. The values are read again for every request, so
    // a new login or language choice applies to the next call.
    single<Interceptor> {
        Interceptor { chain ->

            val token = runBlocking { DataStoreUtils.getAuthToken() }
            val language = runBlocking { DataStoreUtils.getSelectedLanguage() }

            val request = chain.request().newBuilder()
                .addHeader("Content-Type", CONTENT_TYPE)
                .addHeader("Authorization", token)
            // The language header is optional: when no language is stored, the request goes out
            // with only Content-Type and Authorization.
            if (language != null) {
                request.addHeader("Accept-Language", language.tag)
            }
            chain.proceed(request.build())
        }
    }

    // Connect, read and write timeouts are each 180 seconds, so a stalled call can wait up to
    // three minutes per phase before failing.
    single<OkHttpClient> {
        val httpClient = OkHttpClient.Builder()
            .connectTimeout(180, TimeUnit.SECONDS)
            .readTimeout(180, TimeUnit.SECONDS)
            .writeTimeout(180, TimeUnit.SECONDS)
            .addInterceptor(interceptor = get<Interceptor>())

        // This is added after the header interceptor, so it logs the request with the added
        // headers. At BASIC it records only the request line and the response code, time and size,
        // not headers or bodies.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC)
        httpClient.addInterceptor(loggingInterceptor)
        httpClient.build()

    }

    // The base URL is read from the `dragonmoney.base_url` system property and falls back to the
    // default. Retrofit throws if its path doesn't end with "/". All API proxies below share this
    // client and converter.
    single<Retrofit> {
        Retrofit
            .Builder()
            .client(get<OkHttpClient>())
            .baseUrl(System.getProperty("dragonmoney.base_url", "https://backend.lending-app.example/"))
            .addConverterFactory(
                get<Json>().asConverterFactory(
                    CONTENT_TYPE.toMediaType()
                )
            )
            .build()
    }

    single<PhrasesDao> {
        get<AppPhrasesDataBase>().phrasesDao()
    }

    single<SettingsDao> {
        get<AppSettingsDataBase>().settingsDao()
    }

    // SettingsDao and AppCommonDao both come from the settings database.
    single<AppCommonDao> {
        get<AppSettingsDataBase>().appCommonDao()
    }

    single<AuthApi> {
        get<Retrofit>().create(AuthApi::class.java)
    }

    single<AppCommonApi> {
        get<Retrofit>().create(AppCommonApi::class.java)
    }

    single<UserApi> {
        get<Retrofit>().create(UserApi::class.java)
    }

    single<LocalizationAndSettingsApi> {
        get<Retrofit>().create(LocalizationAndSettingsApi::class.java)
    }

    single<LoansApi> {
        get<Retrofit>().create(LoansApi::class.java)
    }

    single<NotificationsApi> {
        get<Retrofit>().create(NotificationsApi::class.java)
    }

    // As a `factory`, each injection gets a new provider, but it wraps the same singleton DAOs.
    factory<PhrasesAndSettingsProvider> {
        PhrasesAndSettingsProvider(
            phrasesDao = get(),
            settingsDao = get()
        )
    }

    // Needs IUserRepository, which Koin resolves on demand even though it is declared below.
    single<IAuthRepository> {
        AuthRepositoryImpl(
            api = get(),
            userRepository = get()
        )
    }

    single<IUserRepository> {
        UserRepositoryImpl(
            userApi = get()
        )
    }

    single<ILocalizationAndSettingsRepository> {
        LocalizationAndSettingsRepositoryImpl(
            api = get(),
            commonDao = get(),
            settingsDao = get(),
            phrasesDao = get()
        )
    }

    single<IAppCommonRepository> {
        AppCommonRepositoryImpl(
            api = get(),
            dao = get()
        )
    }

    single<ILoansRepository> {
        LoansRepositoryImpl(
            api = get()
        )
    }

    single<INotificationRepository> {
        NotificationRepositoryImpl(
            notificationsApi = get(),
            notificationListMapper = get<NotificationDTOListMapper>(),
            readStateRequestModelToDTOMapper = get<ReadStateRequestModelToDTOMapper>(),
            readAllRequestMapper = get<ReadAllRequestModelToDTOMapper>(),
        )
    }
}

/**
 * The same value sets the Content-Type request header and the media type of the JSON converter.
 */
private const val CONTENT_TYPE = "application/json"
