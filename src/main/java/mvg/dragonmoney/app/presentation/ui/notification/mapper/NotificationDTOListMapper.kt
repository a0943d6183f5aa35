/*
 * Turns a list of notification DTOs into a list of NotificationModel by passing each element to
 * the injected single-item mapper, in input order.
 */
package mvg.dragonmoney.app.presentation.ui.notification.mapper

import mvg.dragonmoney.app.data.Mapper
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationModel

class NotificationDTOListMapper(
    private val notificationDTOToModelMapper: NotificationDTOToModelMapper
) : Mapper<List<NotificationDTO>, List<NotificationModel>>
{
    /**
     * Builds a new list with one model per input element, so an empty input gives an empty list.
     */
    override fun map(input: List<NotificationDTO>): List<NotificationModel> {
        val listOfNotificationModels = mutableListOf<NotificationModel>()

        for(notification in input){
            listOfNotificationModels.add(notificationDTOToModelMapper.map(notification))
        }
        return listOfNotificationModels
    }
}
