/*
 * Robolectric tests on the preferences screen opened from the list's menu: the ringtone entry's
 * summary and picker, storing a picked URI and keeping it on cancel, and the reminder trouble
 * entry opening its page.
 */
package com.dralalia.date_timer

import android.app.Activity
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.view.View

import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.dralalia.date_timer.data.AppSettings
import com.dralalia.date_timer.ui.preferences.ReminderTroubleFragment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PreferencesTest {

    private val activity = launch()

    /**
     * Opens the screen afresh through the menu and returns the entry with that key.
     */
    private fun preference(key: String): Preference {
        shadowOf(activity).clickMenuItem(R.id.action_preferences)
        idle()
        return (activity.supportFragmentManager.findFragmentById(R.id.container) as PreferenceFragmentCompat).findPreference(key)!!
    }

    @Test
    fun theRingtoneEntryShowsAndStoresThePickedRingtone() {
        val ringtone = preference("ringtone")
        // Nothing has been picked yet, so the summary is the default ringtone text.
        assertEquals(activity.getString(R.string.ringtone_default), ringtone.summary)
        ringtone.performClick()
        // Robolectric records the started intent instead of launching a picker.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)

        val picked = Uri.parse("content://media/internal/audio/media/7")
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, picked))
        // A new AppSettings reads the same shared preferences.
        assertEquals(picked.toString(), AppSettings(app()).getRingtoneUri())

        // A cancel without data leaves the stored URI as it was.
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_CANCELED, null)
        assertEquals(picked.toString(), AppSettings(app()).getRingtoneUri())
    }

    @Test
    fun theReminderTroublePageOpensFromThePreferences() {
        preference("reminder_trouble").performClick()
        idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.container) is ReminderTroubleFragment)
        // Checks that the page is actually on screen.
        assertTrue(activity.findViewById<View>(R.id.container)!!.isShown)
    }
}
