/*
 * Registers every screen and dialog view model with Koin, so the views obtain them through Koin
 * instead of calling their constructors. Each viewModel block is a factory that Koin runs when the
 * view model is first requested, and Koin keeps the instance tied to the Android ViewModel
 * lifecycle. Each get() inside a block is resolved by the parameter type the constructor expects,
 * from definitions in whatever modules are loaded with this one.
 */
package mvg.dragonmoney.app.di

import kotlinx.serialization.ExperimentalSerializationApi
import mvg.dragonmoney.app.presentation.viewModels.AuthActivityViewModel
import mvg.dragonmoney.app.presentation.viewModels.AuthViewModel
import mvg.dragonmoney.app.presentation.viewModels.ChangePasswordViewModel
import mvg.dragonmoney.app.presentation.viewModels.CitiesViewModel
import mvg.dragonmoney.app.presentation.viewModels.ContactsViewModel
import mvg.dragonmoney.app.presentation.viewModels.ContactsWarningViewModel
import mvg.dragonmoney.app.presentation.viewModels.CoreViewModel
import mvg.dragonmoney.app.presentation.viewModels.CreateLoanViewModel
import mvg.dragonmoney.app.presentation.viewModels.LanguageViewModel
import mvg.dragonmoney.app.presentation.viewModels.LoanDialogViewModel
import mvg.dragonmoney.app.presentation.viewModels.LogOutDialogViewModel
import mvg.dragonmoney.app.presentation.viewModels.MainViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyCardsViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyEmailViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyLoansViewModel
import mvg.dragonmoney.app.presentation.viewModels.MyPhotoViewModel
import mvg.dragonmoney.app.presentation.viewModels.NetworkStatusViewModel
import mvg.dragonmoney.app.presentation.viewModels.NotificationCenterViewModel
import mvg.dragonmoney.app.presentation.viewModels.NotificationDetailsViewModel
import mvg.dragonmoney.app.presentation.viewModels.PhoneViewModel
import mvg.dragonmoney.app.presentation.viewModels.SettingsViewModel
import mvg.dragonmoney.app.presentation.viewModels.SplashViewModel
import mvg.dragonmoney.app.presentation.viewModels.UpdateAppDialogViewModel
import mvg.dragonmoney.app.presentation.viewModels.UpdateAppViewModel
import mvg.dragonmoney.app.presentation.viewModels.UserProfileViewModel
import mvg.dragonmoney.app.presentation.viewModels.WebViewViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The opt-in marker carries over to presentationModule, so any code that uses it must also opt in
 * to the experimental serialization API.
 */
@ExperimentalSerializationApi
val presentationModule = module {
    // These blocks take no arguments, so Koin can build them without any other definitions.
    viewModel { SplashViewModel() }
    viewModel { LanguageViewModel(get()) }
    // The number of get() calls must match the constructor's parameters; two parameters of the
    // same type receive the same definition unless a qualifier is given.
    viewModel { CoreViewModel(get(), get()) }

    // If any of these four types has no definition, resolution fails when MainViewModel is
    // requested, not when the module loads.
    viewModel { MainViewModel(get(), get(), get(), get()) }
    viewModel { UserProfileViewModel() }
    viewModel { ContactsViewModel() }
    viewModel { SettingsViewModel(get()) }
    viewModel { MyEmailViewModel(get()) }
    viewModel { MyPhotoViewModel() }
    viewModel { ChangePasswordViewModel(get()) }
    viewModel { MyLoansViewModel(get()) }
    viewModel { CreateLoanViewModel(get()) }
    viewModel { LogOutDialogViewModel() }
    viewModel { LoanDialogViewModel() }
    viewModel { AuthViewModel(get(), get()) }
    viewModel { PhoneViewModel(get()) }
    viewModel { ContactsWarningViewModel() }
    viewModel { CitiesViewModel(get()) }
    viewModel { NetworkStatusViewModel() }
    viewModel { NotificationCenterViewModel(get()) }
    viewModel { NotificationDetailsViewModel(get()) }
    viewModel { AuthActivityViewModel() }
    viewModel { WebViewViewModel() }
    viewModel { MyCardsViewModel() }
    viewModel { UpdateAppViewModel(get()) }
    // Each class appears once here; registering the same class twice would make two definitions
    // clash.
    viewModel { UpdateAppDialogViewModel() }
}
