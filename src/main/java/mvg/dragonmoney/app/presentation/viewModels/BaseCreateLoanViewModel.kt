/*
 * Collects a loan application across several screens into shared mutable models and then submits
 * it. Per-step setters fill userDataModel, updateUserModel, newContactsModel and picturesId.
 * updateFromAdditional copies these, plus selectedAmount and selectedTerm, into createLoanModel
 * and calls createLoan. createLoan runs a user update and a contacts update in parallel, then
 * sends the loan and posts its response to createLoanSuccessLiveData. getProcessStages caches
 * stages that updateStage searches by name; if they were never loaded, updateStage sends a null
 * id.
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
import mvg.dragonmoney.app.data.models.http.ContactModel
import mvg.dragonmoney.app.data.models.http.CreateLoanModel
import mvg.dragonmoney.app.data.models.http.CreateLoanResponseModel
import mvg.dragonmoney.app.data.models.http.ProcessingStagesResponse
import mvg.dragonmoney.app.data.models.http.UpdateStage
import mvg.dragonmoney.app.data.models.http.UserDataModel
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.repository.loansRepository.ILoansRepository
import mvg.dragonmoney.app.models.ContactsUiModel
import mvg.dragonmoney.app.presentation.root.BaseVerifyViewModel
import mvg.dragonmoney.app.presentation.ui.create_loan.ActiveUserType

abstract class BaseCreateLoanViewModel(
    private val repository: ILoansRepository
) : BaseVerifyViewModel() {

    /**
     * A LiveEvent delivers each posted loan response once, so an observer that subscribes later
     * does not see the same success again.
     */
    val createLoanSuccessLiveData = LiveEvent<CreateLoanResponseModel>()

    private val phoneOrEmailActiveLiveData = LiveEvent<ActiveUserType>()
    /**
     * Returns the mutable event itself; getUserData posts the ActiveUserType value to it.
     */
    fun isPhoneOrEmailActive() = phoneOrEmailActiveLiveData

    /**
     * These raw strings are copied unchanged into createLoanModel.amount and termDate; they stay
     * null if the screen never set them.
     */
    var selectedAmount: String? = null
    var selectedTerm: String? = null

    protected var createLoanModel = CreateLoanModel()
    protected var userDataModel = UserDataModel()
    /**
     * Only updateUserMainInfo sets this; while it is null, createLoan skips the user update and
     * treats that step as passed.
     */
    protected var updateUserModel: UserModel? = null

    protected var newContactsModel = listOf<ContactModel>()
    protected var picturesId: List<Long>? = null

    protected var processingStages: List<ProcessingStagesResponse>? = null

    fun updateUserMainInfo(
        id: Long,
        firstName: String,
        lastName: String,
        phone: String
    ) {
        updateUserModel = UserModel(
            id = id,
            firstName = firstName,
            lastName = lastName,
            phone = phone
        )
        // This replaces the whole UserDataModel, so contacts stored earlier by updateFromContacts
        // are dropped; call this before updateFromContacts.
        userDataModel = UserDataModel(
            firstName = firstName,
            lastName = lastName,
            phone = phone
        )
    }

    fun updateFromContacts(newContacts: List<ContactsUiModel>) {
        execute(viewModelScope) {
            // onEach rewrites phone on the caller's ContactsUiModel objects before they are
            // mapped; for example, with a country code setting of 7, "9001234567" becomes
            // "+79001234567".
            newContactsModel = newContacts.onEach {
                checkNeedAddCountryCode(it)
            }.map {
                val relationship = it.relationshipModel
                ContactModel(
                    it.id,
                    it.number,
                    it.fullName,
                    relationship?.name,
                    relationship?.guid,
                    it.phone
                )
            }
            // Stored on whichever userDataModel exists when this coroutine runs.
            userDataModel.contacts = newContactsModel
        }
    }

    private suspend fun checkNeedAddCountryCode(contactsUIModel: ContactsUiModel) {
        val phone = contactsUIModel.phone
        // A "+" anywhere in the number counts as already having a code; null phones are left as
        // they are.
        if (phone != null && !phone.contains("+")) {
            val countryCode = getSettingSync("country_phone_code")
            contactsUIModel.phone = "+${countryCode}${contactsUIModel.phone}"
        }
    }

    fun updateFromMyPhoto(uploadedFiles: Collection<Long>) {
        picturesId = uploadedFiles.toList()
    }

    open fun updateFromAdditional(
        userModel: UserModel,
        deviceId: String
    ) {

        // The fields are copied inside the coroutine, so createLoanModel is not filled until
        // execute runs this block.
        execute(viewModelScope) {
            userDataModel.livingAddressProperties = userModel.livingAddress
            userDataModel.workProperties = userModel.work

            createLoanModel.amount = selectedAmount
            createLoanModel.payAccount = userModel.payAccount
            createLoanModel.userData = userDataModel
            createLoanModel.termDate = selectedTerm
            createLoanModel.pictures = picturesId
            createLoanModel.loanSource = "android_app"
            createLoanModel.deviceID = deviceId
            // createLoan starts its own execute block, so the loan request is a separate coroutine
            // nested inside this one.
            createLoan(userModel)
        }
    }

    open fun createLoan(userModel: UserModel) {
        execute(viewModelScope) {

            val createUserModelDeferred = async {
                val currentUserModel = updateUserModel

                var finalModel: UserModel? = null

                if (currentUserModel != null) {
                    // Build a new model: non-null values of updateUserModel win, the rest comes from userModel
                    val propertiesByName =
                        UserModel::class.declaredMemberProperties.associateBy { it.name }
                    // Merge by reflection: each constructor parameter takes the same-named
                    // property from updateUserModel, or from userModel when that value is null.
                    // For example, firstName "Ann" from the main info screen and work W from
                    // userModel gives a model holding both. A parameter with no matching property
                    // gets null.
                    finalModel = UserModel::class.primaryConstructor?.let { constructor ->
                        constructor.callBy(
                            constructor.parameters.associateWith { parameter ->
                                val property = propertiesByName[parameter.name]
                                property?.get(currentUserModel) ?: property?.get(userModel)
                            }
                        )
                    }
                }

                // result is null when no merge happened, and neither error branch then runs.
                val result = finalModel?.let {
                    userRepository.updateUser(it)
                }

                if (result is BaseResponse.Error) {
                    handleError(result).also {
                        // handleError reports the error first; cancel then cancels this async job
                        // so the check after awaitAll can detect the failure.
                        cancel("")
                    }
                } else if (result is BaseResponse.ErrorData) {
                    handleFieldError(result).also {
                        cancel("")
                    }
                }
            }

            // Runs at the same time as the user update; an empty newContactsModel is still sent.
            val updateUserContactsModelDeferred = async {

                val result = userRepository.updateUserContacts(newContactsModel)

                if (result is BaseResponse.Error) {
                    handleError(result).also {
                        cancel("")
                    }
                } else if (result is BaseResponse.ErrorData) {
                    handleFieldError(result).also {
                        cancel("")
                    }
                }
            }

            // Suspends until both updates have finished or been cancelled.
            awaitAll(
                createUserModelDeferred,
                updateUserContactsModelDeferred
            )

            // The loan is created only when neither update cancelled itself after an error.
            if (!createUserModelDeferred.isCancelled && !updateUserContactsModelDeferred.isCancelled) {
                val result = repository
                    .createLoans(createLoanModel)

                if (result is BaseResponse.Success) {
                    createLoanSuccessLiveData.value = result.data
                } else if (result is BaseResponse.ErrorData) {
                    handleFieldError(result)
                } else if (result is BaseResponse.Error) {
                    handleError(result)
                }
            }
        }

    }

    fun getUserData() {
        execute(viewModelScope) {
            val result = userRepository
                .requestUserData()
            // Non-success results are ignored here, unlike in the other request methods.
            if (result is BaseResponse.Success) {
                with(result.data) {
                    // Branch order decides the value: both flags false gives NONE, only phone
                    // inactive gives PHONE, only email inactive gives EMAIL, both active gives
                    // BOTH.
                    val checkActive = when {
                        (!isEmailActive && !isPhoneActive) -> ActiveUserType.NONE
                        !isPhoneActive -> ActiveUserType.PHONE
                        !isEmailActive -> ActiveUserType.EMAIL
                        else -> ActiveUserType.BOTH
                    }
                    phoneOrEmailActiveLiveData.value = checkActive
                }
            }
        }
    }

    fun getProcessStages() {
        execute(viewModelScope) {
            val result = repository.getProcessStages()

            if (result is BaseResponse.Success) {
                processingStages = result.data
            } else if (result is BaseResponse.ErrorData) {
                handleFieldError(result)
            } else if (result is BaseResponse.Error) {
                handleError(result)
            }
        }
    }

    fun updateStage(stage: String) {
        execute(viewModelScope) {
            // The id is null when stages were never loaded or no stage name matches; the request
            // is still sent with that null id.
            val id = processingStages?.find { it.name == stage }?.id

            val result = repository.updateStage(UpdateStage(id = id))

            if (result is BaseResponse.Success) {
                //TODO handle
            } else if (result is BaseResponse.ErrorData) {
                handleFieldError(result)
            } else if (result is BaseResponse.Error) {
                handleError(result)
            }
        }
    }
}
