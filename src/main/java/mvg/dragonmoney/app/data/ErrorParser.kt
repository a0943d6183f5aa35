package mvg.dragonmoney.app.data

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonBuilder
import okhttp3.ResponseBody

/**
 * Error bodies may carry keys the error model lacks; they are skipped instead of failing the parse.
 */
fun JsonBuilder.parseErrorJsonBuilder() {
    ignoreUnknownKeys = true
    // A null or unknown enum value for a non-null property with a default takes that default.
    coerceInputValues = true
}

inline fun <reified T> parseError(errorBody: String): T =
    Json { parseErrorJsonBuilder() }.decodeFromString<T>(errorBody)

/**
 * Needed because without it this and parseError(String) compile to the same static JVM signature.
 */
@JvmName("parseErrorOf")
inline fun <reified T> String.parseError(): T = parseError<T>(this)

/**
 * Reads the body, which can be read only once.
 */
inline fun <reified T> parseError(errorBody: ResponseBody): T = parseError<T>(errorBody.string())
