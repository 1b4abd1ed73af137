/*
 * Resolves the notification sound from the URI string kept in AppSettings, falling back to the
 * system default notification tone when that string is empty. It also gives a readable title for
 * the sound and saves the URI returned by a ringtone picker.
 */
package com.dralalia.date_timer.ui.reminder

import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import com.dralalia.date_timer.R
import com.dralalia.date_timer.data.AppSettings

class RingtoneHelper(private val context: Context, private val settings: AppSettings) {

    fun getUri(): Uri {
        val uriString = settings.getRingtoneUri()
        return if (uriString.isNotEmpty()) {
            Uri.parse(uriString)
        } else {
            defaultUri()
        }
    }

    fun defaultUri() = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)

    fun getName(): String {
        // Starts with the localized default label, which is kept when no ringtone resolves, it has
        // no title, or the lookup throws.
        var name = context.resources.getString(R.string.ringtone_default)
        try {
            RingtoneManager.getRingtone(context, getUri())?.getTitle(context)
                ?.let { name = it }
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
        return name
    }

    fun update(data: Intent?) {
        if (data == null) {
            return
        }
        // Saves the URI found under the picker's picked-URI extra.
        settings.setRingtoneUri(data.getParcelableExtra<Uri>(RingtoneManager.EXTRA_RINGTONE_PICKED_URI))
    }
}
