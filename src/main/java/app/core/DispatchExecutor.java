package app.core;

import java.util.concurrent.Executor;

/**
 * Mode is fixed at construction, so one instance always dispatches the same way.
 */
public final class DispatchExecutor implements Executor {
    public final int mode;

    public DispatchExecutor(int mode) {
        this.mode = mode;
    }

    // Mode 0 hands the task to the shared thread pool; any other mode runs it on the calling thread.
    @Override
    public final void execute(Runnable runnable) {
        switch (this.mode) {
            case 0:
                // Resolves the singleton lazily, so the first mode 0 task also creates the shared
                // pool.
                AppComponent.getInstance().executors.threadPool.execute(runnable);
                return;
            default:
                runnable.run();
                return;
        }
    }
}
