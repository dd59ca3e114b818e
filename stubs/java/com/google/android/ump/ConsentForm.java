// Stand-in for user-messaging-platform (not served): the listener told when the consent form
// flow ends.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
