/*
 * Lazily creates one process-wide component that owns the shared executors.
 */
package app.core;

public final class AppComponent extends F3.b_2 {
    public static volatile AppComponent instance;

    public static final DispatchExecutor dispatchExecutorSwitch = new DispatchExecutor(0);

    public final AppExecutors executors = new AppExecutors();

    /**
     * Double-checked locking: the recheck under the lock ensures concurrent first calls create
     * only one instance.
     */
    public static AppComponent getInstance() {
        if (instance != null) {
            return instance;
        }
        synchronized (AppComponent.class) {
            if (instance == null) {
                instance = new AppComponent();
            }
        }
        return instance;
    }
}
