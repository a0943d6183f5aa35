/*
 * Display operations a screen implements: loading indicator, phrase refresh, messages and errors.
 */
package mvg.dragonmoney.app.presentation.root

interface IBaseView {
    fun showLoading()
    fun dismissLoading()
    fun refreshPhrases()
    fun onMessage(message: String)
    fun onErrorMessage(message: String)
    fun showNetworkError()
    fun showServerError()
}
