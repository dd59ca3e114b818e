/*
 * Reads and writes a daily-limit record in the app database, keyed by order id. Each method
 * launches a coroutine on the supplied lifecycle scope, so the database work runs within that
 * lifecycle. Reads hand their result back through DailyLimitCallBacks once the job completes.
 * Inserts also copy the counts into shared preferences after the job ends. Any database exception
 * is caught and logged as an analytics event rather than thrown.
 */
package com.app.lib_common.database.service

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.database.model.DailyLimit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class DailyLimitService(
    private val activity: Activity,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val dailyLimitCallBacks: DailyLimitCallBacks
) {
    private val database: AppDatabase=AppDatabase.getDatabase(activity)
    private val sharedPref: SharedPref = SharedPref(activity)

    interface DailyLimitCallBacks {
        fun getDailyLimit(dailyLimit: DailyLimit?)
    }

    fun getDailyLimitByID(orderId: String) {
        val dailyLimitDetails = Ref.ObjectRef<DailyLimit?>()
        // Seeds a placeholder with zero counts, so the callback still receives a record if the
        // query throws; if the query returns null, the callback receives null.
        dailyLimitDetails.element =DailyLimit(1,orderId,0,0,0,false,"","","","")
        lifecycleCoroutineScope.launch {
            try {
                dailyLimitDetails.element = database.dailyLimitDao().getDailyLimitByOrderId(orderId)
            } catch (e: Exception) { AnalyticsHelper.getInstance().logEvent("event_app_db_error_daily_limit_fetch", null) }
        }.invokeOnCompletion { deliverDailyLimit(this, dailyLimitDetails, it) }
    }

    companion object {
        /**
         * Runs from invokeOnCompletion, so it also fires when the job is cancelled with the
         * lifecycle; the exception argument is ignored and whatever element holds at that point is
         * delivered.
         */
        fun deliverDailyLimit(service: DailyLimitService, dailyLimitDetails: Ref.ObjectRef<*>, exception: Throwable?) {
            service.dailyLimitCallBacks.getDailyLimit(dailyLimitDetails.element as DailyLimit?)
        }
    }

    fun insertDailyLimit(
        dailyCountLimit: Long, dailyUsedCount: Long, dailyAvailableCount: Long,
        isDailyLimitUsed: Boolean, orderID: String
    ) {

        // Id is fixed at 1, and both date/time pairs are stamped with the current moment.
        val dailyLimit = DailyLimit(
            1,
            orderID,
            dailyCountLimit,
            dailyUsedCount,
            dailyAvailableCount,
            isDailyLimitUsed,
            CmnUtils.getCurrentDate(),
            CmnUtils.getCurrentTime(),
            CmnUtils.getCurrentDate(),
            CmnUtils.getCurrentTime()
        )
        lifecycleCoroutineScope.launch {
            try {
                database.dailyLimitDao().addDailyLimitDetails(dailyLimit)
            } catch (e: Exception) { AnalyticsHelper.getInstance().logEvent("event_app_db_error_daily_limit_insert", null) }
        }.invokeOnCompletion {
            // These writes sit in the completion handler, so they happen even when the insert
            // failed or the job was cancelled.
            sharedPref.isDailyLimitUsed(isDailyLimitUsed)
            sharedPref.dailyCountLimit(dailyCountLimit)
            sharedPref.dailyUsedCount(dailyUsedCount)
            sharedPref.dailyAvailableCount(dailyAvailableCount)
        }
    }

    fun updateDailyLimit(
        dailyCountLimit: Long, dailyUsedCount: Long, dailyAvailableCount: Long,
        isDailyLimitUsed: Boolean, orderID: String
    ){
        val dailyLimit = DailyLimit(
            1,
            orderID,
            dailyCountLimit,
            dailyUsedCount,
            dailyAvailableCount,
            isDailyLimitUsed,
            CmnUtils.getCurrentDate(),
            CmnUtils.getCurrentTime(),
            CmnUtils.getCurrentDate(),
            CmnUtils.getCurrentTime()
        )
        // Unlike insertDailyLimit, this writes nothing to shared preferences.
        lifecycleCoroutineScope.launch {
            try {
            database.dailyLimitDao().updateDailyLimitDetails(dailyLimit) }
            catch (e: Exception) { AnalyticsHelper.getInstance().logEvent("event_app_db_error_daily_limit_update", null) }
        }
    }
}
