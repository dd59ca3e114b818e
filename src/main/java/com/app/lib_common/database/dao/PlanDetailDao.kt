/*
 * Manages plan_details rows, each tied to a user record through user_detail_record_id. Plans are
 * found by that user id with a product id or type, by order id, or by record id, and the expiry
 * flag and free-trial day count can be rewritten per user or per record.
 */
package com.app.lib_common.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.app.lib_common.database.model.PlanDetail

@Dao
interface PlanDetailDao {
    @Insert
    suspend fun addPlanDetails(planDetail: PlanDetail): Long

    @Update
    suspend fun updatePlanDetails(planDetail: PlanDetail): Int

    @Delete
    suspend fun deletePlanDetails(planDetail: PlanDetail)

    @Query("SELECT COUNT(*) FROM plan_details")
    suspend fun count(): Long

    /**
     * The latest plan is the row with the highest id for that user, or null if the user has none.
     */
    @Query("SELECT * FROM plan_details WHERE user_detail_record_id=:userRecordId ORDER BY id DESC LIMIT 1")
    suspend fun getLatestPlan(userRecordId: String): PlanDetail?

    @Query("SELECT * FROM plan_details WHERE user_detail_record_id=:userRecordId AND product_id=:premiumProductId")
    suspend fun getPlanById(userRecordId: Long, premiumProductId: String): PlanDetail?

    @Query("UPDATE plan_details SET is_plan_expired = :isPlanExpired, available_free_trial_day_count = :availableCreditCount WHERE user_detail_record_id = :userRecordId")
    suspend fun updatePlanExpires(
        isPlanExpired: Boolean, availableCreditCount: Int, userRecordId: Long
    ): Int

    @Query("SELECT EXISTS(SELECT * FROM plan_details WHERE user_detail_record_id=:userRecordId AND product_type=:productType)")
    suspend fun isPlanExistsBasedOnUser(userRecordId: Long, productType: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM plan_details WHERE order_id=:orderId)")
    suspend fun isPlanExists(orderId: String): Boolean

    @Query("SELECT EXISTS(SELECT * FROM plan_details WHERE id=:recordId)")
    suspend fun isPlanExistsBasedOnRecordId(recordId: Long): Boolean

    /**
     * The per-user update above changes every plan row of a user, while this one changes a single
     * row by its id; both return the count of rows changed.
     */
    @Query("UPDATE plan_details SET is_plan_expired=:isPlanExpired, available_free_trial_day_count=:availableCreditCount WHERE id=:recordId")
    suspend fun updatePlanExpiresBasedOnRecordId(
        isPlanExpired: Boolean, availableCreditCount: Int, recordId: Long
    ): Int
}
