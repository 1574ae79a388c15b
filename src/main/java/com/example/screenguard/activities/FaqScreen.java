package com.example.screenguard.activities;

import app.callbacks.CaseDispatchLambda;
import app.callbacks.FaqScreenSetup;

import H5.a_2;
import H5.l_2;

import binding.FaqScreenBinding;

import android.os.Bundle;

import androidx.lifecycle.S_2;

import d6.w_2;

public final class FaqScreen extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public final l_2 binding = a_2.d(new CaseDispatchLambda(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((FaqScreenBinding) this.binding.getValue()).root);
        w_2.k(S_2.f(this), null, new FaqScreenSetup(this, null), 3);
    }
}
