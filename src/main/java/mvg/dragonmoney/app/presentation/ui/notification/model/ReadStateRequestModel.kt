/*
 * Holds a read flag that cannot be null, unlike ReadStateModel.
 */
package mvg.dragonmoney.app.presentation.ui.notification.model

data class ReadStateRequestModel(
    var markAsRead: Boolean
)
