// Stand-in for Firebase Cloud Messaging (firebase-messaging needs androidx.core >= 1.9, which
// this build can't link). Only the members this app calls. Topic subscriptions go to the log
// (tag "FirebaseMessaging").
package com.google.firebase.messaging;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    public Task<Void> subscribeToTopic(String topic) {
        Log.i("FirebaseMessaging", "Subscribed to topic: " + topic);
        return Tasks.forResult(null);
    }
}
