/*
 * Holds one contact for kotlinx.serialization, with snake_case keys mapped onto camelCase
 * properties; every field is nullable and defaults to null, so keys missing from the input decode
 * as null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ContactModel (
    var id: Long? = null,

    var number: Long? = null,

    @SerialName("full_name")
    var fullName: String? = null,

    var relationship: String? = null,

    @SerialName("relationship_guid")
    var relationshipGuid: String? = null,

    var phone: String? = null,

    @SerialName("phone_without_cc")
    var phoneWithoutCc: Long? = null,

    @SerialName("phone_country_code")
    var phoneCountryCode: String? = null
)
