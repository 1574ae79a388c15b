package handlers;

import android.util.Log;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import billing.SubscriptionActivity;

/**
 * Billing connection callback of the billing manager. Kind 2: the subscribe button (the chosen plan's
 * purchase flow starts); kind 4: the start-up check (purchases and plan prices are queried); kind 6: the
 * premium screen's plan prices (screen is the Runnable that shows them).
 */
public final class ConnectionListener implements BillingClientStateListener {
    public final int kind;
    public final SubscriptionActivity manager;
    public final Object screen;

    public ConnectionListener(int kind, SubscriptionActivity manager, Object screen) {
        this.kind = kind;
        this.manager = manager;
        this.screen = screen;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            Log.d("Billing", "setup failed: " + billingResult.getDebugMessage());
            return;
        }
        if (kind == 2) {
            manager.launchPurchase();
        } else if (kind == 6) {
            manager.loadPlanPrices((Runnable) screen);
        } else {
            manager.queryPurchases();
            manager.loadPlanPrices(null);
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        Log.d("Billing", "service disconnected");
    }
}
