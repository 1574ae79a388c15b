package com.example.screenguard.Services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.callbacks.CaseDispatchLambda;

/**
 * Transparent helper screen of the service: shown for a moment to bring the app's task to the front, it closes itself
 * and the activities of its own task affinity at once (CaseDispatchLambda case 26).
 */
public final class ServiceTransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new CaseDispatchLambda(this, 26).invoke();
    }
}
