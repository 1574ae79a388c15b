// Stand-in for Firebase Remote Config (firebase-config needs androidx.core >= 1.9, which this
// build can't link; its server is unreachable anyway). Only the members this app calls.
// Values come from setDefaultsAsync, overlaid by a flat JSON object read from the file path or URL
// named by the system property "firebase.remoteconfig.source" (so a run can point it at this
// machine). fetch/activate complete through play-services-tasks Tasks.
package com.google.firebase.remoteconfig;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    /** The system property naming the local JSON file or URL that stands for the server. */
    public static final String SOURCE_PROPERTY = "firebase.remoteconfig.source";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> e : defaultsMap.entrySet()) {
            defaults.put(e.getKey(), e.getValue() == null ? "" : String.valueOf(e.getValue()));
        }
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        String source = System.getProperty(SOURCE_PROPERTY);
        if (source == null || source.isEmpty()) {
            // No server named: the config is the defaults.
            synchronized (this) {
                fetched.clear();
            }
            return Tasks.forResult(null);
        }
        try {
            JSONObject json = new JSONObject(read(source));
            synchronized (this) {
                fetched.clear();
                for (Iterator<String> it = json.keys(); it.hasNext(); ) {
                    String key = it.next();
                    fetched.put(key, json.get(key).toString());
                }
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "fetch failed from " + source + ": " + e);
            return Tasks.forException(new FirebaseRemoteConfigException("fetch failed: " + e.getMessage()));
        }
    }

    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public Task<Boolean> fetchAndActivate() {
        Task<Void> fetch = fetch();
        if (!fetch.isSuccessful()) {
            return Tasks.forException(fetch.getException());
        }
        return activate();
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        if (value == null) {
            value = defaults.get(key);
        }
        return value == null ? "" : value;
    }

    private static String read(String source) throws Exception {
        try (InputStream in = source.contains("://") ? new URL(source).openStream() : new FileInputStream(new File(source))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
