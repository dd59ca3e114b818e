/*
 * Stores user_details rows identified by device id and toggles their premium flag.
 */
package com.app.lib_common.database.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.app.lib_common.database.model.UserDetail

@Dao
interface UserDetailDao {
    @Insert
    suspend fun addUserDetail(userDetail: UserDetail): Long

    @Delete
    suspend fun deleteUserDetails(userDetail: UserDetail)

    /**
     * The userId argument is matched against device_id, and the return value is the number of rows
     * changed, 0 when no user has that device id.
     */
    @Query("UPDATE user_details SET is_premium = :isPremium WHERE device_id = :userId")
    suspend fun updateUserDetails(userId: String, isPremium: Boolean): Int

    @Query("SELECT COUNT(*) FROM user_details")
    suspend fun count(): Long

    /**
     * Returns null when no row has this device id.
     */
    @Query("SELECT * FROM user_details WHERE device_id = :userDeviceId")
    suspend fun getUserByDeviceId(userDeviceId: String): UserDetail?

    @Query("SELECT EXISTS(SELECT * FROM user_details WHERE device_id = :userDeviceId)")
    suspend fun isUserExists(userDeviceId: String): Boolean
}
