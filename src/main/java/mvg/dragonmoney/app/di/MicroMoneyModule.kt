/*
 * Registers DetailBankViewModel with Koin's viewModel factory.
 */
package mvg.dragonmoney.app.di

import mvg.dragonmoney.app.presentation.viewModels.DetailBankViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val microMoneyModule = module {
    viewModel { DetailBankViewModel() }
}
