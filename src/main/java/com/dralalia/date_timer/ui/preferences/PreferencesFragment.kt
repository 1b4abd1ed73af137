/*
 * Settings screen whose ringtone entry opens the system ringtone picker with the current and
 * default URIs from RingtoneHelper, hands the result back to it and redraws the summary from its
 * name.
 */
package com.dralalia.date_timer.ui.preferences

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Bundle

import androidx.activity.result.contract.ActivityResultContracts
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat

import com.dralalia.date_timer.App
import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.AppSettings
import com.dralalia.date_timer.ui.reminder.RingtoneHelper

import javax.inject.Inject

class PreferencesFragment : PreferenceFragmentCompat() {

    private lateinit var settings: AppSettings
    private lateinit var ringtoneHelper: RingtoneHelper

    /**
     * Registered as a property because launchers must exist before the fragment is created; the
     * callback also runs on cancel, when data may be null.
     */
    private val ringtonePicker = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ringtoneHelper.update(result.data)
        showRingtone()
    }

    @Inject
    fun inject(settings: AppSettings, ringtoneHelper: RingtoneHelper) {
        this.settings = settings
        this.ringtoneHelper = ringtoneHelper
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach comes before onCreatePreferences, so the lateinit fields are set before first
        // use.
        App.component.inject(this)
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preferences, rootKey)
        ringtone().setOnPreferenceClickListener {
            // Only notification sounds are listed.
            ringtonePicker.launch(Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_TYPE, RingtoneManager.TYPE_NOTIFICATION)
                .putExtra(RingtoneManager.EXTRA_RINGTONE_EXISTING_URI, ringtoneHelper.getUri())
                .putExtra(RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI, ringtoneHelper.defaultUri()))
            true
        }
        showRingtone()
    }

    /**
     * The key must match R.xml.preferences; !! fails at once if it doesn't.
     */
    private fun ringtone(): Preference = findPreference("ringtone")!!

    private fun showRingtone() {
        ringtone().summary = ringtoneHelper.getName()
    }
}
