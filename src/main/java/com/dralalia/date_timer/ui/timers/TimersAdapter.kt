/*
 * Binds one row per timer: title, mode icon and a pause or resume button, with clicks sent to the
 * callbacks TimersFragment passes; each row's TimerView ticks by itself and, through onTick,
 * toggles the done icon.
 */
package com.dralalia.date_timer.ui.timers

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.databinding.ItemTimerBinding

class TimersAdapter(
    private val onClick: (Timer) -> Unit,
    private val onPause: (Timer) -> Unit
) : RecyclerView.Adapter<TimersAdapter.ViewHolder>() {

    var timers: List<Timer> = emptyList()
        set(value) {
            field = value
            // Every new list from Room rebinds all rows.
            notifyDataSetChanged()
        }

    class ViewHolder(val binding: ItemTimerBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = timers.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(ItemTimerBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val timer = timers[position]
        val binding = holder.binding
        val paused = timer.pausedAt != null
        binding.title.text = timer.title
        binding.icon.setImageResource(if (timer.mode == Timer.COUNT_DOWN) R.drawable.ic_count_down else R.drawable.ic_count_up)
        binding.buttonPause.setImageResource(if (paused) R.drawable.ic_resume else R.drawable.ic_pause)
        binding.buttonPause.contentDescription = binding.root.context.getString(if (paused) R.string.resume else R.string.pause)
        // Listeners capture this bind's timer and are replaced on each bind, so recycled rows call
        // back with their current timer.
        binding.buttonPause.setOnClickListener { onPause(timer) }
        binding.root.setOnClickListener { onClick(timer) }
        // Set before timer, because assigning timer ticks at once and that first tick must already
        // update the done icon.
        binding.timer.onTick = { now -> binding.iconDone.isVisible = timer.isDone(now) }
        binding.timer.timer = timer
    }
}
