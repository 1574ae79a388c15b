// Stand-in for Google Play Billing (com.android.billingclient:billing), which needs androidx.core >= 1.9 here.
// No store behind it: the connection succeeds, product details come from a fixed price list, and the user
// is unpaid: no purchases, and a purchase flow ends as USER_CANCELED. Only test code may switch to paid
// (setPaidForTesting), then the flow and the purchase query report one purchased subscription.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {

    private static boolean paid;

    /** Test code only: makes the stand-in answer as if the user had paid. */
    public static void setPaidForTesting(boolean value) {
        paid = value;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        @Deprecated
        public Builder enablePendingPurchases() {
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new StandIn(listener);
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int FEATURE_NOT_SUPPORTED = -2;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int SERVICE_UNAVAILABLE = 2;
        public static final int BILLING_UNAVAILABLE = 3;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int DEVELOPER_ERROR = 5;
        public static final int ERROR = 6;
        public static final int ITEM_ALREADY_OWNED = 7;
        public static final int ITEM_NOT_OWNED = 8;
        public static final int NETWORK_ERROR = 12;

        private BillingResponseCode() {
        }
    }

    private static BillingResult result(int code) {
        return BillingResult.newBuilder().setResponseCode(code).setDebugMessage(code == 0 ? "" : "stand-in").build();
    }

    /** The stand-in client. Callbacks arrive on the main looper, as from the real library. */
    private static final class StandIn extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private final Handler main = new Handler(Looper.getMainLooper());
        private boolean ready;
        private final List<Purchase> purchases = new ArrayList<>();

        StandIn(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener stateListener) {
            ready = true;
            main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK)));
        }

        @Override
        public void endConnection() {
            ready = false;
        }

        @Override
        public boolean isReady() {
            return ready;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener detailsListener) {
            List<ProductDetails> list = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                String id = product.productId == null ? "" : product.productId;
                String price = id.contains("weekly") ? "$1.99" : id.contains("yearly") ? "$29.99" : "$4.99";
                list.add(new ProductDetails(id, price));
            }
            main.post(() -> detailsListener.onProductDetailsResponse(result(BillingResponseCode.OK), list));
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener purchasesListener) {
            List<Purchase> list = paid ? new ArrayList<>(purchases.isEmpty()
                    ? Collections.singletonList(new Purchase("stand-in-token", Purchase.PurchaseState.PURCHASED, true))
                    : purchases) : new ArrayList<>();
            main.post(() -> purchasesListener.onQueryPurchasesResponse(result(BillingResponseCode.OK), list));
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            if (!ready) {
                return result(BillingResponseCode.SERVICE_DISCONNECTED);
            }
            if (paid) {
                String id = params.productDetailsParamsList.get(0).productDetails.getProductId();
                Purchase purchase = new Purchase("stand-in-token-" + id, Purchase.PurchaseState.PURCHASED, false);
                purchases.add(purchase);
                main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.OK), Collections.singletonList(purchase)));
            } else {
                main.post(() -> listener.onPurchasesUpdated(result(BillingResponseCode.USER_CANCELED), null));
            }
            return result(BillingResponseCode.OK);
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener ackListener) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
                    purchase.acknowledge();
                }
            }
            main.post(() -> ackListener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK)));
        }
    }
}
