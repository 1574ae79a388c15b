/*
 * Wraps any value in a reusable holder whose equals and hashCode follow the value, so the holder
 * can serve as a map key. obtain reuses a wrapper from the shared POOL or allocates a new one,
 * then sets its value. WrapperPool puts evicted wrappers back into POOL.
 */
package app.dispatch;

import java.util.ArrayDeque;

public final class PoolableWrapper {
    
    public static final ArrayDeque POOL;
    public Object value;
    
    static {
        POOL = new ArrayDeque<>(0);
    }

    public static PoolableWrapper obtain(Object value) {
        ArrayDeque pool = POOL;
        PoolableWrapper wrapper;
        // POOL is shared across threads, so the poll locks the deque, and WrapperPool locks the
        // same deque when it offers.
        synchronized (pool) {
            wrapper = (PoolableWrapper) pool.poll();
        }
        if (wrapper == null) {
            wrapper = new PoolableWrapper();
        }
        wrapper.value = value;
        return wrapper;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean value;
        if (obj instanceof PoolableWrapper) {
            PoolableWrapper other = (PoolableWrapper) obj;
            // A null value throws NullPointerException here and in hashCode.
            value = this.value.equals(other.value);
        } else {
            value = false;
        }
        return value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }
}
