package app.callbacks;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.util.Log;

import ads.AdRequestFactory;
import biometric.BiometricManagerCompat;

import com.example.screenguard.activities.HomeScreen;

import constraints.NetworkStateWatcher;
import kotlin.jvm.internal.Intrinsics;
import scope.CoroutineDelay;
import tasks.NetworkChangeTask;
import threads.MainThread;

/**
 * Network callback shared by several owners; {@code type} selects how {@code target} is notified.
 */
public final class MultiNetworkCallback extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the branch in every callback. The target's runtime class must match it: 0 needs
     * HomeScreen, 2 needs NetworkStateWatcher, and 3 needs BiometricManagerCompat. A mismatch
     * throws ClassCastException at the first callback.
     */
    public final int type;
    public final Object target;

    public MultiNetworkCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onAvailable(Network network) {
        switch (this.type) {
            case 0:
                Intrinsics.checkNotNullParameter(network, "network");
                Log.e("network", "onAvailable: ");
                HomeScreen homeScreen = (HomeScreen) this.target;
                // The UI work is posted to the UI thread because views may only be changed there,
                // whatever thread delivers this callback.
                homeScreen.runOnUiThread(new HomeScreenRunnable(homeScreen, 2));
                return;
            case 1:
                // Type 1 does no work here. It posts to the main handler, and true marks
                // "available" while onLost posts the same task with false.
                NetworkChangeTask task = new NetworkChangeTask(2, this, true);
                MainThread.handler().post(task);
                return;
            case 2:
                super.onAvailable(network);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                // The flag is set on the listener held by the target, not on the target itself.
                AdRequestFactory adRequestFactory = (AdRequestFactory) ((BiometricManagerCompat) this.target).networkListener;
                adRequestFactory.setNetworkAvailable(true);
                Log.d("NetworkCallback", "Network available");
                return;
            default:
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
                Log.e("TAG", "onCapabilitiesChanged: ");
                return;
            case 1:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            case 2:
                // The passed capabilities are only logged. The state is re-read from the watcher,
                // so this branch and onLost update it the same way.
                androidx.work.n_2.d().b(NetworkStateWatcher.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkStateWatcher tracker = (NetworkStateWatcher) this.target;
                tracker.setState(tracker.readState());
                return;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                Intrinsics.checkNotNullParameter(networkCapabilities, "networkCapabilities");
                super.onCapabilitiesChanged(network, networkCapabilities);
                // Transport 1 is Wi-Fi and 0 is cellular, per NetworkCapabilities constants.
                boolean hasTransport = networkCapabilities.hasTransport(1);
                boolean hasTransport2 = networkCapabilities.hasTransport(0);
                Log.d("NetworkCallback", "Network capabilities changed. Wifi: " + hasTransport + ", Cellular: " + hasTransport2);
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
                CoroutineDelay.launch(androidx.lifecycle.S_2.f(homeScreen), null, new HomeBannerHider(homeScreen, null), 3);
                return;
            case 1:
                NetworkChangeTask task = new NetworkChangeTask(2, this, false);
                MainThread.handler().post(task);
                return;
            case 2:
                androidx.work.n_2.d().b(NetworkStateWatcher.TAG, "Network connection lost");
                NetworkStateWatcher tracker = (NetworkStateWatcher) this.target;
                tracker.setState(tracker.readState());
                return;
            // Unlike onAvailable, this default branch covers type 3 and every value above 3. Any
            // such type needs a BiometricManagerCompat target here.
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                AdRequestFactory adRequestFactory = (AdRequestFactory) ((BiometricManagerCompat) this.target).networkListener;
                adRequestFactory.setNetworkAvailable(false);
                Log.d("NetworkCallback", "Network lost");
                return;
        }
    }
}
