/*
 * Declares the suspend operations for shared reference data: banks, cities and relationships
 * fetched as BaseResponse-wrapped HTTP models, read back as plain app-model lists, and written as
 * entity lists, plus an app-update check. Every network call has Unit as its error type.
 */
package mvg.dragonmoney.app.data.repository.appCommonRepository

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.entity.BankEntity
import mvg.dragonmoney.app.data.models.entity.CityEntity
import mvg.dragonmoney.app.data.models.entity.RelationshipEntity
import mvg.dragonmoney.app.data.models.http.CityResponseModel
import mvg.dragonmoney.app.data.models.http.RelationshipResponseModel
import mvg.dragonmoney.app.data.models.http.UpdateAppResponse
import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.models.RelationshipModel

interface IAppCommonRepository {
    /**
     * The return type names the http-package BankModel in full because the app-level BankModel
     * imported above has the same simple name.
     */
    suspend fun getBanks(): BaseResponse<List<mvg.dragonmoney.app.data.models.http.BankModel>, Unit>

    suspend fun getCityList(): BaseResponse<List<CityResponseModel>, Unit>

    suspend fun getRelationshipList(): BaseResponse<List<RelationshipResponseModel>, Unit>

    suspend fun updateApp(): BaseResponse<UpdateAppResponse, Unit>

    suspend fun getBankListFromCaching(): List<BankModel>

    suspend fun getCityListFromCaching(): List<CityModel>

    suspend fun getRelationshipListFromCaching(): List<RelationshipModel>

    /**
     * The insert methods take entity types rather than the response or app models the getters
     * return, so callers convert before inserting.
     */
    suspend fun insertRelationships(relationships: List<RelationshipEntity>): Unit

    suspend fun insertCities(cities: List<CityEntity>): Unit

    suspend fun insertBanks(banks: List<BankEntity>): Unit
}
