/*
 * Holds the string keys for phrases as compile-time constants, so callers use named values instead
 * of typing raw key text. Only the string value takes part in a lookup, and the constant name is
 * just how code refers to it. Several names below differ from their values. Values are
 * case-sensitive and must match stored keys character for character.
 */
package mvg.dragonmoney.app.shared.core

/**
 * The setPhraseOn... extensions accept any such String as their key, and their TextView overload
 * also passes the key to getStringFromResources. This means one value here can be read from the
 * phrase map and from resources.
 */
object PhrasesKeys {
    /**
     * PRIVACY_POLICY and DATA_PROCESSING_AGREEMENT hold the same strings as the constants of those
     * names in SettingsKeys. The two objects are separate, so which map a key is looked up in
     * depends on the caller.
     */
    const val PRIVACY_POLICY = "privacy_policy"
    const val DATA_PROCESSING_AGREEMENT = "data_processing_agreement"
    const val I_HAVE_READ_AND_ACCEPT_THESE = "i_have_read_and_accept_these"
    const val HAVE_NOT_GOT_ACCOUNT = "have_not_got_account"
    const val THE_PROBABILITY_OF_GETTING_LOAN = "the_probability_of_getting_loan"
    const val GET_MONEY = "get_money"
    const val INSTALL = "install"
    const val SIGN_IN = "sign_in"
    /**
     * The value contains a question mark and is spelled exactly as written. A lookup succeeds only
     * against a stored key with these same characters.
     */
    const val FORGOT_PASSWORD_QUESTION = "forgot_passoword?"
    const val PASSWORD_RECOVERY = "password_recovery"
    const val ENTER_EMAIL_OR_PHONE = "enter_email_or_phone"
    const val ENTER_EMAIL_OR_PHONE_TITLE = "enter_email_or_phone_title"
    const val ENTER_YOUR_PHONE_NUMBER = "enter_your_phone_number"
    const val CANCEL = "cancel"
    const val SUBMIT = "submit"
    const val MY_INFO = "my_info"
    const val LOG_OUT = "log_out"
    const val YOUR_REQUEST_FOR_A_LOAN_IN_THE_AMOUNT_OF = "your_request_for_a_loan_in_the_amount_of"
    const val ADDITIONAL_INFORMATION = "additional_information"
    /**
     * The name speaks of the requested amount, but the value is "loan_amount". Search by the value
     * when tracing where this phrase comes from.
     */
    const val REQUESTED_AMOUNT = "loan_amount"
    const val RECEIVED_AMOUNT = "received_amount"
    const val REPAID = "repaid"
    const val PENALTY = "penalty"
    const val PAYMENT_TERM = "payment_term"
    const val YOUR_LOAN_IN_THE_AMOUNT_OF = "your_loan_in_the_amount_of"
    const val YOUR_APPLICATION_IS_UNDER_REVIEW = "your_application_is_under_review"
    const val WE_HAVE_SENT_YOU_A_VERIFICATION =
        "we_have_sent_you_a_verification"
    const val VERIFICATION_CODE = "verification_code"
    /**
     * The apostrophe is part of the key, so a stored key written without it will not match.
     */
    const val YOU_DONT_HAVE_ANY_LOANS_TO_SHOW = "you_don't_have_any_loans_to_show"
    const val CHANGE_PASSWORD = "change_password"
    const val ENTER_NEW_PASSWORD = "enter_new_password"
    const val ENTER_CURRENT_PASSWORD = "enter_current_password"
    const val CONFIRM_PASSWORD = "confirm_password"
    const val PASSWORD_DO_NOT_MATCH= "password_do_not_match"
    const val CLOSE = "close"
    /**
     * YOU_RETURN and YOUR_RETURN both hold "you_return", so they fetch the same entry. Changing
     * one of the values splits them.
     */
    const val YOU_RETURN = "you_return"
    const val UPDATE_AVAILABLE = "update_available"
    const val CONTACT =  "contact"
    /**
     * CONTACT_1 to CONTACT_3 are separate entries beside the unnumbered CONTACT.
     */
    const val CONTACT_1 =  "contact_1"
    const val CONTACT_2 =  "contact_2"
    const val CONTACT_3 =  "contact_3"
    const val CITY_DISTRICT_TOWN =  "city_district_town"
    const val FIRST_NAME =  "first_name"
    const val LAST_NAME = "last_name"
    const val SEX = "sex"
    const val DATE_OF_BIRTH = "date_of_birth"
    const val PLACE_OF_BIRTH = "place_of_birth"
    const val ADDRESS_OF_RESIDENCE = "address_of_residence"
    const val NUMBER = "number"
    const val ID = "id"
    const val DATE_OF_ISSUE = "date_of_issue"
    const val PHONE_VERIFICATION = "phone_verification"
    const val HOMEPAGE = "homepage"
    const val GET_A_LOAN = "get_a_loan"
    const val MY_LOANS = "my_loans"
    const val MY_CONTACTS = "my_contacts"
    const val MY_CARDS = "my_cards"
    const val MY_PHOTOS = "my_photos"
    const val LANGUAGE = "language"
    const val MY_SETTINGS = "my_settings"
    const val NEXT = "next"
    const val CUSTOMER_LEVEL = "customer_level"
    const val YOU_DONT_HAVE_LOYALTY_YET = "you_dont_have_loyalty_yet"
    const val FOR = "for"
    const val WITH = "with"
    const val UNTIL = "until"
    const val PHONE = "phone"
    /**
     * The value keeps an upper-case "SMS", and HashMap lookup is case-sensitive, so
     * "code_from_sms" would not match.
     */
    const val CODE_FROM_SMS = "code_from_SMS"
    const val RESEND_CODE = "resend_code"
    const val CODE_FROM_EMAIL = "code_from_email"
    const val EMAIL_VERIFICATION = "email_verification"
    const val WE_HAVE_SENT_EMAIL_VERIFICATION = "we_have_sent_email_verification"
    const val NOTIFICATION = "notification"
    const val NOTIFY = "notify"
    const val YOUR_PHOTO = "your_photo"
    const val TAKE_A_PHOTO = "take_a_photo"
    const val PLEASE_TAKE_FULL_FACE_PICTURE = "please_take_full_face_picture"
    const val PASSPORT_INFO  = "passport_info"
    const val PHOTO_OF_THE_FIRST_PAGE_PASSPORT = "photo_of_the_first_page_passport"
    const val PLEASE_TAKE_A_PICTURE_OF_THE = "please_take_a_picture_of_the"
    /**
     * The value ("please_take_picture_second_page") is shorter than the name, and the same is true
     * of PHOTO_OF_THE_SECOND_PAGE_PASSPORT below it.
     */
    const val PLEASE_TAKE_A_PICTURE_SECOND_PAGE = "please_take_picture_second_page"
    const val PHOTO_OF_THE_SECOND_PAGE_PASSPORT = "photo_of_the_second_page"
    const val YOUR_RETURN = "you_return"
    const val ADD_MY_INFO = "add_my_info"
    const val FULL_NAME = "full_name"
    const val MY_EMAIL = "my_email"
    const val PASSWORD = "password"
    const val EXPERIENCE = "experience"
    const val PROFESSION_POSITION = "profession_position"
    const val BANK_DETAILS = "bank_details"
    const val PUT_IN_YOUR_BANK_INFORMATION =  "put_in_your_bank_information"
    const val BANK_ACCOUNT =  "bank_account"
    const val BANK_NAME =  "bank_name"
    const val BANK_VERIFICATION_NUMBER =  "bank_verification_number"
    /**
     * BANK_DESCRIPTION uses the plain value "description", so any other place that looks up that
     * key reads the same phrase. It is distinct from SettingsKeys.DESCRIPTION, whose value is
     * capitalized.
     */
    const val BANK_DESCRIPTION =  "description"
    const val COMPANY_NAME =  "company_name"
    const val REGISTRATION_ADDRESS =  "registration_address"
    const val COMPANY_ADDRESS =  "company_address"
    const val EDIT_MY_INFO =  "edit_my_info"
    const val INCORRECT_EMAIL_OR_PHONE =  "incorrect_email_or_phone"
    const val DARK_MODE =  "dark_mode"
    const val CREATE_AN_ACCOUNT =  "create_an_account"
    const val EMAIL =  "email"
    const val SIGN_UP  =  "sign_up"
    const val OR =  "or"
    const val SIGN_UP_EMAIL =  "sign_up_email"
    const val LOGIN =  "login"
    const val HAVE_AN_ACCOUNT_ALREADY =  "have_an_account_already"
    const val SIGN_IN_OR_UP =  "sign_in_or_up"
    const val WORK =  "work"
    const val SP_SELF_EMPLOYED =  "sp_self_employed"
    const val PENSIONER =  "pensioner"
    const val THIS_FIELD_IS_REQUIRED =  "this_field_is_required"
    const val ENTER_PASSWORD =  "enter_password"
    const val ATTENTION =  "attention"
    const val MANDATORY_DATA =  "mandatory_data"
    const val LOAN_IS_NOT_APPROVED =  "loan_is_not_approved"
    const val ARE_YOU_SURE_YOU_WANT_TO_LOG_OUT =  "are_you_sure_you_want_to_log_out"
    const val HAVE_READ_AND_ACCEPT_PRIVACY =  "have_read_and_accept_privacy"
    const val CURRENT_DEBT =  "current_debt"
    const val NO_CARDS_FOUND =  "no_cards_found"
    const val WOULD_YOU_LIKE_TO_UPDATE_APPLICATION =  "would_you_like_to_update_application"
    const val NEW_UPDATE_BEING_DOWNLOAD = "new_update_being_download"
    const val MARK_AS_UNREAD =  "mark_as_unread"
    const val LOAN_APPROVED = "loan_approved"
    const val LOAN_REPAID = "loan_repaid"
    const val LOAN_REPAID_DIALOG_DESCRIPTION = "loan_repaid_dialog_description"
    const val LOAN_REJECTED_DIALOG_DESCRIPTION = "loan_rejected_dialog_description"
    const val PAID_AMOUNT = "paid_amount"
    const val STATUS = "status"
    const val TICKET_ID = "ticket_id"
    const val MONTHLY_SALARY_PENSION = "monthly_salary_pension"
    const val INSTRUCTION = "instruction"
    const val DONE = "done"
    const val SET_LOAN_AMOUNT = "set_loan_amount"
    const val SET_REPAYMENT_DATE = "set_repayment_date"
    const val RELATIONSHIP = "relationship"
    const val MIDDLE_NAME = "middle_name"
    const val PLEASE_CHOOSE_YOUR_LANGUAGE = "please_choose_your_language"
    /**
     * NO_INTERNET and PLEASE_CHECK_CONNECTION carry trailing characters in their values that their
     * names lack, so lookups must use the values as written.
     */
    const val NO_INTERNET = "no_internet6"
    const val PLEASE_CHECK_CONNECTION = "please_check_connection6"
    const val ADDRESS_OF_REGISTRATION_IS_SAME = "address_of_registration_is_same"
    const val STATE = "state"
    const val STREET = "street"
    const val DELETE = "delete"
    /**
     * This is a separate key from YOUR_REQUEST_FOR_A_LOAN_IN_THE_AMOUNT_OF, even though one value
     * contains the other.
     */
    const val SORRY_YOUR_REQUEST_FOR_A_LOAN_IN_THE_AMOUNT_OF = "sorry_your_request_for_a_loan_in_the_amount_of"
    const val NO = "no"
    const val YES = "yes"
    const val OK = "ok"
    const val ACCEPT = "accept"
    const val DECLINE = "decline"
    const val DAYS = "days"
    const val MIDDLE_LINE = "middle_line"
    const val CONTACT_ALERT_MESSAGE = "contact_alert_message"

}
