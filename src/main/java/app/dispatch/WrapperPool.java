package app.dispatch;

import java.util.ArrayDeque;

import com.bumptech.glide.util.LruCache;


public final class WrapperPool extends LruCache {
    public WrapperPool(long size) {
        super(size);
    }

    // evicted wrappers go back to the shared pool for reuse
    @Override
    public final void onItemEvicted(Object key, Object value) {
        // The key is recycled, not the value. The lock is the same one obtain() takes.
        PoolableWrapper wrapper = (PoolableWrapper) key;
        ArrayDeque pool = PoolableWrapper.POOL;
        synchronized (pool) {
            pool.offer(wrapper);
        }
    }
}
