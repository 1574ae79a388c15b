package app.callbacks;


import androidx.activity.result.ActivityResultCallback;

import com.example.screenguard.activities.HomeScreen;

import util.ViewUtils;

/**
 * Result of the POST_NOTIFICATIONS request of the guard toggle (HomeScreenLambda case 8). Granted:
 * the chain goes on to the overlay step; refused: the "notifications are off" toast.
 */
public final class HomeResultCallback implements ActivityResultCallback<Boolean> {
    public final HomeScreen homeScreen;

    public HomeResultCallback(HomeScreen homeScreen) {
        this.homeScreen = homeScreen;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
        if (Boolean.TRUE.equals(granted)) {
            homeScreen.requestOverlayPermission();
        } else {
            ViewUtils.showToast(homeScreen, ViewUtils.getLocalizedString(homeScreen, 2132017643));
        }
    }
}
