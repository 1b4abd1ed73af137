/*
 * Test helpers for reaching the app, its Room database and the shadow AlarmManager, storing
 * timers, launching MainActivity and pumping the main looper; rows waits for the list through
 * await.
 */
package com.dralalia.date_timer

import android.app.AlarmManager
import android.content.Context
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import com.dralalia.date_timer.data.dagger.AppModule
import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.data.room.dao.TimerDao
import com.dralalia.date_timer.databinding.ItemTimerBinding
import com.dralalia.date_timer.ui.timers.TimersAdapter

import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager

const val HOUR = 3_600_000L

fun app() = RuntimeEnvironment.getApplication() as App

// The app's own database, as ReminderWorker opens it.
fun dao(): TimerDao = AppModule(app()).let { it.provideTimerDao(it.provideDatabase()) }

/**
 * Returns the generated ids in argument order.
 */
fun store(vararg timers: Timer) = dao().let { dao -> timers.map { dao.insert(it) } }

// One active count-down, "ahead", beside a paused one, a past one and a count-up.
fun storeEachKind(now: Long) = store(
    Timer(title = "ahead", date = now + HOUR, mode = Timer.COUNT_DOWN),
    Timer(title = "paused", date = now + HOUR, mode = Timer.COUNT_DOWN, pausedAt = now),
    Timer(title = "past", date = now - HOUR, mode = Timer.COUNT_DOWN),
    Timer(title = "count up", date = now - HOUR)
)

/**
 * setup runs the activity to resumed, so onCreate has added the list and asked for the permission.
 */
fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun alarmManager(): ShadowAlarmManager = shadowOf(app().getSystemService(Context.ALARM_SERVICE) as AlarmManager)

/**
 * Alarms still set; cancelled ones no longer appear.
 */
fun alarms(): List<ShadowAlarmManager.ScheduledAlarm> = alarmManager().scheduledAlarms

fun rows(activity: MainActivity, count: Int): List<ItemTimerBinding> {
    // Waits until exactly count rows are attached, since only laid-out rows have view holders to
    // read.
    await { activity.findViewById<RecyclerView>(R.id.recycler_view)?.childCount == count }
    val recycler = activity.findViewById<RecyclerView>(R.id.recycler_view)!!
    return (0 until count).map { (recycler.findViewHolderForAdapterPosition(it) as TimersAdapter.ViewHolder).binding }
}

fun idle() = shadowOf(Looper.getMainLooper()).idle()

// Room hands changes to the UI from its own threads, so the main looper is run until they arrive.
fun await(condition: () -> Boolean) {
    // Up to 200 rounds of 10 ms, about two seconds, before failing.
    repeat(200) {
        idle()
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}
