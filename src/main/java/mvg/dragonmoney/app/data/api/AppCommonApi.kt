/*
 * Declares the shared lookup calls for app update info, the city list, contact relationship kinds
 * and the bank list, all plain GETs with no parameters. Each one suspends and returns a Retrofit
 * Response, so a non-2xx status does not throw and the caller must check it.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.data.models.http.BankModel
import mvg.dragonmoney.app.data.models.http.CityResponseModel
import mvg.dragonmoney.app.data.models.http.RelationshipResponseModel
import mvg.dragonmoney.app.data.models.http.UpdateAppResponse
import retrofit2.Response
import retrofit2.http.GET

interface AppCommonApi {

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop any path in
     * the base URL. The relative paths below are appended to the base URL's path instead.
     */
    @GET("/settings/android_update")
    suspend fun appUpdate (
    ) : Response<UpdateAppResponse>

    @GET("address/cities/")
    suspend fun getCityList (
    ) : Response<List<CityResponseModel>>

    @GET("users/contacts/relationships/")
    suspend fun getRelationships(
    ) : Response<List<RelationshipResponseModel>>

    @GET("cash/banks/")
    suspend fun getBankList(
    ) : Response<List<BankModel>>

}
