/*
 * Subscription screen whose onCreate sets no content view and only starts
 * InappScreenSetupCoroutine in the lifecycle scope. The back key closes this screen, and when
 * finishAllOnBack is true it also closes the activities below it.
 */
package com.example.screenguard.activities;

import app.callbacks.InappScreenLambda;
import app.callbacks.InappScreenSetupCoroutine;

import kotlin.Lazy;
import kotlin.LazyKt;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

import ads2.SubscriptionDialogInfo;

public final class InappScreen extends BaseActivity implements SubscriptionDialogInfo {
    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding = LazyKt.lazy(new InappScreenLambda(this, 0));
    public String subscriptionProductId = "protectivescreen_monthly_subscription";
    public final Lazy finishAllOnBack = LazyKt.lazy(new InappScreenLambda(this, 1));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InappScreenSetupCoroutine(this, null));
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            // finishAffinity also finishes the activities below this one that share its task
            // affinity.
            if (((Boolean) this.finishAllOnBack.getValue()).booleanValue()) {
                finish();
                finishAffinity();
            } else {
                finish();
            }
        }
        // super.onKeyDown is never called and every key returns false, so the base key handling is
        // skipped.
        return false;
    }
}
