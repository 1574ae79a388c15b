/*
 * FAQ screen that sets its lazily built layout as content, then launches FaqScreenSetup in the
 * lifecycle scope.
 */
package com.example.screenguard.activities;

import app.callbacks.CaseDispatchLambda;
import app.callbacks.FaqScreenSetup;

import kotlin.Lazy;
import kotlin.LazyKt;

import binding.FaqScreenBinding;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;

public final class FaqScreen extends BaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public final Lazy binding = LazyKt.lazy(new CaseDispatchLambda(this, 1));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(((FaqScreenBinding) this.binding.getValue()).root);
        // Launched after setContentView, so the coroutine finds the views already attached; the
        // lifecycle scope cancels it when the activity is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new FaqScreenSetup(this, null));
    }
}
