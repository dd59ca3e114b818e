/*
 * Reads and writes plan records through the plan DAO of the shared app database, with each query
 * launched on the caller's lifecycle scope. The latest plan is looked up by the device id from
 * user details stored as JSON in SharedPref, and it is handed back through PlanDetailCallBacks.
 * Inserts report nothing back, and database errors are caught and logged as analytics events.
 */
package com.app.lib_common.database.service

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.database.dao.PlanDetailDao
import com.app.lib_common.database.model.PlanDetail
import com.app.lib_common.database.model.UserDetail
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class PlanDetailService(
    private val activity: Activity,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val planDetailCallBacks: PlanDetailCallBacks
) {

    private val database: AppDatabase = AppDatabase.getDatabase(activity)

    private val sharedPref = SharedPref(activity)

    interface PlanDetailCallBacks {
        fun onPlanFetchSuccess(planDetail: PlanDetail)
    }

    /**
     * The user details are parsed before the coroutine starts. A malformed or missing value
     * therefore throws to the caller instead of reaching the catch below.
     */
    fun getLatestPlan() {
        val userData =
            Gson().fromJson(sharedPref.userDetails(), UserDetail::class.java) as UserDetail
        val plan = Ref.ObjectRef<PlanDetail>()
        // This placeholder has id 0, empty strings and both flags false. It is what the callback
        // receives when no plan is found or the query fails.
        plan.element = PlanDetail(0,"","","","","","","","",false,false)
        lifecycleCoroutineScope.launch {
            try {
                val planDetailsDao: PlanDetailDao = database.planDetailDao()
                // A null result makes !! throw, and the catch below turns that into a logged
                // event, leaving the placeholder as the result.
                plan.element = planDetailsDao.getLatestPlan(userData.deviceId)!!

            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_plan_fetch",null)
            }
        }.invokeOnCompletion { handlePlanFetchCompletion(this, plan, it) }
    }

    companion object {
        /**
         * Called from invokeOnCompletion, so it fires once per getLatestPlan call even on failure
         * or cancellation. The cast holds because only PlanDetail values are stored in the holder.
         */
        fun handlePlanFetchCompletion(service: PlanDetailService, plan: Ref.ObjectRef<*>, exception: Throwable?) {
            service.planDetailCallBacks.onPlanFetchSuccess(plan.element as PlanDetail)
        }
    }

    fun insertNewPlan(
        orderID: String,
        purchaseToken: String,
        userDeviceID: String,
        productID: String,
        productType: String,
        currentPlanType: String,
        isPlanExpired: Boolean ,
        isPlanRenewed:Boolean
    ) {
        // Each new row is built with id 0, and the two fields after currentPlanType are fixed at
        // "0" rather than taken from the arguments.
        var planDetail = PlanDetail(0,orderID,purchaseToken,userDeviceID, productID, productType, currentPlanType, "0", "0", isPlanExpired, isPlanRenewed)

        lifecycleCoroutineScope.launch {
            try {
                val planDetailsDao: PlanDetailDao = database.planDetailDao()
                planDetailsDao.addPlanDetails(planDetail)
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_plan_insert"
                    , null)
            }
        }
    }


}
