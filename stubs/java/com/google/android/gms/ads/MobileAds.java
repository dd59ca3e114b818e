// Stand-in for the play-services-ads API (not served): there is no ad network, so
// initializing has nothing to set up.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context) {
    }
}
