/*
 * Tracks one cache key's on-disk state: two clean files and two temporary dirty files under the
 * cache's b directory, their lengths, the current editor, and counters that decide when the entry
 * may be read or dropped. snapshot() is the read path. It opens every clean file and, unless
 * cache.m is set, wraps each one in an EntrySource that raises openSourceCount; EntrySource.close
 * lowers it again.
 */
package app.diskcache;

import F4.r_2;

import J6.B_2;
import J6.q_2;
import J6.z_2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.logging.Logger;

public final class Entry {
    public r_2 currentEditor;
    public final DiskLruCache cache;
    public final ArrayList cleanFiles;
    public final ArrayList dirtyFiles;
    public final String key;
    public final long[] lengths;
    public long sequenceNumber;
    public boolean readable;
    public boolean zombie;
    public int openSourceCount;

    public Entry(DiskLruCache cache, String key) {
        this.cache = cache;
        this.key = key;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList();
        this.dirtyFiles = new ArrayList();
        StringBuilder sb = new StringBuilder(key);
        sb.append('.');
        int length = sb.length();
        // Each pass appends the index and then ".tmp", and setLength trims back to "key." so the
        // names don't pile up; key "abc" yields abc.0, abc.0.tmp, abc.1 and abc.1.tmp.
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(new File(this.cache.b, sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(new File(this.cache.b, sb.toString()));
            sb.setLength(length);
        }
    }

    public final Snapshot snapshot() {
        int i;
        byte[] emptyBytes = w6.b_2.a;
        i = 0;
        if (!this.readable) {
            return null;
        }
        DiskLruCache diskLruCache = this.cache;
        if (!diskLruCache.m && (this.currentEditor != null || this.zombie)) {
            return null;
        }
        ArrayList sources = new ArrayList();
        long[] lengthsCopy = (long[]) this.lengths.clone();
        try {
            while (i < 2) {
                File file = (File) this.cleanFiles.get(i);
                Logger logger = q_2.a;
                J6.c_2 fileSource = new J6.c_2(new FileInputStream(file), B_2.d);
                Object source = fileSource;
                if (!diskLruCache.m) {
                    this.openSourceCount++;
                    source = new EntrySource(fileSource, diskLruCache, this);
                }
                sources.add(source);
                i++;
            }
            return new Snapshot(this.cache, this.key, this.sequenceNumber, sources, lengthsCopy);
        } catch (FileNotFoundException unused) {
            for (z_2 source : (ArrayList<z_2>) sources) {
                w6.b_2.c(source);
            }
            try {
                diskLruCache.p(this);
            } catch (IOException ignored) {
            }
            return null;
        }
    }
}
