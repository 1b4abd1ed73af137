/*
 * Tests the reminder path end to end under Robolectric. Scheduling a stored count-down timer sets
 * an alarm, and firing that alarm posts a notification titled after the timer. That notification's
 * channel uses the ringtone saved in AppSettings, and tapping it opens MainActivity. A boot
 * broadcast starts the reminder work, which sets alarms only for active count-downs.
 */
package com.dralalia.date_timer

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.work.testing.WorkManagerTestInitHelper

import com.dralalia.date_timer.data.AppSettings
import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.ui.reminder.ReminderScheduler

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {

    @Test
    fun aFiredAlarmPostsTheTimersTitleWithTheChosenRingtone() {
        val ringtone = Uri.parse("content://media/internal/audio/media/7")
        // The ringtone is saved before scheduling so that the notification channel can pick it up
        // as its sound.
        AppSettings(app()).setRingtoneUri(ringtone)
        val timer = Timer(title = "Tea", date = System.currentTimeMillis() + HOUR, mode = Timer.COUNT_DOWN)
        // The stored id is set on the timer before it is scheduled.
        timer.id = store(timer)[0]
        ReminderScheduler(app()).schedule(timer)
        // Fires the first alarm at once instead of waiting an hour; idle lets the resulting work
        // finish before the checks.
        alarmManager().fireAlarm(alarms()[0])
        idle()

        val manager = app().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() fails unless exactly one notification was posted.
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Tea", notification.extras.getString(Notification.EXTRA_TITLE))
        // The sound is read from the channel, not from the notification itself.
        assertEquals(ringtone, manager.getNotificationChannel(notification.channelId).sound)
        assertEquals(MainActivity::class.java.name, shadowOf(notification.contentIntent).savedIntent.component?.className)
    }

    @Test
    fun bootRunsReminderWorkerWhichSetsTheAlarmsOfActiveCountDowns() {
        // The test WorkManager must be set up before the boot broadcast, or the worker has nothing
        // to run on.
        WorkManagerTestInitHelper.initializeTestWorkManager(app())
        val now = System.currentTimeMillis()
        storeEachKind(now)
        app().sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        idle()
        // Of all the kinds stored, only the running count-down ending an hour from now gets an
        // alarm.
        assertEquals(listOf(now + HOUR), alarms().map { it.triggerAtMs })
    }
}
