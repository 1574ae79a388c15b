/*
 * Holds the sources opened for one entry read, along with the entry's key and sequence number;
 * close passes each source to w6.b_2.c.
 */
package app.diskcache;

import J6.z_2;

import java.io.Closeable;
import java.util.ArrayList;

public final class Snapshot implements Closeable {
    public final DiskLruCache cache;
    public final String key;
    public final long sequenceNumber;
    public final ArrayList sources;

    public Snapshot(DiskLruCache cache, String key, long sequenceNumber, ArrayList sources, long[] lengths) {
        this.cache = cache;
        this.key = key;
        this.sequenceNumber = sequenceNumber;
        this.sources = sources;
    }

    @Override
    public final void close() {
        for (z_2 source : (ArrayList<z_2>) this.sources) {
            w6.b_2.c(source);
        }
    }
}
