/*
 * Adds no members, so its behaviour comes only from BaseViewModel.
 */
package mvg.dragonmoney.app.presentation.viewModels

import mvg.dragonmoney.app.presentation.root.BaseViewModel

class DetailBankViewModel : BaseViewModel()
