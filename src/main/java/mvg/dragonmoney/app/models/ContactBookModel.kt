/*
 * Holds a contact's full name and phone, both defaulting to empty strings.
 */
package mvg.dragonmoney.app.models

data class ContactBookModel (
        val fullName : String = "",
        val phone : String = "")
