/*
 * Inserts, updates, lists and clears rows of the history table, and the list comes newest id
 * first.
 */
package com.app.lib_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.lib_common.database.model.HistoryDetails

@Dao
interface HistoryDetailDao {
    /**
     * Returns the generated row id of the new entry.
     */
    @Insert
    suspend fun insertHistory(historyDetails: HistoryDetails): Long

    @Update
    suspend fun updateHistory(historyDetails: HistoryDetails)

    @Query("SELECT * FROM history ORDER BY id DESC")
    suspend fun getAllHistory(): List<HistoryDetails>

    @Query("DELETE FROM history")
    suspend fun deleteAllHistory()
}
