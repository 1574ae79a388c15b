/*
 * Reacts to real-time Remote Config updates by activating the fetched values. It hands completion
 * to an OnKeysComplete listener together with the shouldReload flag and the callback. A listener
 * error reports false to the callback straight away.
 */
package ads;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.ConfigUpdateListener;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import config.RemoteConfigHolder;
import listeners.OnKeysComplete;

public final class KeyUpdateListener implements ConfigUpdateListener {

    public final RemoteConfigHolder manager;
    public final EmptyBooleanCallback callback;
    /**
     * Passed through unchanged to OnKeysComplete; this class never reads it itself.
     */
    public final boolean shouldReload;

    public KeyUpdateListener(
            RemoteConfigHolder manager,
            EmptyBooleanCallback callback,
            boolean shouldReload
    ) {
        this.manager = manager;
        this.callback = callback;
        this.shouldReload = shouldReload;
    }

    @Override
    public void onUpdate(ConfigUpdate update) {
        // getUpdatedKeys holds only the keys that changed in this update.
        Log.d("UpdatedKey", "Updated keys: " + update.getUpdatedKeys());

        // When the manager has no keysSource, or keysSource.activate() returns null, nothing is fetched
        // and callback is never invoked from this path.
        FirebaseRemoteConfig keysSource = manager.getRemoteConfig();
        if (keysSource != null) {
            // activate applies the most recently fetched values. Its result is handled
            // asynchronously once the task completes.
            Task fetchedKeys = keysSource.activate();
            if (fetchedKeys != null) {
                fetchedKeys.addOnCompleteListener(new OnKeysComplete(manager, shouldReload, callback, 3));
            }
        }
    }

    @Override
    public void onError(FirebaseRemoteConfigException error) {
        Log.d("UUU", "Updated keys: ");
        callback.invoke(Boolean.FALSE);
    }
}
