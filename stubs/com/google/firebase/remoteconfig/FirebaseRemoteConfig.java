// Stand-in for Firebase Remote Config (firebase-config needs androidx.core >= 1.9, which this
// build can't link; its server is unreachable anyway). Only the members this app calls.
// Values come from setDefaultsAsync, overlaid by a flat JSON object read from the file path or URL
// named by the system property "firebase.remoteconfig.source" (so a run can point it at this
// machine). fetch/activate complete through play-services-tasks Tasks.
// Real-time updates: while listeners are registered and the property names a source, one daemon
// thread reads it again about every second; values that differ from the last ones read or fetched
// from that source go to onUpdate with the changed keys (a source's first read only records them).
// An unreadable source reports onError once, and again only after a later read has succeeded.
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class FirebaseRemoteConfig {
    /** The system property naming the local JSON file or URL that stands for the server. */
    public static final String SOURCE_PROPERTY = "firebase.remoteconfig.source";

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private final List<ConfigUpdateListener> listeners = new ArrayList<>();
    /** The last values read or fetched from each source. */
    private final Map<String, Map<String, String>> lastRead = new HashMap<>();
    private Thread poller;
    private boolean errorReported;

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
            Map<String, String> values = readValues(source);
            synchronized (this) {
                record(source, values);
                fetched.clear();
                fetched.putAll(values);
            }
            return Tasks.forResult(null);
        } catch (Exception e) {
            Log.w("FirebaseRemoteConfig", "fetch failed from " + source + ": " + e);
            return Tasks.forException(new FirebaseRemoteConfigException("fetch failed: " + e.getMessage()));
        }
    }

    public synchronized void addOnConfigUpdateListener(ConfigUpdateListener listener) {
        listeners.add(listener);
        if (poller == null) {
            poller = new Thread(this::poll, "FirebaseRemoteConfig-realtime");
            poller.setDaemon(true);
            poller.start();
        }
    }

    /** Test code only: drops the listeners of earlier tests' applications (this is one per process). */
    public synchronized void clearListenersForTesting() {
        listeners.clear();
    }

    /** Records what a source gave and returns the keys that changed since its last read (none on its first). */
    private Set<String> record(String source, Map<String, String> values) {
        errorReported = false;
        Map<String, String> last = lastRead.put(source, values);
        Set<String> changed = new HashSet<>();
        if (last != null) {
            Set<String> keys = new HashSet<>(last.keySet());
            keys.addAll(values.keySet());
            for (String key : keys) {
                if (!Objects.equals(last.get(key), values.get(key))) {
                    changed.add(key);
                }
            }
        }
        return changed;
    }

    private void poll() {
        while (true) {
            List<ConfigUpdateListener> targets;
            synchronized (this) {
                if (listeners.isEmpty()) {
                    poller = null;
                    return;
                }
                targets = new ArrayList<>(listeners);
            }
            String source = System.getProperty(SOURCE_PROPERTY);
            if (source != null && !source.isEmpty()) {
                Set<String> changed = null;
                FirebaseRemoteConfigException error = null;
                try {
                    Map<String, String> values = readValues(source);
                    synchronized (this) {
                        changed = record(source, values);
                        if (!changed.isEmpty()) {
                            fetched.clear();
                            fetched.putAll(values);
                        }
                    }
                } catch (Exception e) {
                    synchronized (this) {
                        if (!errorReported) {
                            errorReported = true;
                            error = new FirebaseRemoteConfigException("update failed: " + e.getMessage());
                        }
                    }
                }
                for (ConfigUpdateListener listener : targets) {
                    if (error != null) {
                        listener.onError(error);
                    } else if (changed != null && !changed.isEmpty()) {
                        Set<String> keys = changed;
                        listener.onUpdate(new ConfigUpdate() {
                            @Override
                            public Set<String> getUpdatedKeys() {
                                return keys;
                            }
                        });
                    }
                }
            }
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                return;
            }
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

    private static Map<String, String> readValues(String source) throws Exception {
        JSONObject json = new JSONObject(read(source));
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> it = json.keys(); it.hasNext(); ) {
            String key = it.next();
            values.put(key, json.get(key).toString());
        }
        return values;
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
