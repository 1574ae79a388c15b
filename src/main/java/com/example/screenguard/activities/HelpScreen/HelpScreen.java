package com.example.screenguard.activities.HelpScreen;

import app.callbacks.CaseDispatchLambda;

import help.HelpScreenLambda;

import coroutines.CoroutineDelay;
import coroutines.DispatcherRegistry;

import mainthread.MainDispatcherHolder;

import scheduling.UiDispatcher;

import lazy.LazyKt;
import lazy.LazyValue;

import android.os.Bundle;

import com.example.screenguard.activities.BaseActivity;

/**
 * Screen explaining how to use app features.
 */
public final class HelpScreen extends BaseActivity {
    /**
     * Built lazily and not read in onCreate itself.
     */
    public final LazyValue binding$delegate = LazyKt.lazy(new CaseDispatchLambda(this, 4));

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UiDispatcher dispatcher = DispatcherRegistry.uiDispatcher;
        // onCreate does nothing more. The remaining work runs in HelpScreenLambda on a scope tied
        // to the main dispatcher, so it may touch views.
        CoroutineDelay.launch(CoroutineDelay.scopeOf(MainDispatcherHolder.dispatcher), null, new HelpScreenLambda(this, null), 3);
    }

    public HelpScreen() {
        super();
    }
}
