/*
 * Checks that launching the app shows the toolbar with the app name and an add action. It also
 * checks that a TimersFragment sits in the container with a visible list. A second test checks
 * that the DAO's active count-down query keeps only the running future count-down among the stored
 * kinds.
 */
package com.dralalia.date_timer

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.dralalia.date_timer.ui.timers.TimersFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun startsWithToolbarAndTimersList() {
        val activity = launch()
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar)!!
        // As the action bar, the toolbar holds the activity's title and the list's menu.
        assertEquals(activity.getString(R.string.app_name), toolbar.title)
        assertNotNull(toolbar.menu.findItem(R.id.action_add))
        // The list fragment must be placed in R.id.container.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is TimersFragment)
        assertTrue(activity.findViewById<RecyclerView>(R.id.recycler_view)!!.isShown)
    }

    @Test
    fun activeCountDownTimersLeaveOutPausedPastAndCountUp() {
        val now = System.currentTimeMillis()
        storeEachKind(now)
        // The paused, past and count-up timers are all left out, leaving only "ahead".
        assertEquals(listOf("ahead"), dao().getActiveCountDownTimers().map { it.title })
    }
}
