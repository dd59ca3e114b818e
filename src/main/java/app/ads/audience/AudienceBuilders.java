/*
 * Hands out fresh builders for the Android custom-audience API's ad data, audience and request
 * types. Each call creates a new builder, so no two callers share one builder's mutable state.
 */
package app.ads.audience;

import android.adservices.common.AdData;
import android.adservices.customaudience.CustomAudience;
import android.adservices.customaudience.JoinCustomAudienceRequest;
import android.adservices.customaudience.LeaveCustomAudienceRequest;
import android.adservices.customaudience.TrustedBiddingData;

/**
 * Abstract with only static members, so it cannot be instantiated and serves only as a holder of
 * factory methods.
 */
public abstract class AudienceBuilders {
    public static AdData.Builder newAdDataBuilder() { return new AdData.Builder(); }
    public static CustomAudience.Builder newCustomAudienceBuilder() { return new CustomAudience.Builder(); }
    public static JoinCustomAudienceRequest.Builder newJoinRequestBuilder() { return new JoinCustomAudienceRequest.Builder(); }
    public static LeaveCustomAudienceRequest.Builder newLeaveRequestBuilder() { return new LeaveCustomAudienceRequest.Builder(); }
    public static TrustedBiddingData.Builder newTrustedBiddingDataBuilder() { return new TrustedBiddingData.Builder(); }
}
