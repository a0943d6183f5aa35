package mvg.dragonmoney.app.di

import mvg.dragonmoney.app.presentation.viewModels.DetailBankViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Not listed in DI.init, so DetailBankViewModel resolves only if this module is loaded elsewhere.
 */
val microMoneyModule = module {
    viewModel { DetailBankViewModel() }
}
