/*
 * Forwards writes, flushes and closes to a delegate sink, but turns the first IOException into a
 * call to the error callback instead of throwing it. After that first failure hasErrors stays set,
 * so the callback is not called again and later calls no longer reach the delegate.
 */
package app.diskcache;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.io.IOException;

public final class FaultHidingSink extends ForwardingSink {
    public boolean hasErrors;
    public final Lambda onErrorHandler;

    public FaultHidingSink(Sink delegate, Function1 onError) {
        super(delegate);
        this.onErrorHandler = (Lambda) onError;
    }

    @Override
    public final void close() {
        // After a failure the delegate is not closed here.
        if (this.hasErrors) {
            return;
        }
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            ((Function1) this.onErrorHandler).invoke(e);
        }
    }

    @Override
    public final void write(Buffer source, long byteCount) throws IOException {
        // Once failed, the bytes are still skipped from the source buffer, so the caller sees them
        // as consumed and its buffer does not grow.
        if (this.hasErrors) {
            source.skip(byteCount);
            return;
        }
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            super.write(source, byteCount);
        } catch (IOException e) {
            this.hasErrors = true;
            ((Function1) this.onErrorHandler).invoke(e);
        }
    }

    @Override
    public final void flush() {
        if (this.hasErrors) {
            return;
        }
        try {
            // lets the IOException catch below compile
            if (false) {
                throw (IOException) null;
            }
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            ((Function1) this.onErrorHandler).invoke(e);
        }
    }
}
