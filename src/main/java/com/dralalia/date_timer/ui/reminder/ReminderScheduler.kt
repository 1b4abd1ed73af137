/*
 * Sets and clears each count-down's exact alarm; both methods build the same broadcast to
 * ReminderReceiver carrying id and title, so cancel matches what schedule set.
 */
package com.dralalia.date_timer.ui.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import com.dralalia.date_timer.data.room.Timer

class ReminderScheduler(private val context: Context) {

    private val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager

    // One alarm per timer: its id is the request code, so scheduling again replaces the alarm.
    fun schedule(timer: Timer) {
        // RTC_WAKEUP reads timer.date as wall-clock epoch milliseconds and wakes the device, even
        // when it is idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, timer.date, pendingIntent(timer))
    }

    fun cancel(timer: Timer) {
        alarmManager.cancel(pendingIntent(timer))
    }

    private fun pendingIntent(timer: Timer): PendingIntent {
        val intent = Intent(context, ReminderReceiver::class.java)
            .putExtra(ReminderReceiver.EXTRA_ID, timer.id)
            .putExtra(ReminderReceiver.EXTRA_TITLE, timer.title)
        // FLAG_UPDATE_CURRENT refreshes the extras, so a renamed timer's alarm carries the new
        // title.
        return PendingIntent.getBroadcast(context, timer.id.toInt(), intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    }
}
