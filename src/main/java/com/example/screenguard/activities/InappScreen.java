package com.example.screenguard.activities;

import app.callbacks.InappScreenLambda;
import app.callbacks.InappScreenSetupCoroutine;

import H5.a_2;
import H5.l_2;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.lifecycle.S_2;

import d6.w_2;

import ads2.SubscriptionDialogInfo;

public final class InappScreen extends BaseActivity implements SubscriptionDialogInfo {
    public static final int DEFAULT_FLAG = 0;
    public final l_2 binding = a_2.d(new InappScreenLambda(this, 0));
    public String subscriptionProductId = "protectivescreen_monthly_subscription";
    public final l_2 finishAllOnBack = a_2.d(new InappScreenLambda(this, 1));


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        w_2.k(S_2.f(this), null, new InappScreenSetupCoroutine(this, null), 3);
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode == 4) {
            if (((Boolean) this.finishAllOnBack.getValue()).booleanValue()) {
                finish();
                finishAffinity();
            } else {
                finish();
            }
        }
        return false;
    }
}
