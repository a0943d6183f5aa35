/*
 * Serializable city record read from an HTTP response.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable
import mvg.dragonmoney.app.data.models.entity.CityEntity

@Serializable
data class CityResponseModel(
    val guid: String,
    val name: String
) {
    /**
     * Passes guid then name as positional constructor arguments.
     */
    fun toEntity() = CityEntity(guid, name)
}
