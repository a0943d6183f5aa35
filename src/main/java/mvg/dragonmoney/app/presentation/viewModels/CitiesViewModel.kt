/*
 * Supplies the city list from the repository cache through one LiveEvent stream, either whole or
 * filtered by a search text.
 */
package mvg.dragonmoney.app.presentation.viewModels

import androidx.lifecycle.viewModelScope

import com.hadilq.liveevent.LiveEvent

import kotlinx.coroutines.launch

import mvg.dragonmoney.app.data.repository.appCommonRepository.IAppCommonRepository
import mvg.dragonmoney.app.models.CityModel
import mvg.dragonmoney.app.presentation.root.BaseViewModel

class CitiesViewModel (
    private val commonRepository: IAppCommonRepository
) : BaseViewModel() {

    val citiesLiveData = LiveEvent<List<CityModel>>()

    fun getCitiesFromCache() {
        viewModelScope.launch {
            citiesLiveData.value = commonRepository.getCityListFromCaching()
        }
    }

    fun searchQuery(query: String?) {
        viewModelScope.launch {
            // Each search reloads and filters the full cached list, so a result never narrows the
            // previous one. A null or blank query returns all cities, and matching ignores case,
            // so "mos" matches a name containing "Mos".
            val cities = commonRepository.getCityListFromCaching()
            citiesLiveData.value =
                if (query.isNullOrBlank()) cities
                else cities.asSequence()
                    .filter { it.name.contains(query, true) }
                    .toList()
        }
    }
}
