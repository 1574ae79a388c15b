package com.example.screenguard.activities;

import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import app.callbacks.LazyProvider;

import ads.InterstitialAdManager;
import app.adapters.LanguageAdapter;
import app.adapters.LanguageModel;
import app.callbacks.LanguageScreenSetupKt;
import app.callbacks.LanguageSelectionLambda;
import binding.LanguageSelectionBinding;
import com.example.screenguard.activities.onBoarding.OnBoardingActivity;
import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Language choice, opened from the splash on the first start (extra fromSplash) and from Settings.
 * The language saved under KEY_SETTINGS_PREF_NAME/KEY_DEFAULT_LOCALE starts checked; Done applies
 * the checked language and goes on to the walkthrough (first start) or back.
 */
public final class LanguageSelection extends BaseActivity {
    public static final int DEFAULT_INDEX = 0;

    public final Lazy firstLazy = LazyKt.lazy(new LanguageSelectionLambda(this, 0));
    private final Lazy firstLaunch = LazyKt.lazy(new LanguageSelectionLambda(this, 1));
    private final Lazy languageAdapter = LazyKt.lazy(new LanguageSelectionLambda(this, 2));
    @SuppressWarnings("unchecked")
    public final ArrayList<LanguageModel> languages = (ArrayList<LanguageModel>) LazyProvider.languageOptions.invoke();
    // position that checks no row
    public final int noSelection = -1;
    // set once the user picked a row
    public boolean fromSplash;
    public LanguageModel selectedLanguage;
    public InterstitialAdManager adHelper;

    public final LanguageSelectionBinding getBinding() {
        return (LanguageSelectionBinding) firstLazy.getValue();
    }

    public final LanguageAdapter getLanguageAdapter() {
        return (LanguageAdapter) languageAdapter.getValue();
    }

    // True when opened from the splash on the first start.
    public final boolean isFirstLaunch() {
        return (Boolean) firstLaunch.getValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LanguageScreenSetupKt.languageScreenSetup(this);
    }

    // Checks the row at position (none for noSelection); a tapped row is what Done applies.
    public final void selectLanguage(int position) {
        for (int i = 0; i < languages.size(); i++) {
            languages.get(i).checked = i == position;
        }
        LanguageAdapter adapter = getLanguageAdapter();
        adapter.submitList(languages);
        adapter.notifyDataSetChanged();
    }

    // Applies the chosen language (none chosen: the saved one stays), then goes on.
    public static void onLanguageSelected(LanguageSelection activity, LanguageModel language) {
        if (language != null) {
            activity.applyLocale(language.languageCode);
        }
        if (activity.isFirstLaunch()) {
            activity.startActivity(new Intent(activity, OnBoardingActivity.class));
        }
        activity.finish();
    }
}
