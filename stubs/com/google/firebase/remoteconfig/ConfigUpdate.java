// Stand-in for Firebase Remote Config (not linkable here). Only the members this app calls.
package com.google.firebase.remoteconfig;

public abstract class ConfigUpdate {
}
