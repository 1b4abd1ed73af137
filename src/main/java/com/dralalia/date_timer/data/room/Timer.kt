package com.dralalia.date_timer.data.room

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Timer(
    @PrimaryKey(autoGenerate = true) var id: Long = 0,
    var title: String = "",
    // The date and time it counts from (count up) or to (count down), in epoch milliseconds.
    var date: Long = System.currentTimeMillis(),
    var mode: Int = COUNT_UP,
    // When it was paused, or null while it runs.
    var pausedAt: Long? = null
) {

    // The time since or until its date, as it stands at now; a count-down stops at zero.
    fun millis(now: Long): Long {
        // While paused, time stands at pausedAt: date 10:00, paused at 10:30, a count-up reads 30
        // minutes until resumed.
        val at = pausedAt ?: now
        return if (mode == COUNT_DOWN) maxOf(0, date - at) else at - date
    }

    /**
     * A count-up never finishes.
     */
    fun isDone(now: Long) = mode == COUNT_DOWN && millis(now) == 0L

    companion object {
        // The positions of the modes in the mode spinner.
        const val COUNT_UP = 0
        const val COUNT_DOWN = 1
    }
}
