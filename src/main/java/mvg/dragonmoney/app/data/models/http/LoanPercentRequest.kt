/*
 * Pairs a whole loan amount with a term in days for a percent query.
 */
package mvg.dragonmoney.app.data.models.http

data class LoanPercentRequest (
    val amount: Int,
    val days: Int,
)
