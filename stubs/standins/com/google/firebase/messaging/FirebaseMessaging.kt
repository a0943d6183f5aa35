// Stand-in, not Firebase: no push service here. The registration token is made on the device (a
// random UUID kept in SharedPreferences); FirebaseMessagingService and RemoteMessage only carry
// what the app's NotificationService reads, so a test can deliver a message by calling it.
package com.google.firebase.messaging

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor(private val context: Context) {
    val token: Task<String>
        get() {
            val prefs = context.getSharedPreferences("firebase_messaging_stand_in", Context.MODE_PRIVATE)
            val token = prefs.getString("token", null)
                ?: UUID.randomUUID().toString().also { prefs.edit().putString("token", it).apply() }
            return Tasks.forResult(token)
        }

    companion object {
        /** No FirebaseApp here to hold the context, so the running application is asked for. */
        @JvmStatic
        fun getInstance() = FirebaseMessaging(
            Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Context
        )
    }
}

open class FirebaseMessagingService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    open fun onMessageReceived(remoteMessage: RemoteMessage) {}

    /**
     * This stub never calls it, whereas the real service calls it whenever FCM issues a new token.
     */
    open fun onNewToken(token: String) {}
}

class RemoteMessage(val data: Map<String, String> = emptyMap(), val notification: Notification? = null) {
    class Notification(val title: String?, val body: String?)
}
