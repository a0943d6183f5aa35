/*
 * Maps a user JSON payload to a Kotlin object, with @SerialName linking snake_case keys such as
 * "push_token" to camelCase properties. Nested payloads decode through their own types: Work,
 * Address (used for both "address" and "living_address"), Passport, PayAccount, CustomerLevel, and
 * lists of ContactModel and MobileContacts. Most properties are var, so callers can change a
 * decoded user in place.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id has no default, so decoding fails if "id" is missing, while any other absent key takes
 * its default. Those defaults are null, except isPhoneActive and isEmailActive, which default to
 * false. freeDays is the only val, so it cannot be reassigned after decoding.
 */
@Serializable
data class UserModel(
    var id: Long,
    var email: String? = null,
    @SerialName("push_token")
    var pushToken: String? = null,

    @SerialName("first_name")
    var firstName: String? = null,
    @SerialName("last_name")
    var lastName: String? = null,
    @SerialName("middle_name")
    var middleName: String? = null,
    @SerialName("id_card")
    var idCard: String? = null,
    var inn: String? = null,
    @SerialName("date_of_birth")
    var dateOfBirth: String? = null,
    var phone: String? = null,
    @SerialName("free_days")
    val freeDays: Int? = null,
    var gender: GenderType? = null,
    var citizenship: String? = null,
    @SerialName("marital_status")
    var maritalStatus: String? = null,
    @SerialName("children_number")
    var childrenNumber: Int? = null,
    var nationality: String? = null,

    var work: Work? = null,
    var address: Address? = null,
    @SerialName("living_address")
    var livingAddress: Address? = null,
    var passport: Passport? = null,

    @SerialName("is_active")
    var isActive: Boolean? = null,

    @SerialName("is_phone_active")
    var isPhoneActive: Boolean = false,
    @SerialName("is_email_active")
    var isEmailActive: Boolean = false,
    @SerialName("phone_without_cc")
    var phoneWithoutCc: Long? = null,
    @SerialName("phone_country_code")
    var phoneCountryCode: String? = null,
    @SerialName("need_phone_validation")
    var needPhoneValidation: Boolean? = null,

    @SerialName("pay_account")
    var payAccount: PayAccount? = null,

    @SerialName("max_loan_amount")
    var maxLoanAmount: Float? = null,

    @SerialName("customer_level")
    var customerLevel: CustomerLevel? = null,

    @SerialName("contacts")
    var userContacts: List<ContactModel>? = null,


    @SerialName("mobile_contacts")
    var mobileContacts: List<MobileContacts>? = null
) {
    // Serialized, but kept out of copy/equals/hashCode/toString
    var userFileListResponse: ArrayList<FileResponse> = arrayListOf()
}
