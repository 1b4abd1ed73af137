package com.dralalia.date_timer.ui.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager

import com.dralalia.date_timer.App

// Fired by a timer's alarm, and on boot, when the alarms are gone and ReminderWorker sets them again.
class ReminderReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Work is queued rather than done here, since onReceive runs on the main thread under a
        // short time limit.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            WorkManager.getInstance(context).enqueue(OneTimeWorkRequest.from(ReminderWorker::class.java))
            return
        }
        val tray = AndroidNotificationTray(context)
        App.component.inject(tray)
        // 0 when the extra is missing.
        tray.show(intent.getLongExtra(EXTRA_ID, 0), intent.getStringExtra(EXTRA_TITLE))
    }

    companion object {
        const val EXTRA_ID = "id"
        const val EXTRA_TITLE = "title"
    }
}
