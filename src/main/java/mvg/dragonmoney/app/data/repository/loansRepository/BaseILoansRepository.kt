/*
 * Declares the suspending loan operations for listing loans, fetching a percent, creating a loan,
 * updating a stage and listing processing stages, each wrapped in BaseResponse.
 */
package mvg.dragonmoney.app.data.repository.loansRepository

import mvg.dragonmoney.app.data.BaseResponse
import mvg.dragonmoney.app.data.models.http.CreateLoanError
import mvg.dragonmoney.app.data.models.http.CreateLoanModel
import mvg.dragonmoney.app.data.models.http.CreateLoanResponseModel
import mvg.dragonmoney.app.data.models.http.LoanPercentRequest
import mvg.dragonmoney.app.data.models.http.LoanPercentResponse
import mvg.dragonmoney.app.data.models.http.LoansResponseModel
import mvg.dragonmoney.app.data.models.http.ProcessingStagesResponse
import mvg.dragonmoney.app.data.models.http.UpdateStage

interface BaseILoansRepository {

    suspend fun getLoans():BaseResponse<List<LoansResponseModel>,Unit>

    suspend fun getLoanPercent(model:LoanPercentRequest): BaseResponse<LoanPercentResponse,Unit>

    /**
     * Only method whose second BaseResponse type argument is not Unit; here it is CreateLoanError.
     */
    suspend fun createLoans(model: CreateLoanModel): BaseResponse<CreateLoanResponseModel,CreateLoanError>

    /**
     * The first type argument is Unit, so this call carries no payload beyond the BaseResponse
     * itself.
     */
    suspend fun updateStage(model:UpdateStage):BaseResponse<Unit,Unit>

    suspend fun getProcessStages():BaseResponse<List<ProcessingStagesResponse>,Unit>
}
