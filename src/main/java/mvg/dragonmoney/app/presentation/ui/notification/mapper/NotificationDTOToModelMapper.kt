/*
 * Converts one NotificationDTO into a NotificationModel, copying id, read flag, title and
 * description unchanged and passing the created string through formatDate.
 */
package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel
import mvg.dragonmoney.app.shared.formatDate

class NotificationDTOToModelMapper  : Mapper<NotificationDTO, NotificationModel>{
    override fun map(input: NotificationDTO): NotificationModel {
        // The DTO's owner field is not carried over, and the arguments are positional, so they
        // must follow the NotificationModel constructor order.
        return  NotificationModel(
            input.id,
            input.markAsRead,
            input.title,
            input.description,
            formatDate(input.created)
        )
    }
}
