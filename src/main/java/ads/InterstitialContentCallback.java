/*
 * Handles full-screen events of an interstitial ad for InterstitialAdManager. On dismissal it
 * reports true, may close a waiting dialog and, when autoShow is set, starts the next load. On a
 * failed show it closes the dialog, then either reports false or, when the activity lacks window
 * focus, sets the controller's retry delay. On a shown ad it clears the ad from the manager. Each
 * event ends with a log line through the manager's controller when one exists.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import kotlin.jvm.internal.Ref;

public final class InterstitialContentCallback extends FullScreenContentCallback {

        public final BooleanCallback callback;
        /**
         * A shared mutable holder, so a dialog assigned to element after this callback is built is
         * still seen here.
         */
        public final Ref.ObjectRef dialogHolder;
        public final Activity activity;


        public final InterstitialAdManager manager;

        public final Context context;

        /**
         * When false, dialogHolder is never read and any dialog is left open for the caller to
         * handle.
         */
        public final boolean dismissDialog;

        public InterstitialContentCallback(Ref.ObjectRef dialogHolder, Activity activity, Context context, BooleanCallback callback, InterstitialAdManager manager, boolean dismissDialog) {
                this.manager = manager;
                this.context = context;
                this.dismissDialog = dismissDialog;
                this.dialogHolder = dialogHolder;
                this.activity = activity;
                this.callback = callback;
        }

        /**
         * The caller gets its result before the dialog is dismissed and before the next load
         * starts.
         */
        @Override
        public void onAdDismissedFullScreenContent() {
                super.onAdDismissedFullScreenContent();

                Boolean showToast = this.manager.controller != null ? Boolean.FALSE : null;
                if (Boolean.TRUE.equals(showToast)) {
                        Toast.makeText(this.context, "T3", Toast.LENGTH_SHORT).show();

                }

                // callback may be null; the outcome is then simply not reported.
                if (this.callback != null) {
                        this.callback.e(true);
                }
                // The dialog in dialogHolder.element is dismissed only when dismissDialog is set and the
                // dialog is still showing.
                if (this.dismissDialog) {
                        Dialog dialog = (Dialog) this.dialogHolder.element;
                        if (dialog != null && dialog.isShowing()) {
                                ((Dialog) this.dialogHolder.element).dismiss();
                        }
                }

                // autoShow triggers a reload only from dismissal. The no-op callback means nobody
                // is told that load's result.
                if (this.manager.autoShow) {
                        this.manager.loadInterstitial(new EmptyBooleanCallback());
                }
                AppAdsManager controller = this.manager.controller;
                if (controller != null) {
                        controller.logMessage(this.manager.adUnitId + " Ad Close Button Clicked");
                }
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
                super.onAdFailedToShowFullScreenContent(adError);

                Boolean showToast = this.manager.controller != null ? Boolean.FALSE : null;
                if (Boolean.TRUE.equals(showToast)) {
                        Toast.makeText(this.context, "T1", Toast.LENGTH_SHORT).show();
                }

                if (this.dismissDialog) {
                        Dialog dialog = (Dialog) this.dialogHolder.element;
                        if (dialog != null && dialog.isShowing()) {
                                ((Dialog) this.dialogHolder.element).dismiss();
                        }
                }

                // With window focus, the caller hears false at once. Without focus, no callback is
                // made, and the controller's retryDelay is set to its maxRetries value instead.
                if (this.activity.hasWindowFocus()) {
                        BooleanCallback cb = this.callback;
                        if (cb != null) {
                                cb.e(false);
                        }
                } else {
                        AppAdsManager ctrl = this.manager.controller;
                        if (ctrl != null) {
                                ctrl.retryDelay = Integer.valueOf(ctrl.maxRetries);
                        }
                }
                AppAdsManager controller = this.manager.controller;
                if (controller != null) {
                        controller.logMessage(this.manager.adUnitId + " Ad Failed to Show fullscreen");
                }
        }

        @Override
        public void onAdShowedFullScreenContent() {
                super.onAdShowedFullScreenContent();
                Boolean showToast = this.manager.controller != null ? Boolean.FALSE : null;
                if (Boolean.TRUE.equals(showToast)) {
                        Toast.makeText(this.context, "T2", Toast.LENGTH_SHORT).show();
                }

                // Dropped as soon as it is shown, so the manager holds no ad until the next
                // loadInterstitial succeeds.
                this.manager.interstitialAd = null;
                if (this.dismissDialog) {
                        Dialog dialog = (Dialog) this.dialogHolder.element;
                        if (dialog != null && dialog.isShowing()) {
                                ((Dialog) this.dialogHolder.element).dismiss();
                        }
                }


                AppAdsManager controller = this.manager.controller;
                if (controller != null) {
                        controller.logMessage(this.manager.adUnitId + " Ad Showed");
                }
                Log.d("POPQ", "onAdShowedFullScreenContent: " + this.manager.adUnitId);

        }
}
