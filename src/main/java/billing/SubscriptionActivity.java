package billing;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.example.screenguard.utils.MyPrefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import ads2.SubscriptionDialogInfo;
import app.callbacks.MultiClickListener;
import dialogs.DialogController;
import handlers.ConnectionListener;
import plans.PlanTexts;

/**
 * The app's billing manager (not an Activity): one Play Billing client for the three subscription
 * plans, the purchase flow of the premium screen and the start-up purchase check. The purchase
 * results are handled here as ads2.PurchaseHandler (not built: inlined billing internals) did:
 * SUBSCRIPTION_DONE in the preferences, the toasts, acknowledgement and the success dialog.
 */
public final class SubscriptionActivity implements PurchasesUpdatedListener {
    public static final String WEEKLY = "protectivescreen_weekly_subscription";
    public static final String MONTHLY = "protectivescreen_monthly_subscription";
    public static final String YEARLY = "protectivescreen_yearly_subscription";

    public static SubscriptionActivity INSTANCE;

    /** The client; launchClient is the same object. */
    public BillingClient billingClient;
    public BillingClient launchClient;
    /** Purchases listener of the client: this manager. */
    public final PurchasesUpdatedListener purchasesListener = this;
    public Context context;
    public Activity activity;
    public String subscriptionId = MONTHLY;
    /** The screen that started the purchase; dialogInfo is the same screen. */
    public SubscriptionDialogInfo callback;
    public SubscriptionDialogInfo dialogInfo;

    public static SubscriptionActivity getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SubscriptionActivity();
        }
        return INSTANCE;
    }

    /** Builds the client once; its purchases go to purchasesListener. */
    public BillingClient client(Context ctx) {
        if (context == null) {
            context = ctx;
        }
        if (billingClient == null) {
            billingClient = BillingClient.newBuilder(ctx).setListener(purchasesListener)
                    .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
        }
        launchClient = billingClient;
        return billingClient;
    }

    /** Start-up purchase check: connects, then stores SUBSCRIPTION_DONE from the purchases and loads the plan prices. */
    public void startPurchaseCheck(Context ctx) {
        context = ctx;
        client(ctx).startConnection(new ConnectionListener(4, this, null));
    }

    /** The subscribe button: connects, then starts the purchase flow of subscriptionId. */
    public void subscribe(Activity screen, String productId, SubscriptionDialogInfo info) {
        activity = screen;
        subscriptionId = productId;
        callback = info;
        client(screen).startConnection(new ConnectionListener(2, this, screen));
    }

    /** The premium screen's plan prices: connects if needed, fills PlanTexts, then runs onDone. */
    public void showPlanPrices(Activity screen, Runnable onDone) {
        activity = screen;
        BillingClient c = client(screen);
        if (c.isReady()) {
            loadPlanPrices(onDone);
        } else {
            c.startConnection(new ConnectionListener(6, this, onDone));
        }
    }

    /** Product details of the chosen plan, then the purchase flow (PurchaseHandler.launchPurchaseFlow). */
    public void launchPurchase() {
        context = activity;
        dialogInfo = callback;
        billingClient.queryProductDetailsAsync(params(subscriptionId),
                (result, list) -> launchPurchaseFlow(result, new ArrayList<>(list)));
    }

    /** Current subscriptions -> SUBSCRIPTION_DONE. */
    public void queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                this::saveSubscriptionFromPurchases);
    }

    private void saveDone(boolean done) {
        if (context == null) {
            return;
        }
        SharedPreferences preferences = MyPrefs.getPreferences(context);
        MyPrefs.preferences = preferences;
        preferences.edit().putBoolean("SUBSCRIPTION_DONE", done).apply();
    }

    private void toast(String text) {
        if (context != null) {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
        }
    }

    /** Any purchased subscription keeps the user premium; none (also an empty list) or an error clears it. */
    public void saveSubscriptionFromPurchases(BillingResult billingResult, List<Purchase> purchases) {
        boolean purchased = false;
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    purchased = true;
                }
            }
        }
        saveDone(purchased);
    }

    /** Starts the store's purchase flow for the first offer of the chosen plan. */
    public void launchPurchaseFlow(BillingResult billingResult, List<ProductDetails> details) {
        if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK) {
            toast(" Error " + billingResult.getDebugMessage());
            return;
        }
        if (details.isEmpty()) {
            Log.e("TAG", "initiatePurchase: No item found");
            return;
        }
        ProductDetails productDetails = details.get(0);
        List<ProductDetails.SubscriptionOfferDetails> offers = productDetails.getSubscriptionOfferDetails();
        String offerToken = offers == null || offers.isEmpty() ? null : offers.get(0).getOfferToken();
        if (offerToken == null || offerToken.isEmpty()) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(Collections.singletonList(
                BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(offerToken).build())).build();
        launchClient.launchBillingFlow(activity, params);
    }

    /** The purchase flow's result. */
    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        int code = billingResult.getResponseCode();
        if (code == BillingClient.BillingResponseCode.USER_CANCELED) {
            toast(context.getString(2132017692));
        } else if (code == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
            saveDone(true);
        } else if (code == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    if (!purchase.isAcknowledged()) {
                        launchClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken()).build(), result -> { });
                    }
                    toast(context.getString(2132017694));
                    saveDone(true);
                    showSuccessDialog();
                } else if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) {
                    toast(context.getString(2132017693));
                    saveDone(false);
                } else {
                    toast("Purchase Status Unknown");
                    saveDone(false);
                }
            }
        } else {
            toast("Error " + billingResult.getDebugMessage());
        }
    }

    /** The success dialog (layout 0x7f0d0055); its button (MultiClickListener's dialog kind) closes the premium screen. */
    private void showSuccessDialog() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        DialogController dialogController = new DialogController();
        dialogController.context = context;
        dialogController.activity = activity;
        dialogController.dialogInfo = dialogInfo;
        dialogController.callback = dialogInfo;
        Dialog dialog = new Dialog(activity);
        dialogController.dialog = dialog;
        dialog.setContentView(2131558485);
        dialog.setCancelable(false);
        TextView actionView = dialog.findViewById(2131362156);
        actionView.setOnClickListener(new MultiClickListener(dialogController, 17));
        dialog.show();
    }

    /** Fills PlanTexts with the three plans' prices from the store, then runs onDone (may be null). */
    public void loadPlanPrices(Runnable onDone) {
        billingClient.queryProductDetailsAsync(params(WEEKLY, MONTHLY, YEARLY), (result, list) -> {
            for (ProductDetails details : list) {
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers == null || offers.isEmpty()) {
                    continue;
                }
                String price = offers.get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
                if (WEEKLY.equals(details.getProductId())) {
                    PlanTexts.firstPlan = price + " / week";
                } else if (MONTHLY.equals(details.getProductId())) {
                    PlanTexts.secondPlan = price + " / month";
                } else if (YEARLY.equals(details.getProductId())) {
                    PlanTexts.thirdPlan = price + " / year";
                }
            }
            if (onDone != null && activity != null) {
                activity.runOnUiThread(onDone);
            } else if (onDone != null) {
                onDone.run();
            }
        });
    }

    private static QueryProductDetailsParams params(String... ids) {
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String id : Arrays.asList(ids)) {
            products.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(BillingClient.ProductType.SUBS).build());
        }
        return QueryProductDetailsParams.newBuilder().setProductList(products).build();
    }
}
