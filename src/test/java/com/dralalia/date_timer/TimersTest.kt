/*
 * Drives the timers list through the real activity and reads results back through the DAO and the
 * scheduled alarms. It covers the empty state, each row's text and done icon, and the pause button
 * toggling a timer's pausedAt and its alarm.
 */
package com.dralalia.date_timer

import android.view.View

import com.dralalia.date_timer.data.room.Timer

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class TimersTest {

    @Test
    fun listShowsARowPerTimerOrNoTimers() {
        val empty = launch()
        // This launch happens before anything is stored, so the empty-state view must show.
        await { empty.findViewById<View>(R.id.no_timers)!!.isShown }
        val now = System.currentTimeMillis()
        store(
            Timer(title = "Birthday", date = now - 26 * HOUR - 184_000),
            Timer(title = "Deadline", date = now - HOUR, mode = Timer.COUNT_DOWN),
            Timer(title = "Holiday", date = now + 3 * HOUR, mode = Timer.COUNT_DOWN, pausedAt = now)
        )
        val activity = launch()
        val rows = rows(activity, 3)
        assertEquals(listOf("Birthday", "Deadline", "Holiday"), rows.map { it.title.text.toString() })
        // Counting up from 26 h 184 s ago gives 1d 02h 03m 04s; only the prefix is compared
        // because the seconds keep ticking.
        assertTrue(rows[0].timer.text.startsWith("1d 02h 03m"))
        // A count-down past its end shows zeros rather than a negative time.
        assertEquals("0d 00h 00m 00s", rows[1].timer.text.toString())
        // Paused now with three hours left, the text stays fixed at three hours.
        assertEquals("0d 03h 00m 00s", rows[2].timer.text.toString())
        // Only the ended count-down shows its done icon.
        assertEquals(listOf(false, true, false), rows.map { it.iconDone.isShown })
        assertFalse(activity.findViewById<View>(R.id.no_timers)!!.isShown)
    }

    @Test
    fun pauseStopsTheTimeAndItsAlarmAndResumeRunsOnFromThere() {
        val now = System.currentTimeMillis()
        // Paused an hour ago, two hours before its end.
        val id = store(Timer(title = "Tea", date = now + HOUR, mode = Timer.COUNT_DOWN, pausedAt = now - HOUR))[0]
        val activity = launch()
        // The remaining time is frozen at pause: (now + 1 h) − (now − 1 h) = 2 h.
        assertEquals("0d 02h 00m 00s", rows(activity, 1)[0].timer.text.toString())

        rows(activity, 1)[0].buttonPause.performClick()
        val resumed = dao().get(id)
        assertNull(resumed.pausedAt)
        // Resuming sets the date to the current time plus the 2 h left, within a one-second
        // margin.
        assertEquals(2.0 * HOUR, (resumed.date - System.currentTimeMillis()).toDouble(), 1_000.0)
        assertEquals(listOf(resumed.date), alarms().map { it.triggerAtMs })

        // Waits until the text ticks below two hours, which shows the timer is running again.
        await { rows(activity, 1)[0].timer.text != "0d 02h 00m 00s" }
        rows(activity, 1)[0].buttonPause.performClick()
        val paused = dao().get(id)
        assertNotNull(paused.pausedAt)
        // Pausing keeps the end date and cancels the alarm instead.
        assertEquals(resumed.date, paused.date)
        assertTrue(alarms().isEmpty())
    }
}
