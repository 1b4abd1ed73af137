/*
 * Keeps the edited timer across configuration changes and writes it back, setting or clearing its
 * alarm to match.
 */
package com.dralalia.date_timer.ui.edit_timer

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.dralalia.date_timer.App
import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.data.room.dao.TimerDao
import com.dralalia.date_timer.ui.reminder.ReminderScheduler

import javax.inject.Inject

class EditTimerViewModel(handle: SavedStateHandle) : ViewModel() {

    private lateinit var dao: TimerDao
    private lateinit var reminderScheduler: ReminderScheduler

    /**
     * Must stay above timer, whose initializer reads dao; Kotlin runs initializers in source
     * order.
     */
    init {
        App.component.inject(this)
    }

    // The timer being edited, or a new one when none was given.
    val timer: Timer = handle.get<Long>(EditTimerFragment.ARG_ID)?.let { dao.get(it) } ?: Timer()

    @Inject
    fun inject(dao: TimerDao, reminderScheduler: ReminderScheduler) {
        this.dao = dao
        this.reminderScheduler = reminderScheduler
    }

    fun save() {
        if (timer.id == 0L) {
            // The new row id is stored on the timer before scheduling, since the alarm's request
            // code is that id.
            timer.id = dao.insert(timer)
        } else {
            dao.update(timer)
        }
        // Switching to count-up or to a paused state clears any alarm set earlier.
        if (timer.mode == Timer.COUNT_DOWN && timer.pausedAt == null) {
            reminderScheduler.schedule(timer)
        } else {
            reminderScheduler.cancel(timer)
        }
    }

    fun delete() {
        dao.delete(timer)
        reminderScheduler.cancel(timer)
    }
}
