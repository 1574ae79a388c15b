/*
 * Handles clicks on the language-selection screen, with kind choosing the behaviour. Kind 0 closes
 * the screen. Any other kind continues after a choice by showing an interstitial ad, passing a
 * MultiTypeHolder of kind 3 as its callback. The ad is requested only on first launch or when
 * fromSplash is set; otherwise, or when there is no ad manager, the click does nothing.
 */
package app.callbacks;

import android.view.View;

import ads.InterstitialAdManager;
import com.example.screenguard.activities.LanguageSelection;
import app.dispatch.MultiTypeHolder;
import kotlin.jvm.internal.Intrinsics;

public final class LanguageSelectionClickListener implements View.OnClickListener {
    public final int kind;
    public final LanguageSelection selection;

    public LanguageSelectionClickListener(LanguageSelection languageSelection, int i) {
        this.kind = i;
        this.selection = languageSelection;
    }

    @Override
    public final void onClick(View view) {
        LanguageSelection languageSelection = this.selection;
        switch (this.kind) {
            case 0: {
                int flag = LanguageSelection.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageSelection, "this$0");
                languageSelection.finish();
                return;
            }
            default: {
                int flag = LanguageSelection.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(languageSelection, "this$0");
                // The first-launch and fromSplash paths do the same thing.
                // LanguageSelectionFunction sets fromSplash to true whenever a language is picked,
                // so after any selection this click reaches the ad.
                if (languageSelection.isFirstLaunch()) {
                    InterstitialAdManager interstitialAdManager = languageSelection.adHelper;
                    // With no ad manager, no ad is shown and the MultiTypeHolder callback is never
                    // handed over.
                    if (interstitialAdManager != null) {
                        interstitialAdManager.showInterstitial(true, new MultiTypeHolder(languageSelection, 3));
                        return;
                    }
                    return;
                } else if (languageSelection.fromSplash) {
                    InterstitialAdManager interstitialAdManager2 = languageSelection.adHelper;
                    if (interstitialAdManager2 != null) {
                        interstitialAdManager2.showInterstitial(true, new MultiTypeHolder(languageSelection, 3));
                        return;
                    }
                    return;
                } else {
                    return;
                }
            }
        }
    }
}
