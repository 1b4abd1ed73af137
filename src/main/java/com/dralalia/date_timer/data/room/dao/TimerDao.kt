/*
 * Room queries on Timer; getAll is LiveData that Room refreshes after writes, and the rest run at
 * once on the caller's thread.
 */
package com.dralalia.date_timer.data.room.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

import com.dralalia.date_timer.data.room.Timer

@Dao
interface TimerDao {

    @Query("SELECT * FROM Timer ORDER BY date")
    fun getAll(): LiveData<List<Timer>>

    @Query("SELECT * FROM Timer WHERE id = :id")
    fun get(id: Long): Timer

    /**
     * strftime gives whole seconds, and multiplying by 1000 matches date's milliseconds; of
     * storeEachKind's four timers only "ahead" comes back.
     */
    @Query("SELECT * FROM Timer WHERE mode = ${Timer.COUNT_DOWN} AND pausedAt IS NULL AND date > strftime('%s', 'now') * 1000")
    fun getActiveCountDownTimers(): List<Timer>

    @Insert
    fun insert(timer: Timer): Long

    @Update
    fun update(timer: Timer)

    @Delete
    fun delete(timer: Timer)
}
