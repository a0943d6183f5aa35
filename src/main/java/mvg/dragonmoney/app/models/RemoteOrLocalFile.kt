/*
 * Points to a photo by path, with an optional id and a PhotoType.
 */
package mvg.dragonmoney.app.models

import mvg.dragonmoney.app.data.models.http.PhotoType

data class RemoteOrLocalFile(
    val id: Long? = null,
    val path: String,
    val type: PhotoType
) {
    fun isLocalFile(): Boolean {
        // Any path containing the substring "http", such as an https URL, counts as remote.
        return !path.contains("http")
    }
}
