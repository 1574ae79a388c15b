/*
 * Wraps one clean-file source opened by Entry.snapshot so that closing it gives back the entry's
 * open-source count, and hands a zombie entry to cache.p once that count reaches zero.
 */
package app.diskcache;

import J6.l_2;

import java.io.IOException;

public final class EntrySource extends l_2 {
    public boolean closed;
    public final Entry entry;
    public final DiskLruCache cache;

    public EntrySource(J6.c_2 source, DiskLruCache cache, Entry entry) {
        super(source);
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        super.close();
        // The closed flag makes repeated close calls decrement the count only once.
        if (!this.closed) {
            this.closed = true;
            DiskLruCache diskLruCache = this.cache;
            Entry entry = this.entry;
            synchronized (diskLruCache) {
                entry.openSourceCount--;
                // a zombie entry is removed once its last source is closed
                if (entry.openSourceCount == 0 && entry.zombie) {
                    diskLruCache.p(entry);
                }
            }
        }
    }
}
