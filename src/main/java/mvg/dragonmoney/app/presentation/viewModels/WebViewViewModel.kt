/*
 * Screen model for the web view, adding nothing to BaseViewModel.
 */
package mvg.dragonmoney.app.presentation.viewModels

import mvg.dragonmoney.app.presentation.root.BaseViewModel

class WebViewViewModel : BaseViewModel()
