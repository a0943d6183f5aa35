/*
 * Decodes a file record: id and pic_type must be present, while picture maps to url and is null
 * when absent.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class FileResponse(
    @Required
    var id: Long,
    @SerialName("pic_type")
    @Required
    var picType: PhotoType,
    @SerialName("picture")
    var url: String? = null,
)
