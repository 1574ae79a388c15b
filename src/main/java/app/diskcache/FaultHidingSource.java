/*
 * Reads from an upstream source and copies each chunk into a second sink (entry), so reading a
 * response also writes it into the cache. A read failure or a failed check on close calls
 * cache.a() once, and reaching the end closes the entry sink once. hasErrors is the shared
 * one-shot flag for all of these outcomes.
 */
package app.diskcache;

import J6.B_2;
import J6.g_2;
import J6.i_2;
import J6.t_2;
import J6.z_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

public final class FaultHidingSource implements z_2 {
    public boolean hasErrors;
    public final i_2 source;
    public final v6.g_2 cache;
    public final t_2 entry;

    public FaultHidingSource(i_2 source, v6.g_2 cache, t_2 entry) {
        this.source = source;
        this.cache = cache;
        this.entry = entry;
    }

    @Override
    public final void close() throws IOException {
        boolean discarded;
        if (!this.hasErrors) {
            // If w6.b_2.g returns false for this source, cache.a() is called; the upstream source
            // is closed in every case.
            discarded = w6.b_2.g(this, TimeUnit.MILLISECONDS);
            if (!discarded) {
                this.hasErrors = true;
                this.cache.a();
            }
        }
        this.source.close();
    }

    @Override
    public final long read(g_2 sink, long byteCount) {
        try {
            long read;
            try {
                // lets the IOException catch below compile
                if (false) {
                    throw (IOException) null;
                }
                read = this.source.read(sink, byteCount);
            } catch (IOException e) {
                if (!this.hasErrors) {
                    this.hasErrors = true;
                    this.cache.a();
                }
                throw e;
            }
            t_2 cacheSink = this.entry;
            if (read == -1L) {
                if (!this.hasErrors) {
                    this.hasErrors = true;
                    cacheSink.close();
                }
                return -1L;
            }
            // copy the bytes just read into the cache sink
            sink.d(cacheSink.c, sink.c - read, read);
            cacheSink.d();
            return read;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final B_2 timeout() {
        return this.source.timeout();
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
