/*
 * Declares the user data contract: loading, caching and observing the profile, updating profile
 * fields and contacts, uploading and removing photos, logging out and registering an FCM token.
 * Network-style calls are suspend functions returning BaseResponse, typed by success value and
 * error value, so callers handle both sides.
 */
package mvg.dragonmoney.app.data.repository.userRepository

import kotlinx.coroutines.flow.Flow
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.ContactModel
import mvg.dragonmoney.app.data.models.http.ContactsError
import mvg.dragonmoney.app.data.models.http.CreateFCMRequestModel
import mvg.dragonmoney.app.data.models.http.CreateFCMResponseModel
import mvg.dragonmoney.app.data.models.http.FileResponse
import mvg.dragonmoney.app.data.models.http.LogOutRequestModel
import mvg.dragonmoney.app.data.models.http.MessageResponse
import mvg.dragonmoney.app.data.models.http.PhotoType
import mvg.dragonmoney.app.data.models.http.UserModel
import mvg.dragonmoney.app.data.models.http.UserUpdateError
import okhttp3.MultipartBody

//Repository work with data from system
interface IUserRepository {
    fun getUserData()
     /**
      * Emits nothing while no user is cached.
      */
     fun getUserFlow(): Flow<UserModel>
    suspend fun requestUserData(): BaseResponse<UserModel, Unit>
    suspend fun cachingUserData(user: UserModel)
    /**
     * The error side is nullable, so a failed update may carry no UserUpdateError details.
     */
    suspend fun updateUser(user: UserModel): BaseResponse<UserModel, UserUpdateError?>
    fun getUserInfoFilledState():List<UserRepositoryImpl.UserInfoSections>
    /**
     * Failures come back as a list of ContactsError, which allows errors to be reported for
     * individual contacts.
     */
    suspend fun updateUserContacts(newContactsList: List<ContactModel>): BaseResponse<List<ContactModel>, List<ContactsError>>
    /**
     * Nullable, so callers must handle the case where no contact list is available.
     */
    fun getUserContacts():List<ContactModel>?
    suspend fun addUserFiles(
        firstFileMultipart: MultipartBody.Part?,
        secondFileMultipart: MultipartBody.Part?,
        selfieMultipart: MultipartBody.Part?
    ): BaseResponse<List<FileResponse>, Unit>

    suspend fun getUserPhotoList(): BaseResponse<List<FileResponse>, Unit>
    /**
     * The photo to remove is chosen by PhotoType, not by file identity.
     */
    suspend fun removeFile(type: PhotoType): BaseResponse<Unit, Unit>

    suspend fun logOut(model: LogOutRequestModel): BaseResponse<MessageResponse, Unit>
    suspend fun createFcm(model: CreateFCMRequestModel): BaseResponse<CreateFCMResponseModel, Unit>

}
