// Stand-in for Firebase Remote Config (not linkable here). Only the members this app calls.
package com.google.firebase.remoteconfig;

import java.util.Set;

public abstract class ConfigUpdate {
    public abstract Set<String> getUpdatedKeys();
}
