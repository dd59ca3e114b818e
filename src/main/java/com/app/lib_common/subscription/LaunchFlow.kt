/*
 * Runs one Play purchase for a given product and reports the outcome to LaunchFlowCallback.
 * initBillingClient stores the product, builds a client whose purchase listener is
 * onPurchasesUpdated, and connects. On a successful connection it launches the subscription or the
 * one-time flow according to the product type. When the purchase update arrives, a completed first
 * purchase is acknowledged and reported as a success once, guarded by isDelivered. An error code
 * or a null list is reported as a failure.
 */
package com.app.lib_common.subscription

import android.app.Activity
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.app.lib_common.analytics.AnalyticsHelper
import com.google.common.collect.ImmutableList

class LaunchFlow(
    private val activity: Activity,
    private val launchFlowCallback: LaunchFlowCallback
)  {

    /**
     * Kept so the success callback can report the product type of the item bought.
     */
    private lateinit var productDetails: ProductDetails
    private lateinit var billingClient: BillingClient
    /**
     * Stops the same flow from reporting success twice if the listener fires again.
     */
    private var isDelivered = false


    /**
     * Each call builds and connects a new client and replaces productDetails. isDelivered is never
     * reset, so after one delivered purchase this instance reports no further successes.
     */
    fun initBillingClient(productDetails: ProductDetails){

        AnalyticsHelper.getInstance().logEvent("event_app_launched_purchase_flow", null)


        this.productDetails = productDetails

        val billingClient = BillingClient.newBuilder(activity)
            .enablePendingPurchases()
            .setListener { billingResult, purchases -> onPurchasesUpdated(this, billingResult, purchases) }
            .build()

        this.billingClient = billingClient

        startConnection(productDetails);

    }
    private companion object {
        @JvmStatic
        private fun onPurchasesUpdated(
            flow: LaunchFlow,
            billingResult: BillingResult,
            purchases: MutableList<Purchase>?,
        ) {
            // OK with an empty list, or OK with a first purchase that is not PURCHASED, calls
            // neither callback. Only an error code or a null list reaches onFailedPurchase.
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                // Only the first purchase is verified, and only once
                for (purchase in purchases) {
                    if (!flow.isDelivered && purchase.purchaseState == Purchase.PurchaseState.PURCHASED){
                        flow.verifySubPurchase(purchase)
                        flow.isDelivered = true
                    }

                    // The break sits outside the check, so later purchases in the list are never
                    // examined.
                    break
                }
            } else {
                flow.launchFlowCallback.onFailedPurchase()
            }
        }

        @JvmStatic
        fun onPurchaseAcknowledged(
            billingResult: BillingResult,
        ) {
            // The acknowledge result is not acted on for any response code, errors included.
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                }
            }
        }
    }

    /**
     * _productDetails is the object stored in initBillingClient, passed in so the setup listener
     * can choose the flow.
     */
    private fun startConnection(_productDetails: ProductDetails) {
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    AnalyticsHelper.getInstance().logEvent("event_app_billing_enabled_successfully", null)
                    AnalyticsHelper.getInstance().logEvent("event_app_billing_launch_purchase_flow_start", null)
                    // launch the purchase flow matching the product type.
                    if (_productDetails.productType == BillingClient.ProductType.SUBS) {
                        launchPurchaseFlowForSubs(_productDetails)
                    } else {
                        launchPurchaseFlowForInApp(_productDetails)
                    }
                } else {
                    // On a failed setup only this analytics event with the debug message is
                    // recorded, and no LaunchFlowCallback method is called.
                    AnalyticsHelper.getInstance().logEvent("event_app_billing_launch_purchase_flow_failed",                     mutableMapOf<String, String>().apply {
                        this["error"] = billingResult.debugMessage
                    })

                }


            }

            override fun onBillingServiceDisconnected() {
                AnalyticsHelper.getInstance().logEvent("event_app_billing_enabled_failed", null)

            }
        })
    }

    /**
     * Builds params for a single product without an offer token, the form used for one-time
     * products.
     */
    fun launchPurchaseFlowForInApp(productDetails: ProductDetails) {
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder()

        val productDetailsParamsList =
            ImmutableList.of(builder.setProductDetails(productDetails).build())

        val billingFlowParams =
            BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build()
        val result = billingClient.launchBillingFlow(activity, billingFlowParams)

        // A failed launch is only written to the debug log.
        if (result.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.d("Billing", "Error launching billing flow: ${result.debugMessage}")
        }

    }

    /**
     * checkNotNull throws IllegalStateException when the product has no subscription offers, and
     * an empty offer list fails at index 0. The first offer's token is always the one used.
     */
    fun launchPurchaseFlowForSubs(productDetails: ProductDetails) {
        checkNotNull(productDetails.subscriptionOfferDetails)
        val productDetailsParamsList = ImmutableList.of(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(productDetails.subscriptionOfferDetails!![0].offerToken)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()
        // Unlike the in-app path, this does not check the launch result.
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Sends the acknowledgement asynchronously, then logs and reports success straight away
     * without waiting for its result. productType comes from the productDetails stored in
     * initBillingClient.
     */
    private fun verifySubPurchase(purchases: Purchase) {

        val acknowledgePurchaseParams =
            AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchases.purchaseToken)
                .build()

        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
            onPurchaseAcknowledged(billingResult)
        }

        AnalyticsHelper.getInstance().logEvent("event_app_billing_sync_buy_completed", null)

        launchFlowCallback.onSuccessfulPurchase(
            purchases,
            productDetails.productType
        )


    }

    /**
     * onFailedPurchase covers error codes and null purchase lists from the listener.
     * onSuccessfulPurchase is called at most once per instance, with the completed purchase.
     */
    interface LaunchFlowCallback {
        fun onFailedPurchase()
        fun onSuccessfulPurchase(purchase: Purchase, productType : String)
    }

}
