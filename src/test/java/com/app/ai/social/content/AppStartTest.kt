/*
 * Drives the app's start-up chain under Robolectric through AppRunner and checks which screen each
 * path ends on and what start-up writes. A first launch ends on onboarding and leaves one user row
 * and a daily-limit row keyed by Constant.USER_ID. Onboarding's button leads to the paywall, and
 * closing the paywall leads to the dashboard showing HomeFrag. Within a test, the Room database
 * and SharedPref belong to the one Robolectric application, so a later AppRunner launch sees what
 * an earlier one wrote.
 */
package com.app.ai.social.content

import ai.app.lib_main.R
import android.view.View
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.database.AppDatabase
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.activity.DashboardActivity
import com.app.lib_main.activity.OnBoardingActivity
import com.app.lib_main.fragment.aiSocialContent.HomeFrag
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun firstStartOfANewUserEndsOnOnboardingWithItsKeyPoints() {
        // launch() returns the activity the start-up chain comes to rest on, so the type check
        // decides where a first start ends.
        val screen = AppRunner().launch()

        assertTrue(screen is OnBoardingActivity)
        // The key points are read from the same string array the screen uses, so the check holds
        // whatever their wording.
        val keyPoints = screen.resources.getStringArray(R.array.onBoarding_key_points).toList()
        assertTrue(AppRunner.visibleTexts(screen).containsAll(keyPoints))
        val db = AppDatabase.getDatabase(RuntimeEnvironment.getApplication())
        runBlocking {
            // Exactly one user row after the first start; a second row would mean start-up
            // inserted the user more than once.
            assertEquals(1L, db.userDetailDao().count())
            assertNotNull(db.dailyLimitDao().getDailyLimitByOrderId(Constant.USER_ID))
        }
    }

    @Test
    fun onboardingLeadsToThePaywallWhoseCloseButtonOpensTheSocialDashboard() {
        val runner = AppRunner()
        runner.launch().findViewById<View>(R.id.rlOnBoardingButton).performClick()

        // settle() lets pending work run and returns the activity then on top; each click is
        // followed by it before the screen is checked.
        val paywall = runner.settle()
        assertTrue(paywall is SubscriptionActivity)
        // The close button belongs to lib_common's resources, hence its own R class.
        paywall.findViewById<View>(ai.app.lib_common.R.id.imgCrossBtn).performClick()

        val dashboard = runner.settle() as DashboardActivity
        assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.flFragment) is HomeFrag)
        assertTrue(dashboard.findViewById<View>(R.id.btmNavigationView).isShown)
    }

    @Test
    fun aSecondStartAfterOnboardingGoesToThePaywall() {
        val first = AppRunner()
        // The first run only has to pass onboarding; the fresh AppRunner below then shows that a
        // completed onboarding is remembered across launches.
        first.launch().findViewById<View>(R.id.rlOnBoardingButton).performClick()
        first.settle()

        assertTrue(AppRunner().launch() is SubscriptionActivity)
    }

    @Test
    fun aRestartKeepsTheDailyCountTheSameDayAndResetsItOnANewDay() {
        val app = RuntimeEnvironment.getApplication()
        fun dailyLimit() = runBlocking {
            AppDatabase.getDatabase(app).dailyLimitDao().getDailyLimitByOrderId(Constant.USER_ID)!!
        }
        AppRunner().launch()
        // Marks today's quota as spent: 5 used, 0 available and the limit flag set.
        val used = dailyLimit().copy(dailyUsedCount = 5, dailyAvailableCount = 0, isDailyLimitUsed = true)
        runBlocking { AppDatabase.getDatabase(app).dailyLimitDao().updateDailyLimitDetails(used) }
        // Saving today's date makes the next launch see the same day.
        SharedPref(app).savedDate(CmnUtils.getCurrentDate())

        AppRunner().launch()
        // Same day, so the row must come back unchanged: a restart alone never resets the count.
        assertEquals(used, dailyLimit())

        // A date in the past makes the next launch see a new day.
        SharedPref(app).savedDate("2020-01-01")
        AppRunner().launch()
        val reset = dailyLimit()
        // The reset turns 5 used and 0 available back into 0 used and 5 available under a limit of
        // 5, with the flag cleared.
        assertEquals(listOf(5L, 0L, 5L, false),
            listOf(reset.dailyCountLimit, reset.dailyUsedCount, reset.dailyAvailableCount, reset.isDailyLimitUsed))
    }

    @Test
    fun backFromHistoryOrSettingsReturnsToTheSocialHome() {
        val runner = AppRunner()
        val dashboard = runner.startToDashboard() as DashboardActivity
        val navigation = dashboard.findViewById<BottomNavigationView>(R.id.btmNavigationView)
        // Both tabs are tried from the same dashboard; since the first back press returns to
        // HomeFrag, the second tab also starts from home.
        for (tab in listOf(R.id.iHistory, R.id.iSettings)) {
            navigation.selectedItemId = tab
            runner.settle()
            dashboard.findViewById<View>(R.id.imgBackBtn).performClick()
            runner.settle()

            assertTrue(dashboard.supportFragmentManager.findFragmentById(R.id.flFragment) is HomeFrag)
        }
    }
}
