/*
 * Opens the help screen. The first access of binding$delegate builds the binding through
 * CaseDispatchLambda case 4. onCreate launches HelpScreenLambda with this activity on the main
 * dispatcher.
 */
package com.example.screenguard.activities.HelpScreen;

import app.callbacks.CaseDispatchLambda;

import help.HelpScreenLambda;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

import android.os.Bundle;

import com.example.screenguard.activities.BaseActivity;

/**
 * Screen explaining how to use app features.
 */
public final class HelpScreen extends BaseActivity {
    public final Lazy binding$delegate = LazyKt.lazy(new CaseDispatchLambda(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The coroutine runs in a scope created just for this launch, not in the activity's
        // lifecycle scope, and it starts at once with no extra context.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new HelpScreenLambda(this, null));
    }

    public HelpScreen() {
        super();
    }
}
