// Stand-in for Firebase Remote Config (not linkable here). Only the members this app calls.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigException extends Exception {
    public FirebaseRemoteConfigException(String message) {
        super(message);
    }
}
