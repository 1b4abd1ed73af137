/*
 * Room database with the single Timer table at schema version 1, handing out TimerDao.
 */
package com.dralalia.date_timer.data.room

import androidx.room.Database
import androidx.room.RoomDatabase

import com.dralalia.date_timer.data.room.dao.TimerDao

@Database(entities = [Timer::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {

    abstract fun timerDao(): TimerDao
}
