/*
 * Holds lists of message strings for phone, number, full name and relationship, each null when its
 * key is missing.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoded with kotlinx.serialization; the JSON key full_name fills fullName, and other keys match
 * their property names.
 */
@Serializable
data class ContactsError(
    val phone: List<String>? = null,
    val number: List<String>? = null,

    @SerialName("full_name")
    val fullName: List<String>? = null,
    val relationship: List<String>? = null
)
