/*
 * Requests the four phrase keys the update prompt dialog shows, through the inherited getPhrases.
 */
package mvg.dragonmoney.app.presentation.viewModels

import mvg.dragonmoney.app.presentation.root.BaseViewModel

class UpdateAppDialogViewModel() : BaseViewModel() {

    fun getPhrase() {
        val phraseList = listOf(
            "update_available",
            "would_you_like_to_update_application",
            "no",
            "yes"
        )
        getPhrases(phraseList)
    }
}
