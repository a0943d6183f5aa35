/*
 * Extends the base loan calls with statement requests and the Paystack card-adding calls. Because
 * LoansApi inherits BaseLoansApi, a single Retrofit instance of this interface exposes every loan
 * method.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.data.models.http.InitializeRequestModel
import mvg.dragonmoney.app.data.models.http.InitializeResponseModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyRequestModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyResponseModel
import mvg.dragonmoney.app.data.models.http.TicketRequestModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

interface LoansApi : BaseLoansApi {
    /**
     * Sends and receives TicketRequestModel, so the reply is read through the same fields as the
     * request.
     */
    @POST("/cash/mystatement/request/")
    suspend fun myStatementRequest(
        @Body body: TicketRequestModel
    ): Response<TicketRequestModel>

    /**
     * Posts InitializeRequestModel to the Paystack initialize endpoint and returns
     * InitializeResponseModel.
     */
    @POST("/cash/paystack/initialize/")
    suspend fun startAddCardProcess(
        @Body body: InitializeRequestModel
    ): Response<InitializeResponseModel>

    /**
     * Nothing here links this call to startAddCardProcess; passing the right data from one to the
     * other is left to the caller.
     */
    @POST("/cash/paystack/verify/")
    suspend fun checkFinishResult(
        @Body body: PayStackVerifyRequestModel
    ): Response<PayStackVerifyResponseModel>
}
