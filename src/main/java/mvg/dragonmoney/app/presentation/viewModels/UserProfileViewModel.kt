/*
 * Backs the user profile screens: it saves edited main or additional user data through
 * userRepository and builds the list of additional-info sections to show. Each save runs through
 * the base class's execute on viewModelScope. The repository response then becomes one of two
 * one-shot events: a result code on success, or the field error object on a field-level failure.
 * Other errors go to handleError. Building the sections first reads the cached bank list, so the
 * pay-account item can be filled against it.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope
import com.hadilq.liveevent.LiveEvent
import kotlinx.coroutines.launch
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.models.http.UserUpdateError
import mvg.dragonmoney.app.data.repository.appCommonRepository.IAppCommonRepository
import mvg.dragonmoney.app.data.repository.userRepository.UserRepositoryImpl
import mvg.dragonmoney.app.di.DI
import mvg.dragonmoney.app.models.AdditionalInfoModel
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.presentation.root.BaseViewModel

class UserProfileViewModel : BaseViewModel() {

    /**
     * LiveEvent delivers each value once, so a save result or field error is not replayed to an
     * observer that attaches later.
     */
    val userUpdateLiveData = LiveEvent<UpdateUserResult>()
    val userUpdateErrorLiveData = LiveEvent<UserUpdateError>()

    /**
     * Read from the repository on every access; nothing is cached here.
     */
    val userProfileButtonsState: List<UserRepositoryImpl.UserInfoSections>
        get() = userRepository.getUserInfoFilledState()


    fun updateUserMainInfo(
        firstName: String,
        lastName: String,
        middleName: String,
        phone: String,
        oldUser: UserModel
    ) {
        execute(scope = viewModelScope,
            action = {
                val updatedUser = oldUser.copy(
                    firstName = firstName,
                    lastName = lastName,
                    middleName = middleName,
                    phone = phone
                )

                val updateResult = userRepository.updateUser(updatedUser)

                when (updateResult) {

                    is BaseResponse.Error -> handleError(updateResult)
                    is BaseResponse.ErrorData -> {
                        // Field errors are posted only when handleFieldError returns true;
                        // otherwise the observer receives nothing.
                        if (handleFieldError(updateResult)) {
                            userUpdateErrorLiveData.value = updateResult.errorFields
                        }
                    }

                    is BaseResponse.Success -> {
                        // needPhoneValidation is nullable: only an explicit true asks for
                        // verification, while null or false both report SUCCESS.
                        if (updateResult.data.needPhoneValidation == true) {
                            userUpdateLiveData.value = UpdateUserResult.NEED_VERIFICATION
                        } else {
                            userUpdateLiveData.value = UpdateUserResult.SUCCESS
                        }
                    }
                }
            })
    }

    /**
     * Sends the caller's model unchanged; the response is mapped exactly as in updateUserMainInfo.
     */
    fun updateUserAdditionalInfo(
        userModel: UserModel
    ) {
        execute(scope = viewModelScope,
            action = {
                val updateResult = userRepository.updateUser(userModel)

                when (updateResult) {

                    is BaseResponse.Error -> handleError(updateResult)
                    is BaseResponse.ErrorData -> {
                        if (handleFieldError(updateResult)) {
                            userUpdateErrorLiveData.value = updateResult.errorFields
                        }
                    }

                    is BaseResponse.Success -> {
                        if (updateResult.data.needPhoneValidation == true) {
                            userUpdateLiveData.value = UpdateUserResult.NEED_VERIFICATION
                        } else {
                            userUpdateLiveData.value = UpdateUserResult.SUCCESS
                        }
                    }
                }
            })
    }

    val userAdditionalItemsLiveData = LiveEvent<List<AdditionalInfoModel>>()

    fun bindAdditionalItems(isCreateLoanProcess: Boolean, userModel: UserModel) {
        viewModelScope.launch {
            // The bank list is fetched through Koin on every call and must be ready before the
            // pay-account item is filled.
            val bankList = DI.getKoinInstance<IAppCommonRepository>().getBankListFromCaching()

            userAdditionalItemsLiveData.value = createAdditionalUiItems(
                userModel,
                bankList,
                isCreateLoanProcess
            )
        }
    }

    private fun createAdditionalUiItems(
        userModel: UserModel, bankList: List<BankModel>,
        isCreateLoanProcess: Boolean,
    ): List<AdditionalInfoModel> {
        // Each item is created even when the user has no matching data, and setModel fills it only
        // when the property is non-null.
        val livingAddressItem = AdditionalInfoModel.AddressUiModel(isResidenceAddress = true)
        userModel.livingAddress?.let { address ->
            livingAddressItem.setModel(address, isResidenceAddress = true)
        }

        val workItem = AdditionalInfoModel.WorkUiModel()
        userModel.work?.let { work ->
            workItem.setModel(work)
        }

        val bankAccountItem = AdditionalInfoModel.PayAccountUIModel()
        userModel.payAccount?.let { payAccount ->
            bankAccountItem.setModel(payAccount, bankList)
        }

        // The order is fixed as address, work, then bank account, giving 2 items outside loan
        // creation and 3 inside it.
        val list = mutableListOf<AdditionalInfoModel>()
        list.add(livingAddressItem)
        list.add(workItem)

        // The bank account section is only shown while creating a loan
        if (isCreateLoanProcess)
            list.add(bankAccountItem)

        return list
    }

    enum class UpdateUserResult {
        NEED_VERIFICATION,
        SUCCESS
    }
}
