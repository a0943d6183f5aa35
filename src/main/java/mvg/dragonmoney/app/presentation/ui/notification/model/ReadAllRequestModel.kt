/*
 * Plain holder of a required, non-null last notification id.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

data class ReadAllRequestModel(
    val lastNotificationId: String
)
