package com.example.screenguard.ads;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import com.example.screenguard.Ads.App;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleDispatcher;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.io.File;
import java.lang.reflect.Field;
import java.io.FileWriter;
import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import ads.AppAdsManager;

/** Wi-Fi on, a local remote-config file, and waiting for the app's background work. */
final class AdsTestSupport {
    /** A 1x1 PNG, as a promo or push image server sends it. */
    static final byte[] PNG = android.util.Base64.decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", android.util.Base64.DEFAULT);

    private AdsTestSupport() {
    }

    static App app() {
        return (App) RuntimeEnvironment.getApplication();
    }

    static AppAdsManager manager() {
        return app().adManager;
    }

    /** The device is on Wi-Fi (the ad code loads only on cellular, VPN or Wi-Fi). */
    static void online() {
        ConnectivityManager cm = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    /** Points the remote-config stand-in at a local JSON file (the app's own fetch reads it). */
    static File serveRemoteConfig(String json) throws IOException {
        File file = File.createTempFile("remote_config", ".json");
        try (FileWriter w = new FileWriter(file)) {
            w.write(json);
        }
        System.setProperty(FirebaseRemoteConfig.SOURCE_PROPERTY, file.getAbsolutePath());
        return file;
    }

    /** Points the remote-config stand-in at a local JSON file, fetches as the app does and waits for DATA_PREF_EDG. */
    static void fetchRemoteConfig(String json) throws IOException {
        serveRemoteConfig(json);
        AtomicReference<Boolean> done = new AtomicReference<>();
        manager().getRemoteConfig().fetch(true, ok -> {
            done.set(ok);
            return kotlin.Unit.INSTANCE;
        });
        waitFor(() -> done.get() != null);
        // Later tests (of any area) get the defaults unless they name their own config.
        System.clearProperty(FirebaseRemoteConfig.SOURCE_PROPERTY);
    }

    /**
     * The process lifecycle (foreground/background): on a device the manifest's startup provider
     * attaches it to the app; Robolectric creates no providers, so the test host does it. It is one
     * static object, so it is also reset from earlier tests' screens (nothing on screen, stopped).
     */
    static void freshProcessLifecycle() throws Exception {
        LifecycleDispatcher.init(app());
        ProcessLifecycleOwner.init$lifecycle_process_release(app());
        Object owner = ProcessLifecycleOwner.get();
        for (String name : new String[] {"startedCounter", "resumedCounter"}) {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.setInt(owner, 0);
        }
        for (String name : new String[] {"pauseSent", "stopSent"}) {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            f.setBoolean(owner, true);
        }
        Field registry = owner.getClass().getDeclaredField("registry");
        registry.setAccessible(true);
        ((LifecycleRegistry) registry.get(owner)).setCurrentState(Lifecycle.State.CREATED);
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idleFor(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper until the condition holds (background coroutines post back to it). */
    static void waitFor(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 200; i++) {
                idle();
                if (condition.call()) {
                    return;
                }
                Thread.sleep(25);
            }
            throw new AssertionError("condition not met in time");
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** Like waitFor, but the app's clock moves on (100 ms a step) for its delayed steps. */
    static void waitWhileTimePasses(Callable<Boolean> condition) {
        try {
            for (int i = 0; i < 300; i++) {
                idleFor(100);
                if (condition.call()) {
                    return;
                }
                Thread.sleep(20);
            }
            throw new AssertionError("condition not met in time");
        } catch (AssertionError e) {
            throw e;
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    static boolean logged(String tag, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
