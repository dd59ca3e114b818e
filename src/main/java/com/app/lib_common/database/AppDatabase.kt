/*
 * Declares the Room database over the history, daily-limit, user and plan tables and hands out one
 * shared instance that is built on first use. Callers go through getDatabase and then reach each
 * table through its abstract DAO accessor, whose implementation Room generates.
 */
package com.app.lib_common.database

import ai.app.lib_common.R
import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.app.lib_common.database.dao.DailyLimitDao
import com.app.lib_common.database.dao.HistoryDetailDao
import com.app.lib_common.database.dao.PlanDetailDao
import com.app.lib_common.database.dao.UserDetailDao
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.model.HistoryDetails
import com.app.lib_common.database.model.PlanDetail
import com.app.lib_common.database.model.UserDetail

@Database(
    entities = [HistoryDetails::class, DailyLimit::class, UserDetail::class, PlanDetail::class], version = 13
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun historyDetailDao(): HistoryDetailDao
    abstract fun dailyLimitDao(): DailyLimitDao
    abstract fun userDetailDao(): UserDetailDao
    abstract fun planDetailDao(): PlanDetailDao

    companion object {
        @Volatile
        private var INSTANCE: AppDatabase? = null
        fun getDatabase(context: Context): AppDatabase {
            // The volatile read lets callers skip the lock once an instance exists; only callers
            // that still see null enter the synchronized block.
            return INSTANCE ?: synchronized(this) {
                // The database file is named after the app_name string resource. A version change
                // without a migration drops and recreates every table, losing stored rows, and
                // multi-instance invalidation lets writes from other processes invalidate
                // observers here.
                Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    context.getString(R.string.app_name)
                ).fallbackToDestructiveMigration().enableMultiInstanceInvalidation()
                    .setJournalMode(JournalMode.WRITE_AHEAD_LOGGING).build().apply {
                        INSTANCE = this
                    }
            }
        }
    }
}
