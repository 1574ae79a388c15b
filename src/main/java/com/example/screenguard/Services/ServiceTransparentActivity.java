package com.example.screenguard.Services;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Transparent helper screen of the service: shown for a moment to bring the app's task to the front, it closes itself
 * and the activities of its own task affinity at once.
 */
public final class ServiceTransparentActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
        finishAffinity();
    }
}
