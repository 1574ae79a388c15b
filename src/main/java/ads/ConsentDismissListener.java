/*
 * Handles dismissal of the consent form. It logs the current consent status from
 * ConsentInfoHolder, then reports true to the callback held by the NativeAdListenerImpl.
 */
package ads;

import kotlin.jvm.functions.Function1;

import android.util.Log;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import handlers.NativeAdListenerImpl;

public final class ConsentDismissListener implements ConsentForm.OnConsentFormDismissedListener {


    public final ConsentInfoHolder holder;
    public final NativeAdListenerImpl request;

    public ConsentDismissListener(ConsentInfoHolder holder, NativeAdListenerImpl requestIdentifierUtils) {
        this.holder = holder;
        this.request = requestIdentifierUtils;
    }

    @Override
    public void onConsentFormDismissed(FormError formError) {
        StringBuilder sb = new StringBuilder().append("requestConsentForm: ");
        ConsentInformation consentInformation = this.holder.consentInformation;
        // formError is never checked, so the callback receives true whether or not the form
        // reported an error.
        Log.d("ConsentResule", sb.append(consentInformation.getConsentStatus()).toString());

        ((Function1) this.request.callback).invoke(Boolean.TRUE);
    }
}
