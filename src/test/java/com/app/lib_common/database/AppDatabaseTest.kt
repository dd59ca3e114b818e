/*
 * Checks, in Robolectric's application, that a user row added through the DAO reads back by device
 * id with the id the insert returned and the premium flag the update set, and that an unknown
 * device id reads null.
 */
package com.app.lib_common.database

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.app.lib_common.database.model.UserDetail
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppDatabaseTest {

    @Test
    fun storesAUserRowAndReadsItBackByDeviceId() = runBlocking {
        val dao = AppDatabase.getDatabase(RuntimeEnvironment.getApplication()).userDetailDao()
        val row = UserDetail(0, "device-1", "1.0", false, "2026-12-12 10:00", "2026-12-12 10:00")

        val id = dao.addUserDetail(row)
        // Expects the update to report exactly one changed row, the one just added.
        assertEquals(1, dao.updateUserDetails("device-1", true))

        assertEquals(row.copy(id = id, isPremium = true), dao.getUserByDeviceId("device-1"))
        assertNull(dao.getUserByDeviceId("device-2"))
    }
}
