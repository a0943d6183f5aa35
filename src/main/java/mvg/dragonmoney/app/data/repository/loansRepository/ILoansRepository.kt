/*
 * Declares the loan operations callers suspend on, on top of what BaseILoansRepository adds; each
 * returns a BaseResponse holding either the success model or an ErrorResponseModel.
 */
package mvg.dragonmoney.app.data.repository.loansRepository

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.ErrorResponseModel
import mvg.dragonmoney.app.data.models.http.InitializeRequestModel
import mvg.dragonmoney.app.data.models.http.InitializeResponseModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyRequestModel
import mvg.dragonmoney.app.data.models.http.PayStackVerifyResponseModel
import mvg.dragonmoney.app.data.models.http.TicketRequestModel

interface ILoansRepository: BaseILoansRepository{

    suspend fun startAddCardProcess(model: InitializeRequestModel): BaseResponse<InitializeResponseModel, ErrorResponseModel>
    suspend fun checkFinishResult(model: PayStackVerifyRequestModel): BaseResponse<PayStackVerifyResponseModel, ErrorResponseModel>
    /**
     * The success payload has the same type as the request, TicketRequestModel.
     */
    suspend fun myStatementRequest(model: TicketRequestModel): BaseResponse<TicketRequestModel, ErrorResponseModel>
}
