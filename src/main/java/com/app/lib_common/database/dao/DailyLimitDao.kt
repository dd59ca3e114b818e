/*
 * Reads and writes daily_limit_detail rows, which are looked up by order id and, for the existence
 * check, by order id plus created date.
 */
package com.app.lib_common.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.lib_common.database.model.DailyLimit

@Dao
interface DailyLimitDao {
    @Insert
    suspend fun addDailyLimitDetails(dailyLimitDetail: DailyLimit): Long

    /**
     * When one order has several rows, the highest id, which is the latest inserted, is returned;
     * the result is null when none match.
     */
    @Query("SELECT * FROM daily_limit_detail WHERE order_id = :orderId ORDER BY id DESC LIMIT 1")
    suspend fun getDailyLimitByOrderId(orderId: String): DailyLimit?

    @Query("SELECT EXISTS(SELECT * FROM daily_limit_detail WHERE order_id = :orderId AND created_date = :date ORDER BY id DESC LIMIT 1)")
    suspend fun isDailyLimitExist(orderId: String, date: String): Boolean

    @Update
    suspend fun updateDailyLimitDetails(dailyLimitDetail: DailyLimit): Int

    /**
     * Changes only the used flag and the count limit of one row, and returns the number of rows
     * changed, which is 0 for an absent id.
     */
    @Query("UPDATE daily_limit_detail SET is_daily_limit_used = :isDailyLimitUsed, daily_count_limit = :dailyLimitCount WHERE id = :recordId")
    suspend fun updateDailyLimitById(recordId: Long, dailyLimitCount: Long, isDailyLimitUsed: Boolean): Int
}
