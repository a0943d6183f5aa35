/*
 * Serializable error body whose detail list defaults to null when the payload omits it.
 */
package mvg.dragonmoney.app.data.models.http

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserError(
    var detail: List<String>? = null
)
