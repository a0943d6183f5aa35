/*
 * Declares the core loan calls: create a loan, list loans, list processing stages, price a loan,
 * and advance a loan's stage. LoansApi inherits these methods, so one Retrofit proxy of LoansApi
 * serves both sets. All paths are absolute from the host root.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.data.models.http.CreateLoanModel
import mvg.dragonmoney.app.data.models.http.CreateLoanResponseModel
import mvg.dragonmoney.app.data.models.http.LoanPercentResponse
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.data.models.http.ProcessingStagesResponse
import mvg.dragonmoney.app.data.models.http.UpdateStage
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BaseLoansApi {
    // Loans
    @POST("/loans/create/")
    suspend fun createLoans (
        @Body model: CreateLoanModel
    ) : Response<CreateLoanResponseModel>

    @GET("/loans/")
    suspend fun getLoans (
    ) : Response<List<LoansResponseModel>>

    @GET("/loans/processing_stages/")
    suspend fun getProcessStages (
    ) : Response<List<ProcessingStagesResponse>>

    /**
     * amount and days are sent as query parameters, for example amount=5000 and days=30. The
     * server returns the computed terms in LoanPercentResponse.
     */
    @GET("/loans/percent_calculator/")
    suspend fun getLoanPercent(
        @Query("amount") amount: Int,
        @Query("days")days: Int
    ) : Response<LoanPercentResponse>

    /**
     * Response<Unit> discards any body, so success can only be read from the status code.
     */
    @POST("/loans/update_stage/")
    suspend fun updateStage (
        @Body model: UpdateStage
    ) : Response<Unit>
}
