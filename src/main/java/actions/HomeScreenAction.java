package actions;

import com.example.screenguard.activities.HomeScreen;

import ads.BooleanCallback;
import app.callbacks.HomeScreenLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Home screen action chosen by kind.
 * As a debounced click (Function0): kinds 5-8 run {@link HomeScreenLambda} of the same kind
 * (5 settings click, 6 premium, 7 hide overlay click, 8 guard toggle).
 * After the interstitial closes (BooleanCallback): kind 1 opens App lock, kind 3 Settings,
 * kind 4 Hide overlay.
 */
public final class HomeScreenAction extends Lambda implements Function0, BooleanCallback {
    public final HomeScreen homeScreen;
    public final int kind;

    public HomeScreenAction(Object homeScreen, int kind) {
        super(0);
        this.homeScreen = (HomeScreen) homeScreen;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return new HomeScreenLambda(homeScreen, kind).invoke();
    }

    @Override
    public final void e(boolean result) {
        switch (kind) {
            case 1:
                homeScreen.navigateTo(1);
                return;
            case 3:
                homeScreen.navigateTo(2);
                return;
            default:
                homeScreen.navigateTo(4);
        }
    }
}
