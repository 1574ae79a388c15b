/*
 * Receives network changes and reacts only for type 0, where the target is a HomeScreen. On
 * availability it posts HomeScreenRunnable code 2 to the UI thread. On capability changes it only
 * logs. On loss it launches homeBannerHider in the screen's lifecycle scope. Every other type code
 * passes each callback to the default implementation.
 */
package app.callbacks;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import androidx.lifecycle.LifecycleOwnerKt;

import com.example.screenguard.activities.HomeScreen;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;

/**
 * Network callback shared by several owners; {@code type} selects how {@code target} is notified.
 */
public final class MultiNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in every callback: 0 needs a HomeScreen target; the library types R8
     * merged in (Glide, WorkManager, an ad holder) stand unbuilt in MultiNetworkCallbackLibraryCases.
     */
    public final int type;
    public final Object target;

    public MultiNetworkCallback(Object target, int type) {
        this.type = type;
        // For type 0, the target must be a HomeScreen, or the cast in onAvailable and onLost
        // throws.
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Log.e("network", "onAvailable: ");
                HomeScreen homeScreen = (HomeScreen) this.target;
                // Network callbacks arrive on a connectivity thread rather than the main thread,
                // so the screen update is posted with runOnUiThread.
                homeScreen.runOnUiThread(new HomeScreenRunnable(homeScreen, 2));
                return;
            default:
                // For non-zero codes this goes to the base NetworkCallback method, which does
                // nothing.
                super.onAvailable(network);
                return;
        }
    }

    @Override
    public final void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                // For type 0 this callback only logs and changes no state.
                Log.e("TAG", "onCapabilitiesChanged: ");
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Log.e("network", "onLost: ");
                HomeScreen homeScreen = (HomeScreen) this.target;
                // The coroutine runs in the screen's lifecycle scope and is cancelled when the
                // screen is destroyed. EmptyCoroutineContext adds nothing, so the scope's
                // main-thread dispatcher is kept.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(homeScreen), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> HomeBannerHiderKt.homeBannerHider(homeScreen, cont));
                return;
            default:
                super.onLost(network);
                return;
        }
    }
}
