// Stand-in for the play-services-ads API (not served): the callback of a shown full-screen ad.
// With no ad network no ad is ever shown, so nothing calls it.
package com.google.android.gms.ads;

/**
 * This lacks the SDK's onAdShowedFullScreenContent.
 */
public abstract class FullScreenContentCallback {
    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
