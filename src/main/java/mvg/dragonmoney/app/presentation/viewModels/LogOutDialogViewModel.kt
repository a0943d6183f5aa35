/*
 * Declares a view model with no members beyond those of BaseViewModel.
 */
package mvg.dragonmoney.app.presentation.viewModels

import mvg.dragonmoney.app.presentation.root.BaseViewModel

class LogOutDialogViewModel : BaseViewModel()
