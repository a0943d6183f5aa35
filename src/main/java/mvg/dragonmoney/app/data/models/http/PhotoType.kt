/*
 * Defines three photo kinds, each with a serial name equal to its value string, so JSON and direct
 * use of value give the same text.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PhotoType(
    val value: String
) {
    @SerialName("first_page_passport")
    PASS_FIRST_PAGE("first_page_passport"),
    @SerialName("second_page_passport")
    PASS_SECOND_PAGE("second_page_passport"),
    @SerialName("face_photo")
    SELFIE("face_photo");
    companion object {
        /**
         * Returns the constant it receives: each when branch maps a constant to itself.
         */
        fun clone(type: PhotoType): PhotoType {
            return when(type) {
                PASS_FIRST_PAGE -> PASS_FIRST_PAGE
                PASS_SECOND_PAGE -> PASS_SECOND_PAGE
                SELFIE -> SELFIE
            }
        }
    }
}
