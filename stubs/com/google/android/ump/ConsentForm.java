// Stand-in for Google UMP consent (user-messaging-platform, not served on Maven Central).
// Only the members this app calls. Consent is not required; the form callback reports no error.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
