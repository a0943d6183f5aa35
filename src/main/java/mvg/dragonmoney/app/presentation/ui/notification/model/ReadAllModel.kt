/*
 * Plain holder of a nullable last notification id that defaults to null.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

data class ReadAllModel(
    val lastNotificationId: String? = null
)
