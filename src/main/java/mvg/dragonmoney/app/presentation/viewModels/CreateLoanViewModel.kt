/*
 * Runs the last stage of a loan application. updateFromAdditional fills the shared loan and user
 * models, then the screen asks for a bank statement ticket with submitBankTicket and starts
 * linking a card with startAddCardProcess. checkFinishStatus later verifies that card step; on
 * success it copies the card auth code, email and ticket credentials onto createLoanModel, records
 * the web-view stage and calls createLoan. createLoan updates the user profile and contacts in
 * parallel, stops if either fails, and only then submits the loan. Results reach the view through
 * one-shot LiveEvent fields and the base class's loan-success live data.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.cancel
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.primaryConstructor
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.InitializeRequestModel
import mvg.dragonmoney.app.data.models.http.InitializeResponseModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyRequestModel
import mvg.dragonmoney.app.data.models.http.TicketRequestModel
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.repository.loansRepository.ILoansRepository
import mvg.dragonmoney.app.models.BankModel

class CreateLoanViewModel(private val repository: ILoansRepository) :
    BaseCreateLoanViewModel(repository) {

    companion object {
        /**
         * Stage name passed to updateStage just before the loan is submitted after a verified card
         * step.
         */
        const val STAGE_WEB_VIEW = "web_view_passed"
    }

    /**
     * One-shot signal, so a rotation or re-subscription does not replay the start of the card
     * flow.
     */
    val startAddCardProcessLiveData = LiveEvent<Unit>()

    val ticketRequestLiveData = LiveEvent<Unit>()

    var email: String? = null
    /**
     * Set by startAddCardProcess; its reference is what checkFinishStatus sends for verification,
     * so a null here sends a null reference.
     */
    var payStackResponseModel: InitializeResponseModel? = null

    /**
     * Ticket credentials are copied into the loan request only when checkFinishStatus succeeds, so
     * they must be set before that call.
     */
    var ticketId: String? = null
    var ticketPassword: String? = null

    /**
     * Filled by updateFromAdditional and read only inside createLoan as the source for properties
     * that updateUserModel leaves null.
     */
    private var additionalInfoUserModel: UserModel? = null

    override fun updateFromAdditional(userModel: UserModel, deviceId: String) {
        // Stores the address, work and account data on the shared models and keeps userModel as
        // the fallback source for the later user update in createLoan. Done at once, not after a
        // network check, so the ticket or card request that the caller starts next reads them.
        run {
            userDataModel.livingAddressProperties = userModel.livingAddress
            userDataModel.workProperties = userModel.work
            createLoanModel.amount = selectedAmount
            createLoanModel.payAccount = userModel.payAccount
            createLoanModel.userData = userDataModel
            createLoanModel.termDate = selectedTerm
            createLoanModel.pictures = picturesId
            // Fixed source tag sent with every loan created from this view model.
            createLoanModel.loanSource = "android_app"
            createLoanModel.deviceID = deviceId
            additionalInfoUserModel = userModel
        }
    }

    fun initDetailBankPhrases(bankDescription: String?) {
        // A null bankDescription is left out of the key list.
        getPhrases(
            listOfNotNull(
                "additional_information",
                "instruction",
                "put_in_your_bank_information",
                "submit",
                "ticket_id",
                "password",
                bankDescription
            )
        )
    }

    fun checkFinishStatus() {
        // Verification needs payStackResponseModel from an earlier successful startAddCardProcess.
        execute(viewModelScope, action = {
            val model = PayStackVerifyRequestModel(payStackResponseModel?.reference)
            val response = repository.checkFinishResult(model)
            if (response is BaseResponse.Success) {
                createLoanModel.paystackAuthCode = response.data.auth_code
                createLoanModel.paystackEmail = email
                createLoanModel.myBankStatementTicket = ticketId
                createLoanModel.myBankStatementPassword = ticketPassword
                // The stage is recorded before createLoan starts, so it is already set even if the
                // later updates fail.
                updateStage(STAGE_WEB_VIEW)
                createLoan()
            } else if (response is BaseResponse.Error) {
                handleError(response)
            } else if (response is BaseResponse.ErrorData) {
                // The detail message is shown only when handleFieldError returns true.
                if (handleFieldError(response)) {
                    showError(response.errorFields?.detail)
                }
            }
        })
    }

    private fun createLoan() {
        execute(viewModelScope, action = {
            val updateParamsDeferred = async {
                // Rebuild the user model property by property, taking values from updateUserModel
                // and falling back to the model received from the additional info step
                val newUserModel = updateUserModel?.let { userModel ->
                    val fallbackModel = additionalInfoUserModel

                    // Each primary constructor parameter is matched by name to a declared
                    // property, then filled from updateUserModel, or from the fallback when that
                    // value is null. For example, a null work on updateUserModel but a set work on
                    // the fallback gives the new model the fallback's work. A parameter with no
                    // matching property gets null.
                    UserModel::class.declaredMemberProperties.associateBy { it.name }
                        .let { propertiesByName ->
                            UserModel::class.primaryConstructor?.let { primaryConstructor ->
                                primaryConstructor.parameters
                                    .associateWith { parameter ->
                                        val property = propertiesByName[parameter.name]

                                        property?.get(userModel) ?: fallbackModel?.let {
                                            property?.get(fallbackModel)
                                        }
                                    }
                                    .let(primaryConstructor::callBy)
                            }
                        }

                }

                // When updateUserModel is null no profile update is sent and this branch counts as
                // passed.
                val updateParamsResponse = newUserModel?.let { userRepository.updateUser(it) }
                if (updateParamsResponse is BaseResponse.Error) {
                    handleError(updateParamsResponse)
                    // Cancelling this deferred keeps the loan from being submitted below.
                    cancel("")
                } else if (updateParamsResponse is BaseResponse.ErrorData) {
                    handleFieldError(updateParamsResponse)
                    cancel("")
                }
            }
            val updateContactsDeferred = async {
                // Runs at the same time as the profile update; both must finish before the loan
                // request.
                val newContactsResponse = userRepository.updateUserContacts(newContactsModel)

                if (newContactsResponse is BaseResponse.Error) {
                    handleError(newContactsResponse)
                    cancel("")
                } else if (newContactsResponse is BaseResponse.ErrorData) {
                    handleFieldError(newContactsResponse)
                    cancel("")
                }
            }

            awaitAll(updateParamsDeferred, updateContactsDeferred)

            if (updateParamsDeferred.isCancelled || updateContactsDeferred.isCancelled) {
                // Either failed update has already reported its error, so the loan request is
                // skipped.
                return@execute
            }

            val response = repository.createLoans(createLoanModel)
            if (response is BaseResponse.Success) {
                // Posted only after both updates and the loan request succeed.
                createLoanSuccessLiveData.value = response.data
            } else if (response is BaseResponse.ErrorData) {
                handleFieldError(response)
            } else if (response is BaseResponse.Error) {
                handleError(response)
            }
        })
    }

    /**
     * Reads the pay account stored by updateFromAdditional, so it must run after that call; a null
     * bank model sends a null id and name.
     */
    fun submitBankTicket(model: BankModel?) {
        execute(viewModelScope, action = {
            val ticketModel = TicketRequestModel(
                createLoanModel.payAccount?.accountNumber,
                model?.id,
                userDataModel.phone,
                model?.name
            )
            val response = repository.myStatementRequest(ticketModel)
            if (response is BaseResponse.Success) {
                // Signals that the statement request was accepted; the ticket id and password are
                // entered afterwards.
                ticketRequestLiveData.value = Unit
            } else if (response is BaseResponse.Error) {
                handleError(response)
            } else if (response is BaseResponse.ErrorData) {
                handleFieldError(response)
            }
        })
    }

    /**
     * Sends the current email, so it must be set first; a null email goes into the request as
     * null.
     */
    fun startAddCardProcess() {
        execute(viewModelScope, action = {
            val requestModel = InitializeRequestModel(email)
            val response = repository.startAddCardProcess(requestModel)

            if (response is BaseResponse.Success) {
                // The signal fires before payStackResponseModel is assigned on the next line.
                startAddCardProcessLiveData.value = Unit
                payStackResponseModel = response.data
            } else if (response is BaseResponse.ErrorData) {
                if (handleFieldError(response)) {
                    showError(response.errorFields?.detail)
                }
            } else if (response is BaseResponse.Error) {
                handleError(response)
            }
        })
    }
}
