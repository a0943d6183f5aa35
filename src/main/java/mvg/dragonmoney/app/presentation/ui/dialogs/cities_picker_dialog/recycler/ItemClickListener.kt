/*
 * Receives the CityModel of a tapped city row.
 */
package mvg.dragonmoney.app.presentation.ui.dialogs.cities_picker_dialog.recycler

import mvg.dragonmoney.app.models.CityModel

interface ItemClickListener {
    fun itemClick(model: CityModel)
}
