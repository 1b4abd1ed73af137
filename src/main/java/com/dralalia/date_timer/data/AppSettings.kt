/*
 * Keeps the picked ringtone URI as a string in the default shared preferences.
 */
package com.dralalia.date_timer.data

import android.content.Context
import android.net.Uri

import androidx.preference.PreferenceManager

class AppSettings(context: Context) {

    private val preferences = PreferenceManager.getDefaultSharedPreferences(context)

    // "" when no ringtone was picked.
    fun getRingtoneUri(): String = preferences.getString(KEY_RINGTONE_URI, "")!!

    fun setRingtoneUri(uri: Uri?) {
        // Null is stored as the empty string a missing key also reads as, so the !! in
        // getRingtoneUri holds.
        preferences.edit().putString(KEY_RINGTONE_URI, uri?.toString() ?: "").apply()
    }

    companion object {
        private const val KEY_RINGTONE_URI = "ringtone_uri"
    }
}
