/*
 * Runs the splash screen as a chain of callbacks that ends in fetchPlans(). It fetches remote
 * config, inserts and reads the user, then branches on premium state. Premium users have their
 * latest plan checked: one-time purchases directly, subscriptions against the billing client, with
 * a possible renewal. Free users go straight to the daily-limit lookup. getDailyLimit then derives
 * the day's quota from cached remote-config JSON and writes it. Each step starts the next, so the
 * services are built in init before fetchRemoteConfig, and premium and product id are read later
 * from sharedPref.
 */
package com.app.lib_main.activity

import ai.app.lib_main.R
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import com.android.billingclient.api.Purchase
import com.app.lib_common.CmnUtilities.CmnUtils
import com.app.lib_common.Constant
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.app.lib_common.database.model.DailyLimit
import com.app.lib_common.database.model.PlanDetail
import com.app.lib_common.database.model.UserDetail
import com.app.lib_common.database.service.DailyLimitService
import com.app.lib_common.database.service.PlanDetailService
import com.app.lib_common.database.service.UserService
import com.app.lib_common.listener.RemoteConfigListener
import com.app.lib_common.model.remoteConfig.AppWiseData
import com.app.lib_common.model.remoteConfig.PlanResponse
import com.app.lib_common.subscription.RenewalSubscription
import com.app.lib_common.subscription.SubscriptionManager
import com.app.lib_main.Utilities.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SplashActivity : BaseActivity(), UserService.UserCallbacks,
    DailyLimitService.DailyLimitCallBacks, RemoteConfigListener,
    PlanDetailService.PlanDetailCallBacks, RenewalSubscription.RenewalSubscriptionCallbacks {

    lateinit var userService: UserService
    private lateinit var txtSplashMsg: AppCompatTextView
    lateinit var dailyLimitService: DailyLimitService
    private lateinit var planDetailService: PlanDetailService

    /**
     * Status messages shown one after another; with a 3-second step, the last one appears after 12
     * seconds and then stays.
     */
    private val texts = listOf(
        "Getting ready",
        "Initializing AI...",
        "Initializing Consent...",
        "Fetching Updates...",
        "Almost there"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)

        AnalyticsHelper.getInstance()
            .logEvent("event_app_splash_shown", null)
        init()
    }

    /**
     * Runs on its own CoroutineScope rather than lifecycleScope, makes one pass over texts and
     * ends.
     */
    private fun changeTextPeriodically() {
        CoroutineScope(Dispatchers.Main).launch {
            for (i in texts.indices) {
                txtSplashMsg.text = texts[i]
                delay(3000) // Wait for 3 seconds before changing the text
            }
        }
    }

    /**
     * The services must exist before fetchRemoteConfig runs, because onRemoteConfigSuccess calls
     * userService straight away.
     */
    private fun init() {
        userService = UserService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        planDetailService = PlanDetailService(activity, lifecycleScope, this)
        txtSplashMsg = findViewById(R.id.txtSplashMsg)

        changeTextPeriodically()
        fetchRemoteConfig(this)
    }

    override fun onRemoteConfigSuccess() {
        AnalyticsHelper.getInstance()
            .logEvent("event_app_firebase_fetched", null)
        userService.insertUserDetails(false, false)
    }

    /**
     * Nothing in this class starts the next step after a failed fetch, so the chain stops here
     * with only a toast.
     */
    override fun onRemoteConfigFailed(exception: String) {
        AnalyticsHelper.getInstance().logEvent(
            "event_app_firebase_fetching_error",
            mutableMapOf("error" to exception)
        )
        Toast.makeText(activity, "Check Your Connection", Toast.LENGTH_SHORT).show()
    }

    override fun onUserInsert() {
        userService.getUserByID(CmnUtils.getDeviceId(activity))
    }

    /**
     * A null user ends the chain without any further call.
     */
    override fun getUserDetail(userDetail: UserDetail?) {
        if (userDetail != null) {
            if (userDetail.isPremium) {
                sharedPref.isPremium(true)
                planDetailService.getLatestPlan()
            } else {
                sharedPref.isPremium(false)
                // Free users skip the plan lookup and go straight to the daily limit.
                dailyLimitService.getDailyLimitByID(Constant.USER_ID)
            }
        }
    }

    /**
     * Derives today's quota from the remote-config JSON cached in SharedPref, writes it to the
     * daily-limit row, then moves on to fetchPlans. Premium users get the daily_count of the plan
     * whose plan_id equals the stored product id, and free users get free_user_daily_count.
     */
    override fun getDailyLimit(dailyLimit: DailyLimit?) {
        val planResponse: PlanResponse = CmnUtils.stringToObject(
            SharedPref(activity).remoteConfigValues(), PlanResponse::class.java
        ) as PlanResponse
        val remoteConfig: AppWiseData =
            CmnUtils.getRemoteConfigByApp(activity, planResponse)
        var dailyLimitCount: Long

        if (sharedPref.isPremium()) {
            // Stays 0 if no plan matches the stored product id; if several match, the last one
            // wins.
            dailyLimitCount = 0L
            for (i in 0 until remoteConfig.plan_details.size) {
                if (remoteConfig.plan_details[i].plan_id == sharedPref.productID()) {
                    dailyLimitCount = remoteConfig.plan_details[i].daily_count.toLong()
                }
            }

        } else {
            dailyLimitCount = remoteConfig.free_user_daily_count.toLong()

        }

        // There is no row yet, so one is created with used 0 and remaining equal to the limit.
        if (dailyLimit == null) {
            dailyLimitService.insertDailyLimit(
                dailyLimitCount, 0, dailyLimitCount, false, Constant.USER_ID
            )
        } else {
            // On a new day the row is reset to a full quota.
            if (Utils.checkForNewDay(activity)) {
                dailyLimitService.updateDailyLimit(
                    dailyLimitCount, 0, dailyLimitCount, false, Constant.USER_ID
                )
            }
            // When the quota has changed, the used count is kept and remaining is recomputed. For
            // example, going from 10 to 50 with 4 used gives 50 - 4 = 46. The exhausted flag is
            // set only at 0 or below, and the new limit is then cached. This can run in the same
            // call as the new-day reset.
            if (sharedPref.dailyCountLimit() != dailyLimitCount) {
                dailyLimitService.updateDailyLimit(
                    dailyLimitCount,
                    sharedPref.dailyUsedCount(),
                    dailyLimitCount - sharedPref.dailyUsedCount(),
                    (dailyLimitCount - sharedPref.dailyUsedCount()) <= 0,
                    Constant.USER_ID
                )
                sharedPref.dailyCountLimit(dailyLimitCount)
            }
        }
        // Reached on every path, including when no update was needed.
        fetchPlans()
    }

    /**
     * The product id is stored first because getDailyLimit later matches it against plan_id.
     */
    override fun onPlanFetchSuccess(planDetail: PlanDetail) {
        AnalyticsHelper.getInstance().logEvent("event_app_splash_purchase_activated", null)
        sharedPref.productID(planDetail.productId)
        // One-time purchases go straight to the daily limit; any other product type is checked
        // with the billing client as a subscription.
        if (planDetail.productType == "inapp") {
            dailyLimitService.getDailyLimitByID(Constant.USER_ID)
        } else {
            SubscriptionManager(
                activity,
                object : SubscriptionManager.SubscriptionManagerCallbacks {
                    override fun activePurchase(purchase: Purchase) {
                        // If the order id differs from the stored one, RenewalSubscription starts
                        // with this activity as its callbacks, leading to onRenewSuccessFul or
                        // onRenewFailed. A matching order goes straight to the daily limit.
                        if (planDetail.orderId != purchase.orderId) {
                            RenewalSubscription(
                                activity,
                                lifecycleScope,
                                this@SplashActivity
                            ).initBillingClient()
                        } else {
                            dailyLimitService.getDailyLimitByID(Constant.USER_ID)
                        }
                    }

                    // Clears premium state and product id, then calls insertUserDetails with a
                    // true second flag, so the user step runs again.
                    override fun unActivePurchase() {
                        sharedPref.isPremium(false)
                        sharedPref.productID("")
                        userService.insertUserDetails(false, true)
                    }

                }
            ).initBillingClient()

        }
    }

    override fun onRenewSuccessFul() {
        dailyLimitService.getDailyLimitByID(Constant.USER_ID)
    }

    /**
     * Same reset as unActivePurchase when a renewal fails.
     */
    override fun onRenewFailed() {
        sharedPref.isPremium(false)
        sharedPref.productID("")
        userService.insertUserDetails(false, true)
    }
}
