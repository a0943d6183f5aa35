/*
 * Asks the base class for the phrases under the homepage and no_cards_found keys.
 */
package mvg.dragonmoney.app.presentation.viewModels

import mvg.dragonmoney.app.presentation.root.BaseViewModel

class MyCardsViewModel : BaseViewModel() {

    fun initPhrases() {
        getPhrases(listOf("homepage","no_cards_found"))
    }
}
