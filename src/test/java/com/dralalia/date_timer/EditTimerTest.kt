/*
 * Robolectric tests that drive the edit screen through the real activity, menu items and dialogs,
 * then check the list, the stored row and the alarms AlarmManager holds: a count-down is created,
 * renamed and deleted, and a missing title or a past count-down date is refused.
 */
package com.dralalia.date_timer

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatSpinner

import com.dralalia.date_timer.data.room.Timer
import com.dralalia.date_timer.ui.edit_timer.EditTimerFragment
import com.google.android.material.textfield.TextInputLayout

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class EditTimerTest {

    /**
     * JUnit makes a new instance per test, so each test starts with its own launched activity.
     */
    private val activity = launch()

    private fun <T : View> view(id: Int): T = activity.findViewById(id)!!

    /**
     * Fills the form, presses save and runs the queued main-thread work.
     */
    private fun edit(title: String, mode: Int) {
        view<TextView>(R.id.edit_title).text = title
        view<AppCompatSpinner>(R.id.spinner_mode).setSelection(mode)
        shadowOf(activity).clickMenuItem(R.id.action_save)
        idle()
    }

    @Test
    fun savingACountDownListsItWithAnAlarmAndDeletingRemovesBoth() {
        shadowOf(activity).clickMenuItem(R.id.action_add)
        await { activity.findViewById<View>(R.id.btn_date) != null }
        view<View>(R.id.btn_date).performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Tomorrow from now keeps the date ahead whenever the test runs; the clock time stays that
        // of the new timer.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        picker.updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        edit("Trip", Timer.COUNT_DOWN)
        assertEquals("Trip", rows(activity, 1)[0].title.text.toString())
        // The first timer stored gets id 1.
        val timer = dao().get(1)
        assertEquals(tomorrow.get(Calendar.DAY_OF_YEAR), Calendar.getInstance().apply { timeInMillis = timer.date }.get(Calendar.DAY_OF_YEAR))
        // Exactly one alarm, at the stored date.
        assertEquals(listOf(timer.date), alarms().map { it.triggerAtMs })

        rows(activity, 1)[0].root.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.container) is EditTimerFragment }
        edit("Trip abroad", Timer.COUNT_DOWN)
        // Waits because the renamed row arrives through Room's LiveData.
        await { rows(activity, 1)[0].title.text.toString() == "Trip abroad" }

        rows(activity, 1)[0].root.performClick()
        await { activity.supportFragmentManager.findFragmentById(R.id.container) is EditTimerFragment }
        shadowOf(activity).clickMenuItem(R.id.action_delete)
        await { activity.findViewById<View>(R.id.no_timers)?.isShown == true }
        // Deleting cancels the alarm too.
        assertTrue(alarms().isEmpty())
    }

    @Test
    fun anEmptyTitleAndACountDownInThePastAreRefused() {
        shadowOf(activity).clickMenuItem(R.id.action_add)
        await { activity.findViewById<View>(R.id.btn_date) != null }
        // The new timer's date is the moment it was made, already past at save time, so the
        // count-down date fails along with the empty title.
        edit("", Timer.COUNT_DOWN)
        assertNotNull(view<TextInputLayout>(R.id.input_layout_title).error)
        assertTrue(view<View>(R.id.error_date_time).isShown)

        edit("Trip", Timer.COUNT_DOWN)
        assertEquals(null, view<TextInputLayout>(R.id.input_layout_title).error)
        assertTrue(view<View>(R.id.error_date_time).isShown)
        // Still on the edit screen, so nothing was saved.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is EditTimerFragment)
        assertTrue(alarms().isEmpty())
    }
}
