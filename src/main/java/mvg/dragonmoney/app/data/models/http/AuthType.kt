/*
 * Enumerates email and phone authentication; each value string equals its serialized name, and the
 * enum is Parcelable.
 */
package mvg.dragonmoney.app.data.models.http

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
enum class AuthType(val value: String) : Parcelable {
    @SerialName("email")
    EMAIL("email"),
    @SerialName("phone")
    PHONE("phone");
}
