package ads;

import android.util.Log;

import com.google.android.gms.tasks.Task;

import config.ConsentManager;
import listeners.OnKeysComplete;

public final class KeyUpdateListener implements I4.b_2 {

    public final ConsentManager manager;
    public final EmptyBooleanCallback callback;
    public final boolean shouldReload;

    public KeyUpdateListener(
            ConsentManager manager,
            EmptyBooleanCallback callback,
            boolean shouldReload
    ) {
        this.manager = manager;
        this.callback = callback;
        this.shouldReload = shouldReload;
    }

    @Override
    public void a(I4.a_2 update) {
        Log.d("UpdatedKey", "Updated keys: " + update.a);

        // When the manager has no keysSource, or keysSource.a() returns null, nothing is fetched
        // and callback is never invoked from this path.
        I4.d_2 keysSource = (I4.d_2) manager.keysSource;
        if (keysSource != null) {
            Task fetchedKeys = keysSource.a();
            if (fetchedKeys != null) {
                fetchedKeys.addOnCompleteListener(new OnKeysComplete(manager, shouldReload, callback, 3));
            }
        }
    }

    @Override
    public void b(I4.f_2 error) {
        Log.d("UUU", "Updated keys: ");
        // Any error reports false to the callback without trying again.
        callback.invoke(Boolean.FALSE);
    }
}
