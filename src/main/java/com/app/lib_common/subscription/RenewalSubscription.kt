/*
 * Restores premium state from a Google Play subscription the user already owns. initBillingClient
 * must run first: it builds the three database services with this object as their callback, reads
 * the stored user detail, creates the billing client and connects. Once setup reports OK, owned
 * subscriptions are queried; the first PURCHASED one is recorded as a plan, its daily limit is
 * looked up in the cached remote config, and the user is marked premium before onRenewSuccessFul.
 * A failed query or one with no PURCHASED entry gives onRenewFailed instead.
 */
package com.app.lib_common.subscription

import android.app.Activity
import androidx.lifecycle.LifecycleCoroutineScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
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
 * Implements the three service callback interfaces so that it can be passed as the callback when
 * the services are built in initBillingClient.
 */
class RenewalSubscription(
    private val activity: Activity,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val subscriptionManagerCallbacks: RenewalSubscriptionCallbacks,
) : PlanDetailService.PlanDetailCallBacks, DailyLimitService.DailyLimitCallBacks,
    UserService.UserCallbacks {
    /**
     * All of these are set only in initBillingClient; reading one before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var planDetailService: PlanDetailService
    private lateinit var dailyLimitService: DailyLimitService
    private lateinit var userService: UserService
    private lateinit var userDetail: UserDetail


    fun initBillingClient() {
        planDetailService = PlanDetailService(activity, lifecycleScope, this)
        dailyLimitService = DailyLimitService(activity, lifecycleScope, this)
        userService = UserService(activity, lifecycleScope, this)
        // The unchecked cast throws if the stored string does not convert to a UserDetail,
        // including when the result is null.
        userDetail = CmnUtils.stringToObject(
            SharedPref(activity).userDetails(),
            UserDetail::class.java
        ) as UserDetail

        // The Billing Library requires enablePendingPurchases; build() rejects a client without
        // it.
        billingClient = BillingClient.newBuilder(activity)
            // purchase updates are not handled here
            .setListener { billingResult, purchases -> onInitBillingResult(billingResult, purchases) }
            .enablePendingPurchases()
            .build()
        // The connection is asynchronous, so all further work happens in the listener callbacks
        // below.
        connectToBillingService()

    }

    private fun connectToBillingService() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A setup result other than OK runs no query, so neither renewal callback fires.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_billing_enabled_successfully", null)
                    querySubscriptions()

                }
            }

            override fun onBillingServiceDisconnected() {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_billing_enabled_failed", null)
            }
        })

    }


    /**
     * "subs" is the value of BillingClient.ProductType.SUBS, so only subscriptions are listed, not
     * one-time products.
     */
    private fun querySubscriptions() {
        val listener = PurchasesResponseListener { billingResult, purchasesList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchasesList) {
                    // Pending and other non-purchased states are skipped, so only a completed
                    // payment grants premium.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        continue
                    }
                    var productID =
                        if (purchase.products.isNotEmpty()) purchase.products[0] else ""
                    // Returning from the lambda also stops onRenewFailed below from being called.
                    deliverProduct(purchase, "subs")
                    // only the first completed purchase is delivered
                    return@PurchasesResponseListener
                }
            }
            // Reached on a non-OK result, an empty list, or a list with no PURCHASED entry.
            subscriptionManagerCallbacks.onRenewFailed()
        }
        billingClient.queryPurchasesAsync("subs", listener)
    }

    override fun onPlanFetchSuccess(planDetail: PlanDetail) {

    }

    private fun deliverProduct(purchase: Purchase, type: String) {
        // A purchase with no products gives an empty id, which leaves the daily limit at 0 unless
        // some plan has an empty plan_id.
        val productID = if (purchase.products.isNotEmpty()) purchase.products[0] else ""
        SharedPref(activity).productID(productID)

        val orderId = purchase.orderId.toString()
        val token = purchase.purchaseToken
        // Takes the device id from the stored user detail, while updateUserDetails below reads it
        // fresh from CmnUtils.getDeviceId.
        planDetailService.insertNewPlan(orderId, token, userDetail.deviceId, productID, type, "free", false,false)

        // Picks this app's section of the cached remote config; the cast throws if the stored
        // string does not convert to a PlanResponse.
        var remoteConfigByApp = CmnUtils.getRemoteConfigByApp(
            activity, CmnUtils.stringToObject(
                SharedPref(activity).remoteConfigValues(),
                PlanResponse::class.java
            ) as PlanResponse
        )
        // Stays 0 when no plan_id matches the product.
        var daily_limit = 0L


        // The loop does not break, so if two plans share the id the last one wins: counts 5 then
        // 10 give 10.
        for (i in 0 until remoteConfigByApp.plan_details.size) {


            if (remoteConfigByApp.plan_details[i].plan_id == productID) {
                daily_limit = remoteConfigByApp.plan_details[i].daily_count.toLong()
            }
        }


        // The limit goes in as both first and third argument with 0 between them; for daily_count
        // 10 the call is (10, 0, 10, false, Constant.USER_ID).
        dailyLimitService.updateDailyLimit(
            daily_limit,
            0,
            daily_limit,
            false,
            Constant.USER_ID
        )

        userService.updateUserDetails(CmnUtils.getDeviceId(activity), true)

        // Saves the product id a second time, now together with the premium flag.
        SharedPref(activity).apply {
            isPremium(true)
            productID(productID)
        }
        // Called as soon as the service calls are issued, without waiting for any service
        // callback.
        subscriptionManagerCallbacks.onRenewSuccessFul()



    }

    override fun onUserInsert() {

    }

    override fun getUserDetail(userDetail: UserDetail?) {

    }

    override fun getDailyLimit(dailyLimit: DailyLimit?) {

    }

    companion object {
        @JvmStatic
        fun onInitBillingResult(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        }
    }

    /**
     * After an OK billing setup exactly one of these is called; if setup does not succeed, neither
     * is.
     */
    interface RenewalSubscriptionCallbacks {
        fun onRenewSuccessFul()
        fun onRenewFailed()
    }
}
