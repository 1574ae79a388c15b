/*
 * Runs each Runnable on a new PriorityThread, without wrapping or renaming it.
 */
package threading;

import threads.PriorityThread;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    public Thread newThread(Runnable runnable) {
        return new PriorityThread(runnable, 2);
    }
}
