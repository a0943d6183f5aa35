/*
 * String keys for settings values, grouped into loan amount limits, term limits and other options,
 * each held as a compile-time constant.
 */
package mvg.dragonmoney.app.shared.core

object SettingsKeys {
    const val MAX_AMOUNT = "max_amount"
    const val MIN_AMOUNT = "min_amount"
    const val AMOUNT_STEP = "amount_step"
    /**
     * The yellow and red button names map to the numbered keys preset_button1 and preset_button2,
     * for both amount and term.
     */
    const val YELLOW_BUTTON_AMOUNT = "preset_button1_amount"
    const val RED_BUTTON_AMOUNT = "preset_button2_amount"

    const val MAX_TERM = "max_term"
    const val MIN_TERM = "min_term"
    const val TERM_STEP = "term_step"
    const val YELLOW_BUTTON_TERM = "preset_button1_term"
    const val RED_BUTTON_TERM = "preset_button2_term"

    const val PERCENT = "percent"
    const val SUPPORT_CHAT_URL = "support_chat_url"
    const val PRIVACY_POLICY = "privacy_policy"
    const val DATA_PROCESSING_AGREEMENT = "data_processing_agreement"
    const val COUNTRY_PHONE_CODE = "country_phone_code"
    const val CURRENCY_SYMBOL = "currency_symbol"
    const val PERCENT_SETTINGS = "percent_settings"
    /**
     * Unlike the other keys, this value is capitalized, so a case-sensitive lookup treats it as
     * different from "description".
     */
    const val DESCRIPTION = "Description"


}
