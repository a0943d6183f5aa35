package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so a body carrying only some keys still decodes.
 */
@Serializable
data class UserUpdateError(
    @SerialName("first_name")
    val firstName: List<String>? = null,
    @SerialName("last_name")
    val lastName: List<String>? = null,
    @SerialName("middle_name")
    val middleName: List<String>? = null,
    @SerialName("id_card")
    val idCard: List<String>? = null,
    val phone: List<String>? = null,
    val passport: PassportUpdateError? = null
)
