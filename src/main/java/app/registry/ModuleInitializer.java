/*
 * Builds startup components named in a metadata bundle, through a lazily created singleton. Keys
 * whose value equals a marker string are loaded as classes and kept if they implement Initializer;
 * each is then created depth-first after its dependencies, with results cached by class so a
 * shared dependency is built once.
 */
package app.registry;

import androidx.startup.Initializer;
import androidx.startup.StartupException;

import android.content.Context;
import android.os.Bundle;

import android.os.Trace;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class ModuleInitializer {

    /**
     * Volatile so the unlocked read in getInstance sees a fully built instance.
     */
    public static volatile ModuleInitializer instance;
    public static final Object LOCK = new Object();
    public final Context appContext;
    
    /**
     * Maps each initializer class to the object its create call returned.
     */
    public final HashMap components;
    
    public final HashSet moduleClasses;


    public ModuleInitializer( Context context) {
        // Holding the application context rather than the caller's keeps the singleton from
        // retaining an activity.
        this.appContext = context.getApplicationContext();
        this.moduleClasses = new HashSet();
        this.components = new HashMap();
    }

    public static ModuleInitializer getInstance(Context context) {
        if (instance == null) {
            synchronized (LOCK) {
                if (instance == null) {
                    instance = new ModuleInitializer(context);
                }
            }
        }
        return instance;
    }

    public final void loadModuleClasses( Bundle bundle) {
        String identityValue = this.appContext.getString(2132017242);
        if (bundle == null) {
            return;
        }
        try {
            // A fresh in-progress set per load; initialize adds a class while building it and
            // removes it when done.
            HashSet classesTobeLoaded = new HashSet();
            // Metadata entries whose value matches the marker string name the module classes
            for (String key : bundle.keySet()) {
                if (identityValue.equals(bundle.getString(key, null))) {
                    Class classValue = Class.forName(key);
                    if (Initializer.class.isAssignableFrom(classValue)) {
                        this.moduleClasses.add(classValue);
                    }
                }
            }
            Iterator<Class> it = this.moduleClasses.iterator();
            while (it.hasNext()) {
                initialize(it.next(), classesTobeLoaded);
            }
        } catch (ClassNotFoundException e) {
            throw new StartupException(e);
        }
    }

    
    /**
     * Returns the cached result when present; otherwise builds dependencies first, then calls
     * create and caches the result. A cycle such as A needing B needing A finds A still in the
     * in-progress set and throws; when found inside a dependency, the error reaches the caller
     * wrapped in StartupException.
     */
    public final Object initialize( Class moduleClass, HashSet initializing) {
        boolean isTraceInProgress = androidx.tracing.Trace.isEnabled();
        try {
            if (isTraceInProgress) {
                String className = moduleClass.getSimpleName();
                androidx.tracing.Trace.beginSection(className);
            }
            if (initializing.contains(moduleClass)) {
                throw new IllegalStateException("Cannot initialize " + moduleClass.getName() + ". Cycle detected.");
            }
            if (this.components.containsKey(moduleClass)) {
                return this.components.get(moduleClass);
            }
            initializing.add(moduleClass);
            try {
                // Initializers need a no-argument constructor; any failure here, in a dependency
                // or in create is rethrown as StartupException.
                Initializer registrar = (Initializer) moduleClass.getDeclaredConstructor(new Class[0]).newInstance(null);
                List dependencies = registrar.dependencies();
                if (!dependencies.isEmpty()) {
                    Iterator it = dependencies.iterator();
                    while (it.hasNext()) {
                        Class dep = (Class) it.next();
                        if (!this.components.containsKey(dep)) {
                            initialize(dep, initializing);
                        }
                    }
                }
                Object init = registrar.create(this.appContext);
                initializing.remove(moduleClass);
                this.components.put(moduleClass, init);
                return init;
            } catch (Throwable exp) {
                throw new StartupException(exp);
            }
        } finally {
            Trace.endSection();
        }
    }
}
