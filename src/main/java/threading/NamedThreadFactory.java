/*
 * ThreadFactory that wraps each Runnable in a TimeoutRunnable tied to this factory and places it
 * on a new PriorityThread. The thread is named from the given name and a running count.
 */
package threading;

import threads.PriorityThread;

import wrappers.TimeoutRunnable;

import java.util.concurrent.atomic.AtomicInteger;

// Creates threads with a more descript name to help with debugging, etc.
public final class NamedThreadFactory implements java.util.concurrent.ThreadFactory {

    /**
     * Atomic, so concurrent newThread calls get distinct numbers, counting up from 0.
     */
    public final AtomicInteger threadCounter = new AtomicInteger();
    public final boolean daemon;
    public final ThreadPolicy threadPolicy;
    public final String threadName;
    public final PriorityThreadFactory parentFactory;

    public NamedThreadFactory(PriorityThreadFactory parent, String threadName, boolean daemon) {
        ThreadPolicy threads = ThreadPolicy.DEFAULT;
        this.parentFactory = parent;
        this.threadName = threadName;
        this.threadPolicy = threads;
        this.daemon = daemon;
    }

    public Thread newThread(Runnable runnable) {
        Runnable wrapped = new TimeoutRunnable(this, false, runnable, 28);
        Thread thread = new PriorityThread(wrapped, 2);
        // With threadName disk, the threads are named glide-disk-thread-0, glide-disk-thread-1 and
        // so on.
        thread.setName("glide-" + threadName + "-thread-" + (threadCounter.getAndIncrement()));
        return thread;
    }
}
