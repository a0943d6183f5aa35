/*
 * Error body: JSON key "email_or_phone" holds a string list, empty if absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PhoneActivateError (
    @SerialName("email_or_phone")
    var emailOrPhone: ArrayList<String> = arrayListOf()
)
