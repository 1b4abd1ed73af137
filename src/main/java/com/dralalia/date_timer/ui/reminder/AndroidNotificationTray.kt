/*
 * Posts the reminder for one timer once its caller has injected it: it keeps a single channel,
 * keyed by the current ringtone URI and sounding it, then posts a high-importance notification
 * that opens MainActivity and dismisses on tap.
 */
package com.dralalia.date_timer.ui.reminder

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.dralalia.date_timer.MainActivity
import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.AppSettings

import javax.inject.Inject

class AndroidNotificationTray(private val context: Context) {

    private lateinit var settings: AppSettings
    private lateinit var ringtoneHelper: RingtoneHelper

    @Inject
    fun inject(settings: AppSettings, ringtoneHelper: RingtoneHelper) {
        this.settings = settings
        this.ringtoneHelper = ringtoneHelper
    }

    fun show(id: Long, title: String?) {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val sound = ringtoneHelper.getUri()
        // A channel's sound can't change once made, so each ringtone gets its own channel.
        val channelId = "reminders $sound"
        // Channels for earlier ringtones are deleted, so only the current one remains.
        manager.notificationChannels.filter { it.id != channelId }.forEach { manager.deleteNotificationChannel(it.id) }
        val channel = NotificationChannel(channelId, context.getString(R.string.reminders), NotificationManager.IMPORTANCE_HIGH)
        channel.setSound(sound, Notification.AUDIO_ATTRIBUTES_DEFAULT)
        // Re-creating an existing id leaves its sound unchanged, which matches, since the id
        // already names the sound.
        manager.createNotificationChannel(channel)
        // One shared PendingIntent for all timers; it only opens the app.
        val intent = PendingIntent.getActivity(context, 0, Intent(context, MainActivity::class.java),
            PendingIntent.FLAG_IMMUTABLE)
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(R.drawable.ic_count_down)
            .setContentTitle(title)
            .setContentIntent(intent)
            .setAutoCancel(true)
            .build()
        // Keyed by timer id, so a new reminder for the same timer replaces the old one.
        manager.notify(id.toInt(), notification)
    }
}
