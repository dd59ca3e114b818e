/*
 * Holds one process-wide interstitial ad: loadInterstitial fetches it into mInterstitialAd, and
 * showInterstitial decides whether to display it, forwarding the SDK's full-screen events to the
 * caller's OnInterstitialAdCallback. Before showing, it checks the ads-enabled resource flag,
 * premium status, whether an ad is loaded and the minimum gap since interLastShown, in that order.
 * Every refusal still calls the caller's callback, so the caller's flow can continue. AdUtils
 * writes interLastShown after a show, and initializeAdMobSdk starts the SDK separately from the
 * load and show path.
 */
package com.app.lib_common.ads

import ai.app.lib_common.R
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Build
import android.webkit.WebView
import com.app.lib_common.SharedPref.SharedPref
import com.app.lib_common.analytics.AnalyticsHelper
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback

class AdmobAdHelper {
    /**
     * Set on each showInterstitial call that passes the ads-enabled check, and read only there, so
     * it is assigned before each use.
     */
    private lateinit var sharedPref: SharedPref
    private var mInterstitialAd: InterstitialAd? = null
    /**
     * Epoch millis of the last show; the initial 0 lets the first check pass, because the current
     * time far exceeds any interval.
     */
    var interLastShown: Long = 0

    /**
     * The interval comes from R.integer.inter_interval in seconds, times 1000. Example: with 30
     * and the last show 20 s ago, 20000 > 30000 is false, so there is no show. With no context,
     * the fixed gap is 45000 ms.
     */
    private fun isTimeToShowInter(mContext: Context?): Boolean {
        var dtTime = System.currentTimeMillis() - interLastShown
        if (mContext != null) {
            return dtTime > mContext.getResources()
                .getInteger(R.integer.inter_interval) * 1000
        }
        return dtTime > 45000
    }

    fun initializeAdMobSdk(application: Application) {
        // Application.getProcessName exists only from API 28, so older devices skip the suffix
        // step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName: String = Application.getProcessName()
            // WebView data directories cannot be shared between processes, and the suffix must be
            // set before the first WebView in that process is created.
            if (application.getPackageName() != processName) {
                // Give each non-main process its own WebView data directory
                WebView.setDataDirectorySuffix(processName)
            }
        }
        MobileAds.initialize(application)
    }

    // Load Interstitial ad callback
    fun loadInterstitial(activity: Activity) {
        AnalyticsHelper.getInstance().logEvent("event_ad_interstitial_load_start", null)
        var adRequest: AdRequest? = AdRequest.Builder().build()
        InterstitialAd.load(
            activity,
            activity.getString(R.string.inter_ad_unit),
            adRequest!!,
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(interstitialAd: InterstitialAd) {
                    // This replaces any earlier ad. showInterstitial does not clear this field
                    // after a show, so only a later successful load swaps in a fresh ad.
                    mInterstitialAd = interstitialAd
                    AnalyticsHelper.getInstance().logEvent("event_ad_interstitial_load_success", null)
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    // Cleared so the next showInterstitial starts another load and reports
                    // failure.
                    mInterstitialAd = null
                    AnalyticsHelper.getInstance().logEvent(
                        "event_ad_interstitial_load_failed",
                        mutableMapOf<String, String>().apply {
                            this["error"] = loadAdError.message
                        })
                }
            })
    }

    // Show interstitial ad listener
    interface OnInterstitialAdCallback {
        fun onAdDismissedFullScreenContent()
        fun onAdFailedToShowFullScreenContent(adError: AdError?)
        fun onAdShowedFullScreenContent()
        fun onAdImpression()
        fun onAdClicked()
    }

    // Show interstitial ad
    fun showInterstitial(activity: Activity, onInterstitialAdCallback: OnInterstitialAdCallback) {
        // This is checked first, so a disabled build never reads preferences or touches the ad,
        // and the caller sees a failure with a null error.
        if (!activity.resources.getBoolean(R.bool.enable_ads)) {
            onInterstitialAdCallback.onAdFailedToShowFullScreenContent(null)
            return
        }
        sharedPref = SharedPref(activity)
        if (sharedPref.isPremium()) {
            onInterstitialAdCallback.onAdFailedToShowFullScreenContent(null)
            return
        }
        if (mInterstitialAd != null) {
            if (isTimeToShowInter(activity)) {
                AnalyticsHelper.getInstance().logEvent("event_ad_interstitial_show_start", null)
                // The callback is set on each show, so SDK events reach this call's listener
                // rather than an earlier caller's.
                mInterstitialAd!!.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onInterstitialAdCallback.onAdDismissedFullScreenContent()
                    }

                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        onInterstitialAdCallback.onAdFailedToShowFullScreenContent(adError)
                    }

                    override fun onAdImpression() {
                        onInterstitialAdCallback.onAdImpression()
                    }

                    override fun onAdClicked() {
                        onInterstitialAdCallback.onAdClicked()
                    }
                }
                mInterstitialAd!!.show(activity)
                // Called straight after show() returns, before the user has closed the ad; AdUtils
                // relies on this to reload and stamp the time.
                onInterstitialAdCallback.onAdShowedFullScreenContent()
            } else {
                AnalyticsHelper.getInstance().logEvent("event_ad_inter_show_time_interval", null)
                // A show that comes too soon is reported as dismissed, not failed, so the caller
                // carries on as it would after a closed ad.
                onInterstitialAdCallback.onAdDismissedFullScreenContent()
            }
        } else {
            // Starts a load for a later call; this call reports failure at once instead of waiting
            // for the load.
            loadInterstitial(activity)
            onInterstitialAdCallback.onAdFailedToShowFullScreenContent(null)
        }
    }

    companion object {
        private var instance: AdmobAdHelper? = null
        /**
         * Created on the first call and reused afterwards, so the loaded ad and interLastShown
         * persist across all callers in the process.
         */
        fun getInstance(): AdmobAdHelper {
            if (instance == null) {
                instance = AdmobAdHelper()
            }
            return instance!!
        }
    }
}
