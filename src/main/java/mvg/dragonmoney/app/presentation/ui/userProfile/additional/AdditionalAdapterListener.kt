/*
 * Lets the adapter's rows ask the host to open bank, date or city pickers and get the chosen value
 * back through a callback.
 */
package mvg.dragonmoney.app.presentation.ui.userProfile.additional

import mvg.dragonmoney.app.models.BankModel
import mvg.dragonmoney.app.models.CityModel

interface AdditionalAdapterListener {
    fun openBanksDialog(completedListener: (BankModel) -> Unit)
    fun openDatePickerDialog(completedListener: (String) -> Unit)
    fun openCitiesDialog(completedListener: (CityModel) -> Unit)
}
