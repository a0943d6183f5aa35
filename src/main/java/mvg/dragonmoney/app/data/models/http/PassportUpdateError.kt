/*
 * Models a passport update error response: each list holds messages for one field, and a missing
 * JSON key decodes to null.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PassportUpdateError(
    val id: Long,
    val number: List<String>? = null,
    @SerialName("date_of_issue")
    val dateOfIssue: List<String>? = null,
    @SerialName("place_of_birth")
    val placeOfBirth: List<String>? = null
) {
    /**
     * These start null and are not filled from the lists above.
     */
    var numberErrorMessage: String? = null
    var dateOfIssueErrorMessage: String? = null
    var placeOfBirthErrorMessage: String? = null
}
