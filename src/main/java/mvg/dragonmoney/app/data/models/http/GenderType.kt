/*
 * Serializes gender in JSON as m or f; each constant also holds that same code and a textKey
 * string.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class GenderType(
    val value: String,
    val textKey: String,
) {
    @SerialName("m")
    MALE("m", "male"),

    @SerialName("f")
    FEMALE("f", "female")
}
