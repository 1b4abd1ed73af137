/*
 * Supplies the database, settings, alarm scheduler, DAO and ringtone helper; the first three are
 * one per component, while the DAO and the helper are made anew for each injection from those
 * singletons.
 */
package com.dralalia.date_timer.data.dagger

import android.content.Context

import androidx.room.Room

import com.dralalia.date_timer.data.AppSettings
import com.dralalia.date_timer.data.room.AppDatabase
import com.dralalia.date_timer.data.room.dao.TimerDao
import com.dralalia.date_timer.ui.reminder.ReminderScheduler
import com.dralalia.date_timer.ui.reminder.RingtoneHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class AppModule(private val context: Context) {

    /**
     * Main-thread queries are allowed so the view models can call the DAO directly, as
     * EditTimerViewModel does when it loads its timer.
     */
    @Provides
    @Singleton
    fun provideDatabase(): AppDatabase =
        Room.databaseBuilder(context, AppDatabase::class.java, "date_timer")
            .allowMainThreadQueries()
            .build()

    @Provides
    @Singleton
    fun provideSettings() = AppSettings(context)

    @Provides
    @Singleton
    fun provideReminderScheduler() = ReminderScheduler(context)

    @Provides
    fun provideTimerDao(db: AppDatabase): TimerDao = db.timerDao()

    @Provides
    fun provideRingtoneHelper(settings: AppSettings) = RingtoneHelper(context, settings)
}
