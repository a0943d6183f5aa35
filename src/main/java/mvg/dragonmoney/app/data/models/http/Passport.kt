/*
 * Holds passport details exchanged over HTTP as JSON, with kotlinx.serialization mapping the
 * snake_case keys onto these properties.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable and defaults to null, so a JSON object that leaves out any key or
 * sends null still decodes.
 */
@Serializable
data class Passport(
    var id: Long? = null,
    @SerialName("serial_code")
    var serialCode: String? = null,
    var number: String? = null,
    @SerialName("date_of_issue")
    var dateOfIssue: String? = null,
    @SerialName("place_of_issue")
    var placeOfIssue: String? = null,
    @SerialName("date_of_expiry")
    var dateOfExpiry: String? = null,
    var nationality: String? = null,
    @SerialName("place_of_birth")
    var placeOfBirth: String? = null
)
