/*
 * Declares the signed-in user's calls: logout, registering an FCM device, reading and patching the
 * profile, uploading contacts, and listing, uploading and removing profile files. Bodies are JSON
 * except for addUserFiles, which sends a multipart form. Each call returns a Retrofit Response
 * whose status the caller must check.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.data.models.http.ContactModel
import mvg.dragonmoney.app.data.models.http.CreateFCMRequestModel
import mvg.dragonmoney.app.data.models.http.CreateFCMResponseModel
import mvg.dragonmoney.app.data.models.http.FileResponse
import mvg.dragonmoney.app.data.models.http.LogOutRequestModel
import mvg.dragonmoney.app.data.models.http.MessageResponse
import mvg.dragonmoney.app.data.models.http.UserModel
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UserApi {

    @POST("/auth/logout/")
    suspend fun logOut (
        @Body model : LogOutRequestModel
    ) : Response<MessageResponse>

    @POST("/users/create_fcm_device/")
    suspend fun createFCM(
        @Body model : CreateFCMRequestModel
    ) : Response<CreateFCMResponseModel>

    //User profile
    @PATCH("/users/profile/")
    suspend fun updateUser (
        @Body userModel : UserModel
    ) : Response<UserModel>

    /**
     * Returns the same UserModel type that updateUser patches with and returns.
     */
    @GET("/users/profile/")
    suspend fun getUserData (
    ) : Response<UserModel>

    /**
     * The whole contact list is sent as a single JSON array, and the stored list is returned.
     */
    @POST("/users/profile/contacts/")
    suspend fun updateContacts(
        @Body model : List<ContactModel>
    ) : Response<List<ContactModel>>


    //User Files
    @GET ("/users/profile/files/")
    /**
     * Lists the files already attached to the profile, as FileResponse entries.
     */
    suspend fun getUserFiles(
    ) : Response<List<FileResponse>>

    @Multipart
    @PATCH ("/users/profile/files/")
    suspend fun addUserFiles(
        @Part firstFiles : MultipartBody.Part?,
        @Part secondFiles : MultipartBody.Part?,
        @Part faceFile : MultipartBody.Part?
    ) : Response<List<FileResponse>>

    /**
     * The type query parameter selects which stored file to delete. The reply body is discarded.
     */
    @DELETE ("/users/profile/files")
    suspend fun removeFile(
        @Query("type")type : String
    ) : Response<Unit>
}
