package billing;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import ads2.PurchaseHandler;
import ads2.SubscriptionDialogInfo;
import handlers.ConnectionListener;
import plans.PlanTexts;

/**
 * The app's billing manager (not an Activity): one Play Billing client for the three subscription
 * plans, the purchase flow of the premium screen and the start-up purchase check.
 */
public final class SubscriptionActivity {
    public static final String WEEKLY = "protectivescreen_weekly_subscription";
    public static final String MONTHLY = "protectivescreen_monthly_subscription";
    public static final String YEARLY = "protectivescreen_yearly_subscription";

    public static SubscriptionActivity INSTANCE;

    /** The client; launchClient is the same object. */
    public BillingClient billingClient;
    public BillingClient launchClient;
    /** Purchases listener of the client (PurchaseHandler type 2); also read as purchasesListener / purchaseListener. */
    public final PurchaseHandler purchaseHandler = new PurchaseHandler(this, 2);
    public final PurchaseHandler purchasesListener = purchaseHandler;
    public final PurchaseHandler purchaseListener = purchaseHandler;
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
                (result, list) -> purchaseHandler.launchPurchaseFlow(result, new ArrayList<>(list)));
    }

    /** Current subscriptions -> SUBSCRIPTION_DONE (PurchaseHandler type 4). */
    public void queryPurchases() {
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
                (result, list) -> new PurchaseHandler(this, 4).saveSubscriptionFromPurchases(result, list));
    }

    /** After a change of purchases the stored state is checked again. */
    public void refreshSubscriptionUi() {
        if (billingClient != null) {
            queryPurchases();
        }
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
