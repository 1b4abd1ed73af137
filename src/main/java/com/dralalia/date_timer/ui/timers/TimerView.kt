/*
 * Setting the timer or attaching the view redraws at once; each redraw posts the next one a second
 * later while the timer runs, isn't done and the view is attached.
 */
package com.dralalia.date_timer.ui.timers

import android.content.Context
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.room.Timer

// Shows the time since or until a timer's date, ticking each second while the timer runs.
class TimerView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    var timer: Timer? = null
        set(value) {
            field = value
            tick()
        }

    // Called with the time shown on each tick.
    var onTick: ((Long) -> Unit)? = null

    private val ticker = Runnable { tick() }

    private fun tick() {
        // Keeps at most one tick pending when the setter and attach both call tick.
        removeCallbacks(ticker)
        val timer = timer ?: return
        val now = System.currentTimeMillis()
        // For example, 93784 seconds is split into 1 day, 2 hours, 3 minutes and 4 seconds for the
        // format's four fields.
        val seconds = timer.millis(now) / 1000
        text = context.getString(R.string.timer_format,
            seconds / 86400, seconds / 3600 % 24, seconds / 60 % 60, seconds % 60)
        onTick?.invoke(now)
        if (timer.pausedAt == null && !timer.isDone(now) && isAttachedToWindow) {
            postDelayed(ticker, 1000)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        tick()
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(ticker)
        super.onDetachedFromWindow()
    }
}
