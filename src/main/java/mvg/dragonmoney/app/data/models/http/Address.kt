package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

/**
 * Property names are the JSON keys; other_address carries the city guid.
 */
@Serializable
data class Address(
    var id: Long? = null,
    var state: String? = null,
    var locality: String? = null,
    var street_address: String? = null,
    var other_address: String? = null
)
