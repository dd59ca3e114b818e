/*
 * Asks Google Play whether the user holds an active subscription and reports the answer through
 * SubscriptionManagerCallbacks. initBillingClient builds the billing client and connects; once
 * setup is OK, owned subscriptions are queried, and the first PURCHASED one goes to
 * activePurchase, otherwise unActivePurchase is called. A failed setup or a disconnect is only
 * logged, so neither callback fires then.
 */
package com.app.lib_common.subscription

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.app.lib_common.analytics.AnalyticsHelper

class SubscriptionManager(
    private val activity: Activity,
    private val subscriptionManagerCallbacks: SubscriptionManagerCallbacks,
) {
    /**
     * Set in initBillingClient, which must run before the connection or query code uses it.
     */
    private lateinit var billingClient: BillingClient


    fun initBillingClient() {
        billingClient = BillingClient.newBuilder(activity)
            // purchase updates are not handled here
            .setListener { billingResult, purchases -> onInitBillingResult(billingResult, purchases) }
            .enablePendingPurchases()
            .build()
        connectToBillingService()

    }

    private fun connectToBillingService() {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_billing_enabled_successfully", null)
                    fetchSubscriptions()
                }
            }

            override fun onBillingServiceDisconnected() {
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_billing_enabled_failed", null)
            }
        })

    }


    private fun fetchSubscriptions() {
        val listener = PurchasesResponseListener { billingResult, purchasesList ->

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                for (purchase in purchasesList) {
                    // Pending and other non-purchased states are skipped, so a payment still
                    // pending counts as inactive.
                    if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
                        continue
                    }
                   val productID = if (purchase.products.isNotEmpty()) purchase.products[0] else ""
                    productID.contains("life")
                    // Returning from the lambda also skips unActivePurchase below.
                    subscriptionManagerCallbacks.activePurchase(purchase)
                    // only the first completed purchase is reported
                    return@PurchasesResponseListener
                }
            }
            // Reached on a non-OK result, an empty list, or a list with no PURCHASED entry.
            subscriptionManagerCallbacks.unActivePurchase()


        }

        billingClient.queryPurchasesAsync("subs", listener)

    }

    companion object {
        @JvmStatic
        fun onInitBillingResult(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        }
    }

    interface SubscriptionManagerCallbacks {
        fun activePurchase(purchase: Purchase)

        fun unActivePurchase()
    }
}
