/*
 * Owns a shared four-thread pool and builds Handlers for a given Looper, choosing how to construct
 * them by Android version.
 */
package app.core;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import concurrent.NamedThreadFactory;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class AppExecutors extends F3.b_2 {
    public final Object lock;
    public final ExecutorService threadPool;
    public volatile Handler mainHandler;

    public AppExecutors() {
        this.lock = new Object();
        // Fixed at four threads, so tasks beyond four running ones wait in the pool's queue.
        ExecutorService service = Executors.newFixedThreadPool(4, new NamedThreadFactory());
        this.threadPool = service;
    }

    // Below API 28 the hidden (Looper, Callback, boolean) constructor is tried first, falling back to a plain Handler.
    public static Handler createHandler(Looper looper) {
        if ((Build.VERSION.SDK_INT) >= 28) {
            return J.b_2.b(looper);
        }
        // Reflection reaches a constructor that is not public below API 28, and it may be missing
        // or inaccessible on a given device.
        try {
            Class<?>[] paramTypes = {Looper.class, Handler.Callback.class, Boolean.TYPE};
            Constructor<?> constructor = Handler.class.getDeclaredConstructor(paramTypes);
            Object[] args = {looper, null, true};
            return (Handler) constructor.newInstance(args);
        } catch (NoSuchMethodException | IllegalAccessException | InstantiationException e) {
            // Any reflection failure, including an exception thrown inside the constructor, yields
            // an ordinary Handler on the same looper.
            return new Handler(looper);
        } catch (InvocationTargetException e) {
            return new Handler(looper);
        }
    }
}
