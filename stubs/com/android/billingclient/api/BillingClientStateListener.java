// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs androidx.core >= 1.9 here.
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
