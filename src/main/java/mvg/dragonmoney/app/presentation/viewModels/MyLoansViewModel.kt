/*
 * Loads the user's loans and the texts the loans screen needs. getLoans publishes the list through
 * myLoansLiveData. getPhrases requests the "homepage" phrase through the base class and also
 * builds one map that holds both the loan phrases and the currency symbol setting.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.data.repository.loansRepository.ILoansRepository
import mvg.dragonmoney.app.presentation.root.BaseViewModel

class MyLoansViewModel(

        private val repository: ILoansRepository
) : BaseViewModel() {

    val myLoansLiveData = LiveEvent<List<LoansResponseModel>>()
    val loanPhrasesLiveData = LiveEvent<HashMap<String, String>>()

    /**
     * Takes no argument, so it does not clash with the base version that takes a key list, which
     * it calls for "homepage".
     */
    fun getPhrases() {
        getPhrases(listOf("homepage"))
        getLoansPhrases(
                listOf(
                        "status",
                        "received_amount",
                        "current_debt",
                        "payment_term",
                        "you_return",
                        "paid_amount",
                        "loan_amount",
                        "penalty",
                        "you_don't_have_any_loans_to_show"
                ),
                listOf(
                        "currency_symbol"
                )
        )
    }

    fun getLoans() {
        viewModelScope.execute {
            val response = repository.getLoans()

            if (response is BaseResponse.Success) {
                myLoansLiveData.value = response.data
            } else if (response is BaseResponse.Error) {
                handleError(response)
            } else if (response is BaseResponse.ErrorData) {
                // The return value is ignored, so field errors raise no event of their own here.
                handleFieldError(response)
            }
        }
    }

    private fun getLoansPhrases(
            phrases: List<String>,
            settings: List<String>
    ) {

        // Both lookups run in sequence in one coroutine, so the map is published once, after both
        // have returned.
        viewModelScope.execute {
            val hashMap = HashMap<String, String>()
            val resultSettings = getSettingsSync(settings)
            val resultPhrases = getPhrasesSync(phrases)

            hashMap.putAll(resultSettings)
            // Phrases are added after settings, so if a key is in both, the phrase value wins.
            hashMap.putAll(resultPhrases)
            loanPhrasesLiveData.value = hashMap
        }
    }
}
