package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The user part of a loan request; every field defaults to null, so it is filled step by step.
 */
@Serializable
data class UserDataModel(
    @SerialName("first_name")
    var firstName: String? = null,
    @SerialName("last_name")
    var lastName: String? = null,
    var phone: String? = null,
    var contacts: List<ContactModel>? = null,
    @SerialName("living_address")
    var livingAddressProperties: Address? = null,
    @SerialName("work")
    var workProperties: Work? = null
)
