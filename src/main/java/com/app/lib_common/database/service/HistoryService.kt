/*
 * Runs each history read or write on the caller's lifecycle coroutine scope against the history
 * DAO of the shared app database. Any exception is caught and reported only as an analytics event.
 * Fetched rows come back through HistoryCallbacks, and inserted row ids come back through a lambda
 * passed with each call. Delete and update report nothing back.
 */
package com.app.lib_common.database.service

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.database.model.HistoryDetails
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

class HistoryService(private val activity: Activity, private val lifecycleCoroutineScope: LifecycleCoroutineScope, private val historyCallbacks: HistoryCallbacks) {

    private val database : AppDatabase = AppDatabase.getDatabase(activity)

    interface HistoryCallbacks{
        fun onHistoryFetchSuccess(listHistory: List<HistoryDetails>)
    }


    /**
     * The result sits in a Ref holder that starts as an empty list. It is replaced only when the
     * query returns, so the callback gets an empty list if the query throws.
     */
    fun getAllHistories() {
        val listHistory = Ref.ObjectRef<List<HistoryDetails>>()
        listHistory.element = ArrayList()
        // The completion handler runs whether the coroutine finishes, fails or is cancelled. So
        // the callback fires once per call in every case, even if the scope is cancelled before
        // the query starts.
        lifecycleCoroutineScope.launch {
            try {
                val historyDetailDao = database.historyDetailDao()
                listHistory.element = historyDetailDao.getAllHistory()
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_history_fetch"
                    , null)
            }
        }.invokeOnCompletion { handleFetchCompletion(this, listHistory, it) }
    }

    companion object {
        /**
         * Passes whatever the holder contains at completion. The unchecked cast holds because
         * getAllHistories only stores List values in it.
         */
        fun handleFetchCompletion(service: HistoryService, listHistory: Ref.ObjectRef<*>, exception: Throwable?) {
            service.historyCallbacks.onHistoryFetchSuccess(listHistory.element as List<HistoryDetails>)
        }
    }

    fun deleteAllHistory() {
        lifecycleCoroutineScope.launch {
            try {
                val historyDetailDao = database.historyDetailDao()
                historyDetailDao.deleteAllHistory()
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_history_delete"
                    , null)
            }
        }
    }

    /**
     * The callback runs only after the insert returns. If the insert throws, the event is logged
     * and the callback is never invoked.
     */
    fun insertIntoHistoryTable(historyDetails: HistoryDetails, callback: (Long) -> Unit) {
        lifecycleCoroutineScope.launch {
            try {
                val historyDetailDao = database.historyDetailDao()
                val insertedRowId = historyDetailDao.insertHistory(historyDetails)
                callback.invoke(insertedRowId) // Call the callback with insertedRowId
            } catch (e: Exception) {
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_history_insert"
                    , null)
            }
        }
    }


    fun updateIntoHistoryTable(historyDetails: HistoryDetails){
        lifecycleCoroutineScope.launch {
            try {
                val historyDetailDao = database.historyDetailDao()
                historyDetailDao.updateHistory(historyDetails)
            }catch (e:Exception){
                AnalyticsHelper.getInstance().logEvent("event_app_db_error_history_update"
                    , null)
            }
        }
    }
}
