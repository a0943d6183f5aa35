/*
 * Registers the notification mappers as singletons, so each mapper class is created once and
 * shared by every component that resolves it.
 */
package mvg.dragonmoney.app.di

import mvg.dragonmoney.app.presentation.ui.notification.mapper.NotificationDTOListMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.NotificationDTOToModelMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadAllRequestModelToDTOMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadNotificationMapper
import mvg.dragonmoney.app.presentation.ui.notification.mapper.ReadStateRequestModelToDTOMapper
import org.koin.dsl.module

val mapperModule = module {

    single { NotificationDTOToModelMapper() }

    single {
        // get() resolves this constructor's argument by type from the container, so that type must
        // be registered in a started module.
        NotificationDTOListMapper(get())
    }

    single { ReadNotificationMapper() }

    single { ReadStateRequestModelToDTOMapper() }

    single { ReadAllRequestModelToDTOMapper() }

}
