/*
 * Fetches relationship, bank and city lists from AppCommonApi, stores each successful result in
 * the local database through AppCommonDao, and serves cached reads back from that DAO; it also
 * performs an app-update request. Every network method turns the Retrofit-style response into a
 * BaseResponse in the same way: a non-null body on success becomes Success, 400 becomes ErrorData
 * parsed from the error body, 401 or 403 calls App.instance.invalidate() and returns
 * Error("Unauthorized"), and anything else becomes a plain Error. Thrown exceptions become Error
 * carrying the exception message. The city list is also kept in memory after the first non-empty
 * cache read.
 */
package mvg.dragonmoney.app.data.repository.appCommonRepository

import kotlinx.coroutines.flow.first
import mvg.dragonmoney.app.App
import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.api.AppCommonApi
import mvg.dragonmoney.app.data.dao.appDb.AppCommonDao
import mvg.dragonmoney.app.data.models.entity.BankEntity
import mvg.dragonmoney.app.data.models.entity.CityEntity
import mvg.dragonmoney.app.data.models.entity.RelationshipEntity
import mvg.dragonmoney.app.data.models.http.BankModel
import mvg.dragonmoney.app.data.models.http.CityResponseModel
import mvg.dragonmoney.app.data.models.http.RelationshipResponseModel
import mvg.dragonmoney.app.data.models.http.UpdateAppResponse
import mvg.dragonmoney.app.data.parseError
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.models.RelationshipModel
import mvg.dragonmoney.app.models.BankModel as BankModelShort
import timber.log.Timber

