/*
 * Runs as a background WorkManager job that builds the database, DAO and reminder scheduler itself
 * from AppModule, then schedules a reminder for each active countdown timer.
 */
package com.dralalia.date_timer.ui.reminder

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import com.dralalia.date_timer.data.dagger.AppModule

class ReminderWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    override fun doWork(): Result {
        return try {
            val module = AppModule(applicationContext)
            val db = module.provideDatabase()
            val dao = module.provideTimerDao(db)
            val scheduler = module.provideReminderScheduler()
            dao.getActiveCountDownTimers().forEach { timer ->
                scheduler.schedule(timer)
            }
            Result.success()
        } catch (e: Exception) {
            e.printStackTrace()
            Result.failure()
        }
    }
}
