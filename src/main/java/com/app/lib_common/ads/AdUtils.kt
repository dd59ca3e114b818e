/*
 * Shows the shared interstitial ad for an activity, and once it is reported shown, logs success,
 * starts loading the next ad and stamps interLastShown so the next interval check measures from
 * that moment.
 */
package com.app.lib_common.ads

import android.app.Activity
import com.app.lib_common.analytics.AnalyticsHelper
import com.google.android.gms.ads.AdError

object AdUtils {
    fun showInterstitialAd(mActivity: Activity) {
        AdmobAdHelper.getInstance().showInterstitial(
            mActivity, object : AdmobAdHelper.OnInterstitialAdCallback {
                override fun onAdDismissedFullScreenContent() {}
                override fun onAdFailedToShowFullScreenContent(adError: AdError?) {}
                override fun onAdShowedFullScreenContent() {
                    AnalyticsHelper.getInstance().logEvent("event_ad_interstitial_show_success", null)
                    AdmobAdHelper.getInstance().loadInterstitial(mActivity)
                    // isTimeToShowInter refuses further shows until the configured gap has passed
                    // from this timestamp.
                    AdmobAdHelper.getInstance().interLastShown = System.currentTimeMillis()
                }

                override fun onAdImpression() {}
                override fun onAdClicked() {}
            })
    }
}
