/*
 * Turns each incoming Firebase Cloud Messaging message into a system notification, and tapping
 * that notification opens a screen chosen from the message's data. onMessageReceived takes the
 * text, makes sure the notification channel exists on Android O and later, and then posts the
 * notification. The tap action comes from the companion IntentCreator, which reads the data's
 * "action" entry and hands the data map to the matching activity's preparePendingIntent.
 */
package sk.tortalor.bcd.services

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.support.v4.app.NotificationCompat

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson

import sk.tortalor.bcd.R
import sk.tortalor.bcd.view.activity.MainActivity
import sk.tortalor.bcd.view.activity.member.MemberMessagesActivity
import sk.tortalor.bcd.view.activity.member.PlayerEventDetailActivity
import sk.tortalor.bcd.view.activity.member.ViewPaymentActivity
import sk.tortalor.bcd.view.activity.trainer.PendingActivity
import sk.tortalor.bcd.view.activity.trainer.TrainerMessagesActivity

import timber.log.Timber

class FCMService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Timber.d("onMessageReceived 1")
        super.onMessageReceived(remoteMessage)
        // The data payload's "text" entry takes priority, and the notification body is used only
        // when that entry is absent.
        val body = remoteMessage.data["text"] ?: remoteMessage.notification?.body
        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        val channel = "channel"
        // Channels exist only from API 26. This channel id must match the one passed to
        // setChannelId below, or the notification has no channel to post to.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channel, "My Channel", NotificationManager.IMPORTANCE_DEFAULT)
            notificationManager.createNotificationChannel(channel)
        }

        Timber.d("onMessageReceived")

        val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        val notificationBuilder = NotificationCompat.Builder(this)
                .setContentText(body)
                .setAutoCancel(true)
                .setChannelId(channel)
                .setSmallIcon(R.drawable.ic_launcher)
                .setSound(defaultSoundUri)
                .setContentIntent(IntentCreator.createPendingIntent(this, remoteMessage.data))
                .build()

        // The fixed id 0 makes every new message replace the previous notification instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder)
    }

    companion object IntentCreator {
        /**
         * If the data is null or the action matches none of the branches, the result opens
         * MainActivity. For example, the action "member.showPayment" goes to ViewPaymentActivity
         * with the whole data map.
         */
        fun createPendingIntent(context: Context, data: Map<String, String>?): PendingIntent {
            Timber.d("Action: %s", Gson().toJson(data))
            if (data != null) {
                val action = data["action"]
                Timber.d("Action: %s", action)
                if (action == PlayerEventDetailActivity.ACTION) {
                    return PlayerEventDetailActivity.preparePendingIntent(context, data)
                } else if (action == "user.newMessage") {
                    return TrainerMessagesActivity.preparePendingIntent(context, data)
                } else if (action == "member.newMessage") {
                    return MemberMessagesActivity.preparePendingIntent(context, data)
                } else if (action == "member.showPayment") {
                    return ViewPaymentActivity.preparePendingIntent(context, data)
                } else if (action == "club.pending") {
                    return PendingActivity.preparePendingIntent(context, data)
                } else {
                    Timber.d("No suitable action found")
                }
            }
            // Unknown or missing action: open the main screen
            return PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java), PendingIntent.FLAG_ONE_SHOT)
        }
    }
}
