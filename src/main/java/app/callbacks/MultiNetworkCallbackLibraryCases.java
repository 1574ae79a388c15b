package app.callbacks;

// Not built (listed in build-excludes.txt). The library types of MultiNetworkCallback, moved here
// unchanged: type 1 is Glide's SingletonConnectivityReceiver network callback, type 2 WorkManager's
// NetworkStateTracker callback, type 3 (the onLost default) reads an unidentified merged ad holder
// (biometric.BiometricManagerCompat.networkListener). No app code constructs MultiNetworkCallback
// with these types; they need private library internals.

import ads.AdRequestFactory;
import biometric.BiometricManagerCompat;
import constraints.NetworkStateWatcher;
import tasks.NetworkChangeTask;
import threads.MainThread;

final class MultiNetworkCallbackLibraryCases {
    // onAvailable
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

    // onCapabilitiesChanged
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

    // onLost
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
