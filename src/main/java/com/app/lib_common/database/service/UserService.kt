/*
 * Wraps reads, inserts and updates of the user record on AppDatabase in coroutines on the given
 * lifecycle scope, and logs an analytics event instead of throwing when a query fails. Callers get
 * results only through UserCallbacks. A lookup is saved as JSON in SharedPref before getUserDetail
 * is called. An insert can chain an update before onUserInsert is called.
 */
package com.app.lib_common.database.service

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.database.model.UserDetail
import com.google.gson.Gson
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class UserService(
    private val activity: Activity,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope,
    private val userCallbacks: UserCallbacks
) {
    internal val database: AppDatabase = AppDatabase.getDatabase(activity)

    /**
     * Each public method returns as soon as its coroutine is launched, so these callbacks are the
     * only way a caller learns the outcome.
     */
    interface UserCallbacks {
        fun getUserDetail(userDetail: UserDetail?)
        fun onUserInsert()
    }

    fun getUserByID(userID: String) {
        // The box lets the coroutine swap the value and lets the completion handler read the final
        // one. The placeholder survives only if the query throws; a null DAO result replaces it
        // with null.
        val userDetail = Ref.ObjectRef<UserDetail?>()
        userDetail.element = UserDetail(0, "", "", false, "", "")
        // The completion handler runs after success, a caught failure or cancellation, and it
        // ignores the Throwable it receives.
        lifecycleCoroutineScope.launch {
            try {
                userDetail.element = database.userDetailDao().getUserByDeviceId(userID)
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_user_fetch", null)
            }
        }.invokeOnCompletion { e -> handleUserByIdCompletion(userDetail, this, e) }
    }

    fun insertUserDetails(isPremium: Boolean, needToUpdate: Boolean) {
        val userDetail = UserDetail(
            0, CmnUtils.getDeviceId(activity), CmnUtils.getAppVersionName(activity),
            isPremium, CmnUtils.getCurrentDate(), CmnUtils.getCurrentDate()
        )
        lifecycleCoroutineScope.launch {
            try {
                val dao = database.userDetailDao()
                val isUserExists = dao.isUserExists(userDetail.deviceId)
                // A row is added only when none exists for this key, so repeated calls do not
                // create duplicates.
                if (!isUserExists) dao.addUserDetail(userDetail)
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_user_insert", null)
            }
        }.invokeOnCompletion {
            // This block runs even when the insert was skipped or failed. updateUserDetails
            // launches its own coroutine, so onUserInsert can be called before the update
            // finishes.
            if (needToUpdate) updateUserDetails(userDetail.deviceId, isPremium)
            userCallbacks.onUserInsert()
        }
    }

    fun updateUserDetails(userID: String, isPremium: Boolean) {
        lifecycleCoroutineScope.launch {
            try {
                database.userDetailDao().updateUserDetails(userID, isPremium)
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_user_update", null)
            }
        }
    }

    companion object {
        fun handleUserByIdCompletion(userDetail: Ref.ObjectRef<*>, userService: UserService, exception: Throwable?) {
            // Whatever element holds, including null or the placeholder, is stored before the
            // callback is notified.
            val userDetailJson = Gson().toJson(userDetail.element)
            val sharedPref= SharedPref(userService.activity)
            sharedPref.userDetails(userDetailJson)
            userService.userCallbacks.getUserDetail(userDetail.element as UserDetail?)
        }
    }
}
