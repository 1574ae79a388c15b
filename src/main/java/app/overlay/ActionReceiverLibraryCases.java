package app.overlay;

// Not built (listed in build-excludes.txt). The library branches of ActionReceiver, moved here
// unchanged: R8 merged Firebase Messaging's SyncTask connectivity receiver (type 3), an SDK intent
// handler (type 4), AppCompat's AutoNightModeManager receiver (type 5) and Picasso's
// Dispatcher.NetworkBroadcastReceiver (type 7) into ActionReceiver. No app code selects them.

import sync.SyncWorker;
import android.net.ConnectivityManager;
import android.util.Log;
import com.google.firebase.messaging.FirebaseMessaging;
import glide.support.ReceiverBase;
import intents.IntentHandler;
import network.NetworkMonitor;
import network.NetworkConstants;
import logging.Logger;
import android.content.IntentFilter;

final class ActionReceiverLibraryCases {
    /**
     * Builds the type 7 receiver, which forwards airplane-mode and connectivity broadcasts to the
     * monitor's handler.
     */
    public ActionReceiver(NetworkMonitor networkMonitor) {
        this.type = 7;
        this.target = networkMonitor;
    }

    /**
     * Requires target to be a SyncWorker. The receiver is registered on the worker host's context,
     * and case 3 unregisters it there.
     */
    public void registerConnectivity() {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Connectivity change received registered");
        }
        SyncWorker syncWorker = (SyncWorker) this.target;
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        syncWorker.host.b.registerReceiver(this, intentFilter);
    }

    public final void onReceive(Context context, Intent intent) {
        switch (this.type) {
            case 3:
                SyncWorker syncWorker = (SyncWorker) this.target;
                // Acts only once a connection exists. The receiver then unregisters and drops
                // target, so a broadcast delivered late sees null and is ignored.
                if (syncWorker != null && syncWorker.isConnected()) {
                    if (Log.isLoggable("FirebaseMessaging", 3)) {
                        Log.d("FirebaseMessaging", "Connectivity changed. Starting background sync.");
                    }
                    SyncWorker syncWorker2 = (SyncWorker) this.target;
                    syncWorker2.host.getClass();
                    FirebaseMessaging.b(syncWorker2, 0L);
                    ((SyncWorker) this.target).host.b.unregisterReceiver(this);
                    this.target = null;
                }
                break;
            case 4:
                if (intent != null) {
                    ((IntentHandler) this.target).handle(intent);
                    break;
                }
                break;
            case 5:
                ((ReceiverBase) this.target).onBroadcast();
                break;
            case 7:
                if (intent != null) {
                    String action3 = intent.getAction();
                    if ("android.intent.action.AIRPLANE_MODE".equals(action3)) {
                        // Message 10 carries 1 or 0 in arg1. An airplane-mode intent without
                        // "state" is ignored.
                        if (intent.hasExtra("state")) {
                            ((NetworkMonitor) this.target).handler.sendMessage(((NetworkMonitor) this.target).handler.obtainMessage(10, intent.getBooleanExtra("state", false) ? 1 : 0, 0));
                            break;
                        }
                    } else {
                        if ("android.net.conn.CONNECTIVITY_CHANGE".equals(action3)) {
                            Logger logger = NetworkConstants.logger;
                            ((NetworkMonitor) this.target).handler.sendMessage(((NetworkMonitor) this.target).handler.obtainMessage(9, ((ConnectivityManager) context.getSystemService("connectivity")).getActiveNetworkInfo()));
                            break;
                        }
                    }
                }
                break;
        }
    }

    /**
     * Type 3 receiver with target left null until it is assigned.
     */
    public ActionReceiver() {
        this.type = 3;
    }
}
