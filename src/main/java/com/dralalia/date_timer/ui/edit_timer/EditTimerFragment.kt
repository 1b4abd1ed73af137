/*
 * Edits one timer held by EditTimerViewModel: the date and time dialogs write straight into its
 * date, while title and mode stay in the views until save checks them and copies them over.
 * Because the timer lives in the view model, picked dates survive recreation, and the views
 * restore their own text and selection. Save and delete each end by popping back to the list.
 */
package com.dralalia.date_timer.ui.edit_timer

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.databinding.FragmentEditTimerBinding

import java.util.Calendar

class EditTimerFragment : Fragment() {

    private lateinit var binding: FragmentEditTimerBinding
    private lateinit var viewModel: EditTimerViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the menu callbacks below are never called.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditTimerBinding.inflate(inflater, container, false)
        // Fragment-scoped; its SavedStateHandle is seeded from the fragment's arguments, where
        // ARG_ID is looked up.
        viewModel = ViewModelProvider(this).get(EditTimerViewModel::class.java)
        val timer = viewModel.timer
        // On recreation the views restore what the user typed, which the timer doesn't hold yet,
        // so filling them again would lose it.
        if (savedInstanceState == null) {
            binding.editTitle.setText(timer.title)
            binding.spinnerMode.setSelection(timer.mode)
        }
        showDate()
        binding.btnDate.setOnClickListener {
            val calendar = calendar()
            // Only year, month and day change, keeping the clock time; DatePickerDialog's
            // zero-based month matches Calendar's.
            DatePickerDialog(requireContext(), { _, year, month, day ->
                calendar.set(year, month, day)
                timer.date = calendar.timeInMillis
                showDate()
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show()
        }
        binding.btnTime.setOnClickListener {
            val calendar = calendar()
            // Seconds and milliseconds are zeroed: a timer at 10:15:42.500 set to 18:30 becomes
            // 18:30:00.000 on the same day.
            TimePickerDialog(requireContext(), { _, hour, minute ->
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                calendar.set(Calendar.SECOND, 0)
                calendar.set(Calendar.MILLISECOND, 0)
                timer.date = calendar.timeInMillis
                showDate()
            }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), DateFormat.is24HourFormat(context)).show()
        }
        return binding.root
    }

    private fun calendar() = Calendar.getInstance().apply { timeInMillis = viewModel.timer.date }

    private fun showDate() {
        val date = viewModel.timer.date
        binding.btnDate.text = DateFormat.getDateFormat(context).format(date)
        binding.btnTime.text = DateFormat.getTimeFormat(context).format(date)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.edit_timer, menu)
        // Delete only shows for a stored timer; id 0 means it was never inserted.
        menu.findItem(R.id.action_delete).isVisible = viewModel.timer.id != 0L
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // A refused save returns without popping, leaving the errors on screen.
            R.id.action_save -> if (!save()) return true
            R.id.action_delete -> viewModel.delete()
            else -> return super.onOptionsItemSelected(item)
        }
        parentFragmentManager.popBackStack()
        return true
    }

    // Saves only when the title is set and the date lies ahead of a count-down or behind a count-up.
    private fun save(): Boolean {
        val timer = viewModel.timer
        val title = binding.editTitle.text.toString().trim()
        val mode = binding.spinnerMode.selectedItemPosition
        val now = System.currentTimeMillis()
        // Checked against now at save time: a count-down due an hour ago is refused, while a
        // count-up from an hour ago passes.
        val dateValid = if (mode == Timer.COUNT_DOWN) timer.date > now else timer.date < now
        // Both error views are set on every try, so fields that have been fixed clear their error.
        binding.inputLayoutTitle.error = if (title.isEmpty()) getString(R.string.error_title) else null
        binding.errorDateTime.isVisible = !dateValid
        if (title.isEmpty() || !dateValid) {
            return false
        }
        timer.title = title
        timer.mode = mode
        viewModel.save()
        return true
    }

    companion object {
        const val ARG_ID = "id"
    }
}
