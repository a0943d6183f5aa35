/*
 * Lists the user's notifications and changes them one by one or all at once: set read state,
 * delete one, delete all, mark all read. Identifiers are strings placed in the path. Every
 * mutating call returns Response<Unit>, so the outcome is known only from the status code.
 */
package mvg.dragonmoney.app.data.api

import mvg.dragonmoney.app.presentation.ui.notification.model.NotificationDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadAllRequestDTO
import mvg.dragonmoney.app.presentation.ui.notification.model.ReadStateRequestDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsApi {
    @GET("/notifications/")
    suspend fun getNotifications (
    ) : Response<List<NotificationDTO>>

    /**
     * The id goes into the path and the new read state goes in the JSON body from
     * ReadStateRequestDTO.
     */
    @POST("/notifications/change_read_state/{notification_id}/")
    suspend fun changeReadState (
        @Path("notification_id") id : String,
        @Body model: ReadStateRequestDTO
    ) : Response<Unit>

    @DELETE("/notifications/delete_by_id/{notification_id}/")
    suspend fun delete (
        @Path("notification_id") id : String
    ) : Response<Unit>

    /**
     * The path carries the last notification's id, which gives the server a bound for "all".
     */
    @DELETE("/notifications/delete_all/{last_notification_id}/")
    suspend fun deleteAll(
        @Path("last_notification_id") lastId : String
    ) : Response<Unit>

    /**
     * Unlike deleteAll, this takes its arguments in a JSON body rather than the path.
     */
    @POST("/notifications/mark_all_as_read/")
    suspend fun readAll(
        @Body requestDTO: ReadAllRequestDTO
    ) : Response<Unit>
}