class AppCommonRepositoryImpl(private val api: AppCommonApi, private val dao: AppCommonDao) :
    IAppCommonRepository {

    /**
     * In-memory copy of the cached cities, set only by fetchCityListFromCaching; getCityList
     * writes new cities to the DAO without touching this field, so a non-empty copy keeps being
     * returned.
     */
    private var cities: List<CityModel>? = null

    override suspend fun getRelationshipList(): BaseResponse<List<RelationshipResponseModel>, Unit> {
        // The try also covers the empty-body throw below, so a successful response without a body
        // ends as Error("Response body cannot be empty") rather than escaping.
        val response = try {
            val apiResponse = api.getRelationships()
            val data = apiResponse.body()
            val error = apiResponse.errorBody()

            if (apiResponse.isSuccessful) {
                data?.let { BaseResponse.Success(it) }
                    ?: throw IllegalArgumentException("Response body cannot be empty").also {
                        // Logs the exception just before it is thrown and then caught by the
                        // surrounding try.
                        Timber.w(it)
                    }
            } else error?.let {
                when (apiResponse.code()) {
                    // Only a 400 has its error body read as text and parsed into structured error
                    // data.
                    400 -> BaseResponse.ErrorData(
                        parseError<Unit>(it.string())
                    )

                    401, 403 -> {
                        App.instance.invalidate()
                        BaseResponse.Error("Unauthorized")
                    }

                    404 -> BaseResponse.Error()
                    else -> null
                }
            } ?: BaseResponse.Error()

        } catch (ex: Exception) {
            BaseResponse.Error(ex.message)
        }

        // Only successful results are cached; the insert runs outside the try, so a DAO failure is
        // not turned into an Error and reaches the caller.
        if (response is BaseResponse.Success) {
            val data = response.data.map { it.toEntity() }
            insertRelationships(data)
        }

        return response
    }

    /**
     * first() takes the DAO flow's current emission once, returning a snapshot instead of
     * observing later changes.
     */
    override suspend fun getRelationshipListFromCaching(): List<RelationshipModel> =
        dao.getRelationships().first()
            .map {
                it.toModel()
            }

    override suspend fun getBanks(): BaseResponse<List<BankModel>, Unit> {
        val response = try {
            val apiResponse = api.getBankList()
            val data = apiResponse.body()
            val error = apiResponse.errorBody()

            if (apiResponse.isSuccessful) {
                data?.let {
                    BaseResponse.Success(it)
                } ?: throw IllegalArgumentException("Response body cannot be empty").also {
                    Timber.w(it)
                }
            } else error?.let {
                // Same status mapping as getRelationshipList, here applied to the bank list
                // request.
                when (apiResponse.code()) {
                    400 -> BaseResponse.ErrorData(
                        parseError<Unit>(error.string())
                    )

                    401, 403 -> {
                        App.instance.invalidate()
                        BaseResponse.Error("Unauthorized")
                    }

                    404 -> BaseResponse.Error()
                    else -> null
                }
            } ?: BaseResponse.Error()
        } catch (ex: Exception) {
            BaseResponse.Error(ex.message)
        }

        // Banks are converted to entities and saved only when the request succeeded.
        if (response is BaseResponse.Success) {
            val data = response.data.map { it.toEntity() }
            insertBanks(data)
        }

        return response
    }

    override suspend fun getCityList(): BaseResponse<List<CityResponseModel>, Unit> {

        val response = try {
            val apiResponse = api.getCityList()
            val data = apiResponse.body()
            val error = apiResponse.errorBody()

            if (apiResponse.isSuccessful) {
                data?.let {
                    BaseResponse.Success(it)
                } ?: throw IllegalArgumentException("Response body cannot be empty").also {
                    Timber.w(it)
                }
            } else error?.let {
                when (apiResponse.code()) {
                    400 -> BaseResponse.ErrorData(
                        parseError<Unit>(error.string())
                    )

                    401, 403 -> {
                        App.instance.invalidate()
                        BaseResponse.Error("Unauthorized")
                    }

                    404 -> BaseResponse.Error()
                    else -> null
                }
            } ?: BaseResponse.Error()

        } catch (ex: Exception) {
            BaseResponse.Error(ex.message)
        }

        // Successful city results replace nothing in memory; they only go to the DAO.
        if (response is BaseResponse.Success) {
            val data = response.data.map { it.toEntity() }
            insertCities(data)
        }

        return response
    }

    override suspend fun getCityListFromCaching(): List<CityModel> = fetchCityListFromCaching()

    /**
     * An empty or null memory copy triggers a DAO read whose result is stored even when empty, so
     * an empty database is queried again on each call.
     */
    private suspend fun fetchCityListFromCaching(): List<CityModel> =
        cities.takeIf { !it.isNullOrEmpty() } ?: dao.getCities().first().map { it.toModel() }.also { cities = it }

    /**
     * Banks have no in-memory copy; each call reads the DAO flow's current value.
     */
    override suspend fun getBankListFromCaching(): List<BankModelShort> = dao.getBanks().first().map { it.toModel() }


    /**
     * Uses the same response mapping as the list methods but stores nothing locally.
     */
    override suspend fun updateApp(): BaseResponse<UpdateAppResponse, Unit> {
        return try {
            val response = api.appUpdate()
            val data = response.body()
            val error = response.errorBody()

            when {
                response.isSuccessful -> data?.let { BaseResponse.Success(it) }
                    ?: throw IllegalArgumentException("Response body cannot be empty").also {
                        Timber.w(it)
                    }
                else -> error?.let {
                    when (response.code()) {
                        400 -> BaseResponse.ErrorData(
                            parseError<Unit>(it.string())
                        )
                        401, 403 -> {
                            App.instance.invalidate()
                            BaseResponse.Error("Unauthorized")
                        }
                        404 -> BaseResponse.Error()
                        else -> null
                    }
                } ?: BaseResponse.Error()
            }
        } catch (ex: Exception) {
            BaseResponse.Error(ex.message)
        }
    }

    /**
     * The insert methods are thin pass-throughs to the DAO, used by the fetch methods after a
     * successful response.
     */
    override suspend fun insertRelationships(relationships: List<RelationshipEntity>) {
        dao.insertRelationships(relationships)
    }

    override suspend fun insertCities(cities: List<CityEntity>) {
        dao.insertCities(cities)
    }

    override suspend fun insertBanks(banks: List<BankEntity>) {
        dao.insertBanks(banks)
    }

}
