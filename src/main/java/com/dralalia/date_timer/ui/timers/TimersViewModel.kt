/*
 * Supplies the timers list and the pause button's action; init injects before timers is read,
 * since timers reads dao.
 */
package com.dralalia.date_timer.ui.timers

import androidx.lifecycle.ViewModel
import androidx.lifecycle.LiveData

import com.dralalia.date_timer.App
import com.dralalia.date_timer.data.AppSettings
import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.data.room.dao.TimerDao
import com.dralalia.date_timer.ui.reminder.ReminderScheduler

import javax.inject.Inject

class TimersViewModel : ViewModel() {

    private lateinit var dao: TimerDao
    private lateinit var settings: AppSettings
    private lateinit var scheduler: ReminderScheduler

    init {
        App.component.inject(this)
    }

    val timers: LiveData<List<Timer>> = dao.getAll()

    @Inject
    fun inject(dao: TimerDao, settings: AppSettings, scheduler: ReminderScheduler) {
        this.dao = dao
        this.settings = settings
        this.scheduler = scheduler
    }

    // Pausing stops its time where it stands; resuming moves its date on by the time it stood still.
    fun togglePause(timer: Timer) {
        val now = System.currentTimeMillis()
        val pausedAt = timer.pausedAt
        if (pausedAt == null) {
            timer.pausedAt = now
        } else {
            // For example, a count-down due at 12:00, paused at 10:00 and resumed at 10:30 now
            // falls due at 12:30, keeping its two hours left.
            timer.date += now - pausedAt
            timer.pausedAt = null
        }
        dao.update(timer)
        // Only count-downs have alarms: resuming sets one at the moved date, and pausing clears
        // it.
        if (timer.mode == Timer.COUNT_DOWN) {
            if (timer.pausedAt == null) scheduler.schedule(timer) else scheduler.cancel(timer)
        }
    }
}
