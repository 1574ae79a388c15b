/*
 * Thin wrapper over a UMP ConsentInformation and the consent form call. consentInformation must be
 * assigned before either query method is used.
 */
package ads;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentInfoHolder {

        public ConsentInformation consentInformation;

        public boolean isConsentRequired() {
                // True only for the REQUIRED status; any other status, including unknown, gives
                // false.
                return consentInformation.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED;
        }

        public boolean canRequestAds() {
                return consentInformation.canRequestAds();
        }

        public void loadAndShowConsentForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
                UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener);
        }
}
