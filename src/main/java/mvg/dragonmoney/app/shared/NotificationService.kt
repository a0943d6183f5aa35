/*
 * Shows a system notification for each incoming Firebase message that carries a notification
 * payload, then sends a local "push" broadcast. Messages with only a data payload are neither
 * shown nor broadcast. The tap intent opens MainActivity in a fresh task, and on Android O and
 * later the high-importance channel is created before posting.
 */
package mvg.dragonmoney.app.shared

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import mvg.dragonmoney.app.R
import mvg.dragonmoney.app.presentation.ui.main.MainActivity

class NotificationService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Only the notification part of the message is read. Its title and body become the
        // notification text.
        remoteMessage.notification?.let {
            showNotification(it)

            // Receivers registered with LocalBroadcastManager for the "push" action hear about
            // each shown notification. The broadcast stays inside this app's process.
            val intent = Intent("push")
            LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
        }
    }

    /**
     * The token is only handed to the superclass and is not kept here.
     */
    override fun onNewToken(token: String) {
        super.onNewToken(token)
    }


    private fun showNotification(notification: RemoteMessage.Notification) {
        // This reads a JVM system property named by NOTIFICATION_ID, not a stored counter, and
        // falls back to 0. Unless that property is set, each notification gets id 0 and replaces
        // the one before.
        val id: Int? = java.lang.Long.getLong(NOTIFICATION_ID, 0)?.toInt()
        val resultIntent = Intent(applicationContext, MainActivity::class.java).apply {
            // With NEW_TASK together with CLEAR_TASK, any existing task is cleared, so
            // MainActivity starts as the only activity.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra(NOTIFICATION_ID, id)
        }

        val notificationManager =
            applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        val notificationTitle = notification.title
        val notificationBody = notification.body

        // FLAG_IMMUTABLE is only available from API 23. With request code 0 and
        // FLAG_UPDATE_CURRENT, one PendingIntent is reused and its extras are overwritten each
        // time.
        val resultPendingIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                PendingIntent.getActivity(
                    applicationContext, 0, resultIntent,
                    PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            else -> {
                PendingIntent.getActivity(
                    applicationContext, 0, resultIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
        }

        val notificationBuilder =
            NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL).apply {
                setSmallIcon(R.drawable.ic_short_logo)
                setContentTitle(notificationTitle)
                setContentText(notificationBody)
                // DEFAULT_ALL turns on the default sound, vibration and lights.
                setDefaults(Notification.DEFAULT_ALL)
                setContentIntent(resultPendingIntent)
                setAutoCancel(true)
                // Priority matters only below Android O. From O onward, the channel's
                // IMPORTANCE_HIGH decides instead.
                priority = NotificationCompat.PRIORITY_MAX
            }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationBuilder.setChannelId(NOTIFICATION_CHANNEL)

            val notificationChannel =
                NotificationChannel(
                    NOTIFICATION_CHANNEL,
                    NOTIFICATION_NAME,
                    NotificationManager.IMPORTANCE_HIGH
                )
            // Creating a channel that already exists with this id does not reset the user's
            // settings, so calling this on every message is harmless.
            notificationManager.createNotificationChannel(notificationChannel)
        }

        if (id != null) {
            notificationManager.notify(id, notificationBuilder.build())
        }
    }


    companion object {
        /**
         * The channel id and its user-visible name are used both by the builder and by the
         * channel.
         */
        const val NOTIFICATION_CHANNEL = "appName_channel_01"
        const val NOTIFICATION_ID = "appName_notification_id"
        const val NOTIFICATION_NAME = "appName"
    }
}
