/*
 * Checks SubscriptionActivity: how its back key and close button act depending on where it was
 * opened, how plan syncing fails with the real billing library under Robolectric, and the CmnUtils
 * price helpers that read a currency, a number and a strike-through from price strings.
 */
package com.app.ai.social.content

import ai.app.lib_common.R
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.subscription.PlanConstants
import com.app.lib_common.subscription.activity.SubscriptionActivity
import com.app.lib_main.activity.AICreateActivity
import com.app.lib_main.activity.DashboardActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class PaywallTest {
    private val runner = AppRunner()

    @Test
    fun closeReturnsToTheCallerFromCreatePageAndOtherwiseOpensTheRedirectionClass() {
        val home = runner.startToDashboard()
        AppRunner.tapRow(home.findViewById(ai.app.lib_main.R.id.rvHome), 0)
        // Row 0 of the home list opens the paywall directly.
        val fromHome = runner.settle() as SubscriptionActivity
        // Down and up are sent as one full key press; the paywall must stay on top afterwards.
        fromHome.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        fromHome.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertSame(fromHome, runner.settle())
        fromHome.findViewById<View>(R.id.imgCrossBtn).performClick()
        val dashboard = runner.settle()
        // Opened from home, close starts a new dashboard instead of returning to the old one.
        assertTrue(dashboard is DashboardActivity && dashboard !== home)

        AppRunner.tapRow(dashboard.findViewById(ai.app.lib_main.R.id.rvHome), 1)
        val create = runner.settle() as AICreateActivity
        // The flag makes generation go to the paywall instead of the backend.
        SharedPref(create).isDailyLimitUsed(true)
        create.findViewById<View>(ai.app.lib_main.R.id.rlGenerationBtn).performClick()
        val paywall = runner.settle() as SubscriptionActivity
        // Opened from the create page, the paywall gets "create_page" as "value"; with it, close
        // only finishes, returning to the same AICreateActivity.
        assertEquals("create_page", paywall.intent.getStringExtra("value"))
        val texts = AppRunner.visibleTexts(paywall)
        assertTrue(texts.containsAll(paywall.resources.getStringArray(R.array.plans_key_points).toList()))
        assertEquals(PlanConstants.SYNC_PLANS, paywall.findViewById<Button>(R.id.btnPlans).text)

        paywall.findViewById<View>(R.id.imgCrossBtn).performClick()
        assertSame(create, runner.settle())
        assertTrue(paywall.isFinishing)
    }

    @Test
    fun syncPlansWithTheRealBillingLibraryReportsTheFailureAndTheScreenStays() {
        runner.launch().findViewById<View>(ai.app.lib_main.R.id.rlOnBoardingButton).performClick()
        val paywall = runner.settle() as SubscriptionActivity
        // Clears earlier logs so only events from the sync tap are read.
        ShadowLog.clear()

        paywall.findViewById<View>(R.id.btnPlans).performClick()

        assertEquals("Syncing plans", ShadowToast.getTextOfLatestToast())
        assertSame(paywall, runner.settle())
        // Analytics events are read from the log under that library's tag, and only the resync
        // result event is compared.
        val reports = ShadowLog.getLogsForTag("YandexMetrica").map { it.msg }
        assertEquals(listOf("reportEvent: event_app_fetching_plans_resync_plan_result_failed " +
            "{error=Billing service unavailable on device.}"), reports.filter { "resync_plan_result" in it })
        assertEquals(PlanConstants.SYNC_PLANS, paywall.findViewById<Button>(R.id.btnPlans).text)
        assertFalse(paywall.isFinishing)
    }

    @Test
    fun priceHelpersReadCurrencyAndNumberAndStrikeThrough() {
        // Four inputs: a currency code, a symbol with a comma decimal, a symbol with a dot, and an
        // empty string.
        val prices = listOf("USD 4.99", "€4,99", "$9.99", "")
        assertEquals(listOf("USD", "€", "$", ""), prices.map { CmnUtils.fetchCurrencyFromString(it) })
        val locale = Locale.getDefault()
        try {
            for (device in listOf(Locale.US, Locale.GERMANY)) {
                Locale.setDefault(device)
                // The same results under US and German default locales, so "€4,99" gives "4.99"
                // either way; an empty price gives "0.0".
                assertEquals(listOf("4.99", "4.99", "9.99", "0.0"), prices.map { CmnUtils.formatCurrencyToNumber(it) })
            }
        } finally {
            // Restores the default locale so later tests do not run under German.
            Locale.setDefault(locale)
        }
        // Each character is followed by U+0336, the combining long stroke overlay: "€5" becomes €
        // stroke 5 stroke.
        assertEquals("€\u03365\u0336", CmnUtils.convertStringToStrikethrough("€5"))
    }
}
