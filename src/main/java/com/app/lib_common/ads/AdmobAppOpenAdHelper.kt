/*
 * Keeps one app open ad per process: showAd shows a loaded ad if more than 10 s have passed since
 * the last show, and otherwise loads one through loadAd. The caller's OnShowAdCompleteListener is
 * called once per showAd: after show() returns, when the gap is too short, or, if no ad was
 * loaded, from loadAd's callback once the load succeeds or fails. A freshly loaded ad is not shown
 * by that load; it waits for the next showAd.
 */
package com.app.lib_common.ads

import ai.app.lib_common.R
import android.app.Activity
import android.content.Context
import android.util.Log
import com.app.lib_common.analytics.AnalyticsHelper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import java.util.Date

class AdmobAppOpenAdHelper {
    private val LOG_TAG = "AppOpenAdManager"
    private var appOpenAd: AppOpenAd? = null
    private var isLoadingAd = false
    /**
     * Epoch millis of the last show; the initial 0 lets the first ad pass the gap check.
     */
    var appOpenLastShown: Long = 0

    /** Time at which the last app open ad was loaded. */
    private var loadTime: Long = 0
    /**
     * Both branches use a fixed 10000 ms, so the context has no effect. Example: a show 8 s ago
     * gives 8000 > 10000, which is false, so the ad is kept for later.
     */
    private fun isTimeToShowAppOpen(mContext: Context?): Boolean {
        var dtTime = System.currentTimeMillis() - appOpenLastShown
        if (mContext != null) {
            return dtTime > 10000
        }
        return dtTime > 10000
    }

    fun loadAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        AnalyticsHelper.getInstance().logEvent("event_ad_app_open_load_start", null)
        isLoadingAd = true
        val request = AdRequest.Builder().build()
        // Requests a portrait-only app open ad.
        AppOpenAd.load(activity, activity.getString(R.string.app_open_ad_unit_id),
            request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
            object : AppOpenAd.AppOpenAdLoadCallback() {
                override fun onAdLoaded(ad: AppOpenAd) {
                    AnalyticsHelper.getInstance().logEvent("event_ad_app_open_load_success", null)
                    Log.d(LOG_TAG, "Ad was loaded.")
                    appOpenAd = ad
                    isLoadingAd = false
                    appOpenAd = ad
                    loadTime = Date().time
                    // Reports completion without showing; the ad stays in appOpenAd for the next
                    // showAd.
                    onShowAdCompleteListener.onShowAdComplete()
                }

                override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                    AnalyticsHelper.getInstance().logEvent("event_ad_app_open_load_failed",
                        mutableMapOf<String, String>().apply {
                            this["error"] = loadAdError.message
                        })
                    // A failed load also reports completion, so a waiting screen is released even
                    // when there is no ad.
                    onShowAdCompleteListener.onShowAdComplete()
                    Log.d(LOG_TAG, loadAdError.message)
                    isLoadingAd = false
                }
            })
    }

    fun showAd(activity: Activity, onShowAdCompleteListener: OnShowAdCompleteListener) {
        AnalyticsHelper.getInstance().logEvent("event_ad_app_open_show_start", null)
        // With no ad, loadAd reports from its callback, so this returns without reporting here.
        if (appOpenAd == null) {
            AnalyticsHelper.getInstance().logEvent("event_ad_app_open_show_failed", null)
            loadAd(activity, onShowAdCompleteListener)
            return
        } else {
            AnalyticsHelper.getInstance().logEvent("event_ad_app_open_show_success", null)
            if (isTimeToShowAppOpen(activity)) {
                // Stamped before show, so another call within 10 s is skipped.
                appOpenLastShown = System.currentTimeMillis()
                appOpenAd!!.show(activity)
                // Dropped after one show, so the next showAd finds null and loads a new ad.
                appOpenAd = null
            }
        }
        // Runs right after show() returns, or when no ad is due, not when the ad is closed.
        onShowAdCompleteListener.onShowAdComplete()
    }

    // Listener

    interface OnShowAdCompleteListener {
        fun onShowAdComplete()
    }

    companion object {
        private var instance: AdmobAppOpenAdHelper? = null
        /**
         * Created on the first call and reused afterwards, so the ad and appOpenLastShown are
         * shared by all callers.
         */
        fun getInstance(): AdmobAppOpenAdHelper {
            if (instance == null) {
                instance = AdmobAppOpenAdHelper()
            }
            return instance!!
        }
    }
}
