/*
 * Opens InappScreen the way a user does, from the home screen's premium button. It checks plan
 * prices, plan choice, the purchase outcome, the start-up expiry check and the privacy link.
 * Purchases succeed only after BillingClient.setPaidForTesting(true). The @After method turns that
 * switch off and clears SubscriptionActivity.INSTANCE, so no paid state or shared instance carries
 * into the next test.
 */
package com.example.screenguard.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingClient;
import com.example.screenguard.R;
import com.example.screenguard.activities.HomeScreen;
import com.example.screenguard.activities.InappScreen;
import com.example.screenguard.utils.MyPrefs;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowView;

import billing.SubscriptionActivity;

/** Premium screen and purchase state through the billing stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @After
    public void unpaid() {
        BillingClient.setPaidForTesting(false);
        SubscriptionActivity.INSTANCE = null;
    }

    @org.junit.Before
    public void realAnimations() {
        ShadowView.setUseRealViewAnimations(true);
    }

    private static void idle() {
        // 700 ms of looper time, a fixed span that ends even while real view animations keep
        // posting frames.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
    }

    /**
     * Starts home, clicks premium, then builds InappScreen from the intent home actually started,
     * so the screen gets the same extras as in the app.
     */
    private InappScreen openFromHome() {
        HomeScreen home = Robolectric.buildActivity(HomeScreen.class).setup().get();
        idle();
        home.findViewById(R.id.toolbar_premium).performClick();
        idle();
        Intent intent = shadowOf(home).getNextStartedActivity();
        InappScreen screen = Robolectric.buildActivity(InappScreen.class, intent).setup().get();
        idle();
        return screen;
    }

    /**
     * The three price texts come from the billing product details; clicking txt5 selects the
     * yearly product id.
     */
    @Test
    public void plansShowTheStorePricesAndAChoiceSelectsAPlan() {
        InappScreen screen = openFromHome();
        assertEquals("$1.99 / week", ((TextView) screen.findViewById(R.id.tvAllThemesDescription)).getText().toString());
        assertEquals("$4.99 / month", ((TextView) screen.findViewById(R.id.txt1)).getText().toString());
        assertEquals("$29.99 / year", ((TextView) screen.findViewById(R.id.txt4)).getText().toString());
        screen.findViewById(R.id.txt5).performClick();
        assertEquals("protectivescreen_yearly_subscription", screen.subscriptionProductId);
    }

    @Test
    public void subscribeIsCancelledWhileUnpaidAndSucceedsOnlyWhenTheTestPays() throws Exception {
        InappScreen screen = openFromHome();
        // While unpaid the purchase is cancelled: SUBSCRIPTION_DONE stays false and no success
        // dialog is showing.
        screen.findViewById(R.id.llToolbar).performClick();
        idle();
        assertFalse(MyPrefs.getPreferences(screen).getBoolean("SUBSCRIPTION_DONE", false));
        assertFalse(ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        BillingClient.setPaidForTesting(true);
        // Real-time pause before the second click; looper time is unaffected by it.
        Thread.sleep(1600);
        screen.findViewById(R.id.llToolbar).performClick();
        idle();
        Dialog success = ShadowDialog.getLatestDialog();
        assertNotNull(success);
        assertTrue(success.isShowing());
        assertTrue(MyPrefs.getPreferences(screen).getBoolean("SUBSCRIPTION_DONE", false));
        // The success dialog's button, found by its numeric id, closes the flow and finishes the
        // premium screen.
        success.findViewById(2131362156).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void startUpCheckClearsAnExpiredSubscription() {
        // App.onCreate started the check; a stored premium flag from an expired subscription is cleared by it.
        BillingClient.setPaidForTesting(false);
        idle();
        MyPrefs.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("SUBSCRIPTION_DONE", true).apply();
        // The check is run again by hand because the one from App.onCreate ran before the flag was
        // stored.
        SubscriptionActivity.getInstance().startPurchaseCheck(RuntimeEnvironment.getApplication());
        idle();
        assertFalse(MyPrefs.getPreferences(RuntimeEnvironment.getApplication()).getBoolean("SUBSCRIPTION_DONE", true));
    }

    @Test
    public void privacyPolicyLinkOpensTheBrowser() {
        InappScreen screen = openFromHome();
        TextView link = screen.findViewById(R.id.s2);
        // The privacy link is the first clickable span in s2's text; clicking it directly stands
        // for tapping the link.
        ClickableSpan span = ((Spanned) link.getText()).getSpans(0, link.length(), ClickableSpan.class)[0];
        span.onClick(link);
        Intent browser = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertTrue(browser.getData().toString().startsWith("http"));
    }
}
