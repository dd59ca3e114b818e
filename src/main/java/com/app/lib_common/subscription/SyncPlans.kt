/*
 * Fetches Google Play details for one one-time product and three subscription products, then hands
 * the combined list to a callback. initBillingClient must be called first, because it creates the
 * shared list and the billing client and then opens the connection. The work runs as a chain: a
 * successful setup queries the in-app product, and a successful in-app result triggers the
 * subscription query, whose success reports every collected detail. A failure at any step ends the
 * chain with a single onPlanFetchedFail message. The companion handlers take the SyncPlans
 * instance as an argument and add to its list.
 */
package com.app.lib_common.subscription

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.ProductDetailsResponseListener
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.app.lib_common.analytics.AnalyticsHelper

class SyncPlans(private val activity: Activity, private val syncPlanCallBack: SyncPlanCallBack) {

    /**
     * These lateinit fields are set only by initBillingClient, so calling any other path first
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    private lateinit var purchasesUpdatedListener: PurchasesUpdatedListener
    /**
     * In-app details are added before subscription details, so when Play returns all four products
     * the list holds the lifetime entry followed by three subscription entries.
     */
    private lateinit var listProductDetails: MutableList<ProductDetails>

    interface SyncPlanCallBack {
        fun onPlanFetchedFail(msg: String)
        fun onPlanFetchedSuccessfully(productDetailsList: MutableList<ProductDetails>)
    }

    fun initBillingClient() {
        // A fresh list on each init means a repeated call does not carry over entries from an
        // earlier fetch.
        listProductDetails = ArrayList()
        // Purchases are not handled here; this client only fetches plan details.
        purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases -> onBillingInitResult(billingResult, purchases) }
        billingClient =
            BillingClient.newBuilder(activity).setListener(purchasesUpdatedListener)
                .enablePendingPurchases().build()
        startConnection()
    }

    private fun startConnection() {
        val billingClientStateListener: BillingClientStateListener =
            object : BillingClientStateListener {
                // A dropped connection is reported as a failure, and this listener does not try to
                // reconnect, so the caller has to call initBillingClient again to retry.
                override fun onBillingServiceDisconnected() {
                    AnalyticsHelper.getInstance()
                        .logEvent("event_app_billing_enabled_failed", null)
                    syncPlanCallBack.onPlanFetchedFail("Billing enabling failed")
                }

                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    // Only an OK setup continues the chain. Any other code stops here, and the
                    // subscriptions are never queried.
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        AnalyticsHelper.getInstance()
                            .logEvent("event_app_billing_enabled_successfully", null)
                        queryInAppProducts()
                    } else {
                        syncPlanCallBack.onPlanFetchedFail(billingResult.debugMessage.toString())
                    }
                }
            }
        billingClient.startConnection(billingClientStateListener)
    }

    // Queries the one-time in-app product; on success the subscriptions are queried next.
    private fun queryInAppProducts() {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("lifetime_subscription")
                .setProductType(BillingClient.ProductType.INAPP).build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(productList).build();
        // Inside this lambda, this still refers to the enclosing SyncPlans, because a lambda has
        // no receiver of its own. The result arrives asynchronously, after this method has already
        // returned.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, ProductDetailsResponseListener { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
            handleInAppProductsResult(this, billingResult, productDetailsList)
        })

    }

    // Queries the subscription products and reports all collected plans to the callback.
    private fun querySubsProducts() {
        val subsList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("weekly_subscription").setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("annual_subscription").setProductType(BillingClient.ProductType.SUBS)
                .build(),
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId("sixmonths_subscription").setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val queryProductDetailsParams =
            QueryProductDetailsParams.newBuilder().setProductList(subsList).build();
        billingClient.queryProductDetailsAsync(queryProductDetailsParams, ProductDetailsResponseListener { billingResult: BillingResult, productDetailsList: MutableList<ProductDetails> ->
            handleSubsProductsResult(this, billingResult, productDetailsList)
        })
    }

    companion object {
        @JvmStatic
        fun onBillingInitResult(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        }

        @JvmStatic
        fun handleInAppProductsResult(plans: SyncPlans, billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
            // An OK response with an empty list, for example when the product ID is unknown to
            // Play, is treated as a failure. In that case the subscription query is skipped.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                for (productDetails in productDetailsList) {
                    plans.listProductDetails.add(productDetails)
                }
                plans.querySubsProducts()
            } else {
                plans.syncPlanCallBack.onPlanFetchedFail("In app product fetch failed " + billingResult.debugMessage)
            }
        }

        @JvmStatic
        fun handleSubsProductsResult(plans: SyncPlans, billingResult: BillingResult, productDetailsList: MutableList<ProductDetails>) {
            val responseCode = billingResult.responseCode
            // A partial result still succeeds: if only two of the three subscription IDs resolve,
            // the callback receives the in-app entry plus those two.
            if (responseCode == BillingClient.BillingResponseCode.OK && productDetailsList.isNotEmpty()) {
                for (productDetails in productDetailsList) {
                    plans.listProductDetails.add(productDetails)
                }
                // The callback receives this instance's own list, not a copy, so any changes the
                // receiver makes also change listProductDetails.
                plans.syncPlanCallBack.onPlanFetchedSuccessfully(plans.listProductDetails)
            } else {
                // The analytics event is logged only for a subscription fetch failure. An in-app
                // failure reports through the callback without logging.
                AnalyticsHelper.getInstance()
                    .logEvent("event_app_sub_unable_to_fetch_subscription_plans", null)
                plans.syncPlanCallBack.onPlanFetchedFail("Subscription product fetch failed " + billingResult.debugMessage)
            }
        }
    }
}
