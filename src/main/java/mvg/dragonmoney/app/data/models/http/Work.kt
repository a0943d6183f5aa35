/*
 * A serializable record of one job's details; every property has a default, so keys absent from
 * the input decode to null or false.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key sole_proprietor maps to soleProprietor, and every other property uses its own name
 * as its key.
 */
@Serializable
data class Work(
    var id: Long? = null,
    var place: String? = null,
    var address: String? = null,
    var profession: String? = null,
    var wages: String? = null,
    var experience: String? = null,

    @SerialName("sole_proprietor") var soleProprietor: Boolean = false,
    var pensioner: Boolean = false,
    var soldier: Boolean = false
)
