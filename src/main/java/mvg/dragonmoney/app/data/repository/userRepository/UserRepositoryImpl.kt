/*
 * Keeps one in-memory copy of the signed-in user and wraps each user-related call on UserApi in a
 * BaseResponse. Every network method follows the same path: a successful non-null body becomes
 * Success, and a 400 error body becomes ErrorData decoded with the parseErrorJsonBuilder Json
 * settings. A 401 or 403 invalidates the app and returns Error("Unauthorized"), and any other
 * failure or thrown exception becomes Error. After a Success, several methods update the cached
 * userModel, and whole-user and contact updates also emit it on a shared flow that observers read
 * through getUserFlow. The section-completion checks read only that cache, so they reflect
 * whatever the last successful call left there.
 */
package mvg.dragonmoney.app.data.repository.userRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.UserApi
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
import mvg.dragonmoney.app.data.parseErrorJsonBuilder
import okhttp3.MultipartBody
import timber.log.Timber

/**
 * Holds no lock around userModel, so cache updates from concurrent coroutines are not ordered
 * against each other.
 */
class UserRepositoryImpl(
    private val userApi: UserApi
) : IUserRepository {
    /**
     * These are the profile sections that getUserInfoFilledState can report. That method adds
     * PASSPORT_PHOTO before ADDITIONAL_INFO, so its list does not follow the order declared here.
     */
    enum class UserInfoSections {
        REQUIRED_INFO, MY_CONTACTS, ADDITIONAL_INFO, PASSPORT_PHOTO
    }

    /**
     * Stays null until cachingUserData runs. The file and contact methods change this object in
     * place rather than replacing it, so later checks see those changes.
     */
    private var userModel: UserModel? = null
    /**
     * Built with the default MutableSharedFlow settings, so nothing is replayed to new collectors.
     * A value emitted while no one collects is dropped, and getUserData exists to re-emit the
     * cached user for late collectors.
     */
    private val _userFlow = MutableSharedFlow<UserModel>()
    private val userFlow: SharedFlow<UserModel> = _userFlow.asSharedFlow()

    /**
     * Stores the user before emitting it, so the cache is updated even when the emit reaches no
     * collector.
     */
    override suspend fun cachingUserData(user: UserModel) {
        userModel = user
        _userFlow.emit(user)
    }

    /**
     * Contacts are dropped when no user is cached. The emitted value is the same instance that was
     * just changed, not a copy.
     */
    private suspend fun cachingUserContacts(contacts: List<ContactModel>) {
        userModel?.let {
            it.userContacts = contacts
            _userFlow.emit(it)
        }
    }

    override fun getUserFlow(): Flow<UserModel> = userFlow

    /**
     * The caching in also runs after try/catch, so it sees only the final BaseResponse and acts on
     * Success alone.
     */
    override suspend fun requestUserData(): BaseResponse<UserModel, Unit> {
        // This call sits inside the try, so an exception it throws becomes BaseResponse.Error.
        return try {
            val response = userApi.getUserData()
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        // The exception is thrown into the surrounding catch, so an empty
                        // successful body ends up as Error("Response body cannot be empty").
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }
                // A failed response that has no error body skips this status dispatch and falls to
                // the final else, which returns a plain Error().
                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            // The error body is read once here as a string. The parse step below
                            // works only on that string.
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            // If the 400 body does not decode, the exception reaches the catch and
                            // is returned as Error with the parser's message.
                            val errorData = errorJsonFormat.decodeFromString<Unit>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            // The app-wide invalidate runs before the Error is returned, so
                            // callers get the Unauthorized result after it.
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        // A 404 gives the same message-less Error() as any other unhandled status.
                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }
                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            // Because e.message can be null, Error may carry no text here.
            BaseResponse.Error(e.message)
        }.also {
            if (it is BaseResponse.Success) {
                cachingUserData(it.data)
            }
        }
    }

    /**
     * Fire-and-forget: this starts a new IO coroutine and returns at once without waiting for it.
     * It does nothing when no user is cached, so it cannot trigger a network fetch.
     */
    override fun getUserData() {
        CoroutineScope(Dispatchers.IO).launch {
            userModel?.let {
                _userFlow.emit(it)
            }
        }
    }

    override suspend fun getUserPhotoList(): BaseResponse<List<FileResponse>, Unit> {
        // Files already known from the cached user are returned without a request
        if (!userModel?.userFileListResponse.isNullOrEmpty()) {
            // With the emptiness check above, an empty cached list counts as no list and leads to
            // a request. A cached list with two files is returned as-is.
            return BaseResponse.Success(userModel?.userFileListResponse!!)
        } else {
            return try {
                val response = userApi.getUserFiles()
                val body = response.body()
                val errorBody = response.errorBody()
                when {
                    response.isSuccessful -> {
                        if (body == null) {
                            val e = IllegalArgumentException("Response body cannot be empty")
                            Timber.w(e)
                            throw e
                        } else
                            BaseResponse.Success(body)
                    }

                    !response.isSuccessful && errorBody != null -> {
                        when (response.code()) {
                            400 -> {
                                val errorJson = errorBody.string()
                                val errorJsonFormat = Json { parseErrorJsonBuilder() }
                                val errorData =
                                    errorJsonFormat.decodeFromString<Unit>(errorJson)
                                BaseResponse.ErrorData(errorData)
                            }

                            401,
                            403 -> {
                                App.instance.invalidate()
                                BaseResponse.Error("Unauthorized")
                            }

                            404 -> {
                                BaseResponse.Error()
                            }

                            else -> {
                                BaseResponse.Error()
                            }
                        }
                    }

                    else -> BaseResponse.Error()
                }
            } catch (e: Exception) {
                BaseResponse.Error(e.message)
            }.also {
                // The server's list replaces the cached list's contents in place. This happens
                // only when both a cached user and a non-null file list exist, so a null list
                // stays null.
                if (it is BaseResponse.Success) {
                    userModel?.let { model ->
                        model.userFileListResponse?.let { userFileListResponse ->
                            userFileListResponse.clear()
                            userFileListResponse.addAll(it.data)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each part may be null and is passed to the API unchanged.
     */
    override suspend fun addUserFiles(
        firstFileMultipart: MultipartBody.Part?,
        secondFileMultipart: MultipartBody.Part?,
        selfieMultipart: MultipartBody.Part?
    ): BaseResponse<List<FileResponse>, Unit> {
        return try {
            val response =
                userApi.addUserFiles(firstFileMultipart, secondFileMultipart, selfieMultipart)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }

                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            val errorData = errorJsonFormat.decodeFromString<Unit>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }

                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }.also {
            if (it is BaseResponse.Success) {
                // Each returned file replaces the cached file with the same picType. For example,
                // a cache of [A(front), B(back)] and a response of [C(back)] ends as [A, C]. A
                // file of a new type is simply appended.
                it.data.forEach { newFile ->
                    userModel?.let { model ->
                        model.userFileListResponse?.let { userFileListResponse ->
                            val oldFileOfSameType =
                                userFileListResponse.find { file -> file.picType == newFile.picType }
                            // Only the first cached file with a matching picType is removed before
                            // the new one is added.
                            oldFileOfSameType?.let { userFileListResponse.remove(it) }
                            userFileListResponse.add(newFile)
                        }
                    }
                }
            }
        }
    }

    /**
     * The server is asked to remove the file by the PhotoType's value. The cache is then changed
     * by matching the PhotoType itself.
     */
    override suspend fun removeFile(type: PhotoType): BaseResponse<Unit, Unit> {
        return try {
            val response = userApi.removeFile(type.value)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }

                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            val errorData = errorJsonFormat.decodeFromString<Unit>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }

                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }.also {
            if (it is BaseResponse.Success) {
                userModel?.let { model ->
                    model.userFileListResponse?.let { userFileListResponse ->
                        val removeItem = userFileListResponse.find { it.picType == type }
                        removeItem?.let { userFileListResponse.remove(it) }
                    }
                }
            }
        }
    }

    /**
     * Returns the cached list itself, and null when no user is cached or the user has no contacts.
     * It never fetches.
     */
    override fun getUserContacts(): List<ContactModel>? = userModel?.userContacts

    /**
     * Uses the same flow as the other calls, except that a 400 body decodes into a list of
     * per-contact errors.
     */
    override suspend fun updateUserContacts(newContactsList: List<ContactModel>): BaseResponse<List<ContactModel>, List<ContactsError>> {
        return try {
            val response = userApi.updateContacts(newContactsList)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }

                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            val errorData =
                                errorJsonFormat.decodeFromString<List<ContactsError>>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }

                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }.also {
            // On success the cached user takes the server's contact list, not newContactsList, and
            // is then re-emitted.
            if (it is BaseResponse.Success) { cachingUserContacts(it.data) }
        }
    }

    /**
     * An empty email, first name or last name counts as unfilled, while idCard needs only to be
     * non-null. With no cached user, every check is false.
     */
    private fun requiredInfoFilled(): Boolean {
        return (
                (!userModel?.email.isNullOrEmpty())
                        && userModel?.idCard != null
                        && (!userModel?.firstName.isNullOrEmpty())
                        && (!userModel?.lastName.isNullOrEmpty())
                )
    }

    /**
     * Only null means unfilled, so an empty contact list still counts as filled.
     */
    private fun userContactsFilled(): Boolean {
        return userModel?.userContacts != null
    }

    private fun userPassportPhotoUploaded(): Boolean {
        // True only for a cached, non-empty file list. An empty list after the last file is
        // removed makes this false again.
        return (userModel?.userFileListResponse != null) && !userModel!!.userFileListResponse.isNullOrEmpty()
    }

    /**
     * All four parts must be present. The check tests only for null, not the content of each part.
     */
    private fun userAdditionalInfoFilled(): Boolean {
        return userModel?.passport != null
                && userModel?.work != null
                && userModel?.address != null
                && userModel?.livingAddress != null
    }

    /**
     * Builds the list in a fixed order of REQUIRED_INFO, MY_CONTACTS, PASSPORT_PHOTO,
     * ADDITIONAL_INFO. For example, a cached user with name, email, idCard and a contacts list but
     * no files or passport gives [REQUIRED_INFO, MY_CONTACTS]. With no cached user, the list is
     * empty.
     */
    override fun getUserInfoFilledState(): List<UserInfoSections> =
        mutableListOf<UserInfoSections>().apply {
            if (requiredInfoFilled()) add(UserInfoSections.REQUIRED_INFO)
            if (userContactsFilled()) add(UserInfoSections.MY_CONTACTS)
            if (userPassportPhotoUploaded()) add(UserInfoSections.PASSPORT_PHOTO)
            if (userAdditionalInfoFilled()) add(UserInfoSections.ADDITIONAL_INFO)
        }.toList()


    /**
     * Leaves the cached user and the flow untouched, even when logout succeeds.
     */
    override suspend fun logOut(model: LogOutRequestModel): BaseResponse<MessageResponse, Unit> {
        return try {
            val response = userApi.logOut(model)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }

                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            val errorData = errorJsonFormat.decodeFromString<Unit>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }

                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
    }

    /**
     * Makes no change to the cache. The result is only passed back to the caller.
     */
    override suspend fun createFcm(model: CreateFCMRequestModel): BaseResponse<CreateFCMResponseModel, Unit> {
        return try {
            val response = userApi.createFCM(model)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }

                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            val errorData = errorJsonFormat.decodeFromString<Unit>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }

                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }
    }

    /**
     * The server's returned user, not the argument, becomes the new cache and is emitted.
     */
    override suspend fun updateUser(user: UserModel): BaseResponse<UserModel, UserUpdateError> {
        return try {
            val response = userApi.updateUser(user)
            val body = response.body()
            val errorBody = response.errorBody()
            when {
                response.isSuccessful -> {
                    if (body == null) {
                        val e = IllegalArgumentException("Response body cannot be empty")
                        Timber.w(e)
                        throw e
                    } else
                        BaseResponse.Success(body)
                }

                !response.isSuccessful && errorBody != null -> {
                    when (response.code()) {
                        400 -> {
                            val errorJson = errorBody.string()
                            val errorJsonFormat = Json { parseErrorJsonBuilder() }
                            // A 400 here decodes into UserUpdateError, so callers get its fields
                            // through ErrorData.
                            val errorData =
                                errorJsonFormat.decodeFromString<UserUpdateError>(errorJson)
                            BaseResponse.ErrorData(errorData)
                        }

                        401,
                        403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }

                        404 -> {
                            BaseResponse.Error()
                        }

                        else -> {
                            BaseResponse.Error()
                        }
                    }
                }

                else -> BaseResponse.Error()
            }
        } catch (e: Exception) {
            BaseResponse.Error(e.message)
        }.also {
            // Replacing the whole cached model also replaces its file list and contacts with
            // whatever the server returned.
            if (it is BaseResponse.Success) { cachingUserData(it.data) }
        }
    }
}
