// Stand-in for Firebase Cloud Messaging (not linkable here). Only the members this app calls.
// No server delivers messages: a test or a run starts the app's subclass and hands it a
// RemoteMessage it made.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
