/*
 * Wraps a local image file path as a multipart form part for Retrofit uploads.
 */
package mvg.dragonmoney.app.shared

import java.io.File
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

fun String.asImageMultiPartBody(name: String): MultipartBody.Part {
    val file = File(this)
    val requestFile = file.asRequestBody("image/*".toMediaType())
    return MultipartBody.Part.createFormData(name, file.name, requestFile)
}
