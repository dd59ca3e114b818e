/*
 * Restores a user's earlier Play purchases and turns completed ones into premium status.
 * initBillingClient must run first: it creates the three database services, loads the stored user
 * detail and connects the billing client. A successful connection queries one-time products and
 * delivers every completed one. If there are none, it queries subscriptions and delivers only the
 * first completed one. Delivery writes the plan, the daily limit, the user flag and preferences,
 * then calls onPlanRestored. A failed setup, a failed query or an empty subscription result ends
 * in onPlanRestoreFail.
 */
package com.app.lib_common.subscription

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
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
import com.app.lib_common.model.remoteConfig.PlanResponse

/**
 * Implements the three service callback interfaces so it can pass itself to each service; the
 * callback bodies below are empty, so results from those services are not acted on.
 */
class BillingManager(private val activity: Activity, private val lifecycleScope: LifecycleCoroutineScope) :
    PlanDetailService.PlanDetailCallBacks, UserService.UserCallbacks, DailyLimitService.DailyLimitCallBacks {

    /**
     * Assigned in initBillingClient; every restore outcome goes through it, so it must be set
     * before any billing result arrives.
     */
    private lateinit var billingManagerCallback: BillingManagerCallback

    private lateinit var planDetailService: PlanDetailService
    private lateinit var dailyLimitService: DailyLimitService
    private lateinit var userService: UserService

    private lateinit var billingClient: BillingClient

    /**
     * Loaded from SharedPref in initBillingClient; its deviceId is stored with each inserted plan.
     */
    private lateinit var userDetail: UserDetail

    override fun getUserDetail(userDetail: UserDetail?) {

    }

    override fun onPlanFetchSuccess(planDetail: PlanDetail) {


    }

    /**
     * Must be called before anything else, because all lateinit fields are assigned here. Services
     * and userDetail are set up before connecting because the connection callback can lead
     * straight to deliverProduct, which uses them.
     */
    fun initBillingClient(billingManagerCallback: BillingManagerCallback) {
        this.billingManagerCallback = billingManagerCallback

        planDetailService = PlanDetailService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        userService = UserService(activity, lifecycleScope, this)


        // The cast throws unless the stored string yields a UserDetail, so a user record must
        // already be saved in preferences.
        userDetail = (CmnUtils.stringToObject(
            SharedPref(activity).userDetails(), UserDetail::class.java
        ) as UserDetail)

        // Purchase updates pushed to this listener go to onBillingClientInit, which does nothing
        // with them; restoring relies only on the queries started after connecting.
        val billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener { billingResult, purchases -> onBillingClientInit(billingResult, purchases) }
            .build()

        this.billingClient = billingClient
        connectToBillingService()


    }

    private fun connectToBillingService() {

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Only an OK setup starts the query chain; any other code is reported at once as a
                // restore failure.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    AnalyticsHelper.getInstance().logEvent("event_app_billing_enabled_successfully", null)
                    // Fetch existing purchases.
                    fetchPurchases()
                } else {
                    billingManagerCallback.onPlanRestoreFail()
                }
            }

            // A disconnect is only logged; no reconnect is attempted and no callback is made.
            override fun onBillingServiceDisconnected() {
                AnalyticsHelper.getInstance().logEvent("event_app_billing_enabled_failed", null)

            }
        })
    }

    private companion object {
        @JvmStatic
        fun onSubscriptionsQueried(
            manager: BillingManager,
            billingResult: BillingResult,
            purchasesList: MutableList<Purchase>,
        ) {
            // This is the last step of the chain: a failed query or no completed subscription both
            // end in onPlanRestoreFail, so this step gives exactly one outcome.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Only the first completed subscription is delivered
                val completedPurchases = purchasesList.filter { isCompleted(it) }
                for (purchase in completedPurchases) {
                    // A purchase with no products gets an empty id, which is typed as SUBS. An id
                    // containing "life", such as "x_life_1", becomes INAPP; anything else, such as
                    // "x_month", becomes SUBS.
                    val productId = if (purchase.products.isNotEmpty()) purchase.products[0] else ""
                    val productType = if (productId.contains("life")) {
                        BillingClient.ProductType.INAPP
                    } else {
                        BillingClient.ProductType.SUBS
                    }
                    manager.deliverProduct(purchase, productType)
                    break
                }
                if (completedPurchases.isEmpty()) //If there is no purchase
                {
                    manager.billingManagerCallback.onPlanRestoreFail()
                }
            } else {
                manager.billingManagerCallback.onPlanRestoreFail()
            }
        }

        @JvmStatic
        private fun isCompleted(purchase: Purchase): Boolean =
            purchase.purchaseState == Purchase.PurchaseState.PURCHASED

        @JvmStatic
        fun onBillingClientInit(
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?,
        ) {
            // Do Nothing
        }

        @JvmStatic
        fun onPurchasesQueried(
            manager: BillingManager,
            billingResult: BillingResult,
            purchasesList: MutableList<Purchase>,
        ) {
            // Unlike the subscription step, this delivers every completed one-time purchase, so
            // onPlanRestored can fire more than once. For example, two completed purchases give
            // two plan inserts and two callbacks.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                val completedPurchases = purchasesList.filter { isCompleted(it) }
                completedPurchases.forEach {
                    val productId = if (it.products.isNotEmpty()) it.products[0] else ""
                    val productType = if (productId.contains("life")) {
                        BillingClient.ProductType.INAPP
                    } else {
                        BillingClient.ProductType.SUBS
                    }
                    manager.deliverProduct(it, productType)
                }
                if (completedPurchases.isEmpty()) //If there is no purchase
                {
                    // The chain falls through to subscriptions only when no one-time purchase is
                    // completed.
                    manager.fetchSubscriptions()
                }
            } else {
                manager.billingManagerCallback.onPlanRestoreFail()
            }
        }

    }

    /**
     * Called from either query step with the product type chosen there. It writes the purchase
     * into preferences and the services before announcing success.
     */
    private fun deliverProduct(purchase: Purchase, productType: String) {

        val productId = purchase.products.let {
            if (it.isNotEmpty()) {
                it[0]
            } else {
                ""
            }
        }

        // Stores the first product id; after several deliveries the last one stays stored.
        SharedPref(activity).productID(productId)

        // The device id comes from the cached userDetail, not from CmnUtils.getDeviceId, which is
        // used for the user update below.
        planDetailService.insertNewPlan(
            purchase.orderId.toString(),
            purchase.purchaseToken,
            userDetail.deviceId, productId, productType,
            "free",
            false,
            false
        )

        // The cast throws unless the stored remote config values parse to a PlanResponse.
        val appRemoteConfig =
            CmnUtils.getRemoteConfigByApp(
                activity,
                CmnUtils.stringToObject(
                    SharedPref(activity).remoteConfigValues(),
                    PlanResponse::class.java
                ) as PlanResponse
            )

        // Daily count of the matching plan. It stays 0 when no plan_id matches; when several
        // match, the last one wins. For example, entries (a, 5) and (b, 10) with productId b give
        // 10.
        var dailyLimitCount: Long = 0

        for (index in 0..<appRemoteConfig.plan_details.size) {
            if (appRemoteConfig.plan_details[index].plan_id == productId) {
                dailyLimitCount = appRemoteConfig.plan_details[index].daily_count.toLong()
            }
        }
        dailyLimitService.updateDailyLimit(dailyLimitCount, 0, dailyLimitCount, false, Constant.USER_ID)
        userService.updateUserDetails(CmnUtils.getDeviceId(activity), true)

        SharedPref(activity).isPremium(true)

        // User is premium call callback
        billingManagerCallback.onPlanRestored()

    }

    /**
     * Always the first query, so one-time products are checked before subscriptions.
     */
    private fun fetchPurchases() {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.INAPP) { billingResult, purchasesList ->
            onPurchasesQueried(this, billingResult, purchasesList)
        }
    }

    private fun fetchSubscriptions() {
        billingClient.queryPurchasesAsync(BillingClient.ProductType.SUBS) { billingResult, purchasesList ->
            onSubscriptionsQueried(this, billingResult, purchasesList)
        }

    }

    override fun onUserInsert() {
        // do Nothing

    }

    override fun getDailyLimit(dailyLimit: DailyLimit?) {

    }

    /**
     * onPlanRestored follows each delivered purchase. onPlanRestoreFail follows a failed setup, a
     * failed query, or finding nothing to restore.
     */
    interface BillingManagerCallback {
        fun onPlanRestored()
        fun onPlanRestoreFail()
    }

}
