/*
 * Delivers the data for one load to a callback, in one of two modes chosen by type. Type 0 treats
 * source as a Context and model as a content Uri, reads that Uri's _data column, and hands back a
 * File or a FileNotFoundException. Any other type treats source as a byte array and model as a
 * ByteSource, and delivers the bytes as a ByteBuffer or an input stream depending on the
 * ByteSource's own type. a reports the class of what e delivers. b and cancel do nothing.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.ByteBuffer;

public final class UriFetcher implements com.bumptech.glide.load.data.e_2 {

    /**
     * Asks the content provider for only the _data path column.
     */
    public static final String[] DATA_PROJECTION;
    public final Object source;
    public final Object model;
    public final int type;
    static {
        final String[] projection = new String[1];
        projection[0] = "_data";
        DATA_PROJECTION = projection;
    }

    public UriFetcher(
            int type,
            Object source,
            Object model) {
        super();
        this.type = type;
        this.source = source;
        this.model = model;
    }

    @Override
    public final Class a() {
        Class dataClass;
        final Object model = this.model;
        // Follows the same split as e: File for type 0, otherwise whatever class the ByteSource
        // declares.
        switch(type) {
            case 0: {
                dataClass = File.class;
                break;
            }

            default: {
                dataClass = ((ByteSource) model).getDataClass();
                break;
            }
        }
        return dataClass;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void cancel() {
    }

    @Override
    public final int d() {
        int dataSource;
        switch(type) {
            case 0: {
                dataSource = 1;
                break;
            }
            default: {
                dataSource = 1;
                break;
            }
        }
        return dataSource;
    }

    @Override
    public final void e(final com.bumptech.glide.f_2 priority, final com.bumptech.glide.load.data.d_2 callback) {
        String column = null;
        final Object model = this.model;
        final Object source = this.source;
        switch(type) {
            case 0: {
                final ContentResolver resolver = ((Context) source).getContentResolver();
                String[] dataProjection = UriFetcher.DATA_PROJECTION;
                // A null cursor falls through with column still null, which leads to the not-found
                // error below.
                Cursor cursor = resolver.query((Uri) model, dataProjection, null, null, null);
                if (cursor != null) {
                    try {
                        // Only the first row is read. An empty result leaves column null.
                        if (cursor.moveToFirst()) {
                            final int columnIndexOrThrow = cursor.getColumnIndexOrThrow("_data");
                            column = cursor.getString(columnIndexOrThrow);
                        }
                    } finally {
                        // Closed in finally, so the cursor is released even when
                        // getColumnIndexOrThrow throws.
                        cursor.close();
                    }
                }
                // TextUtils.isEmpty covers both a missing row and a null or empty path.
                if (TextUtils.isEmpty(column)) {
                    FileNotFoundException exception = new FileNotFoundException("Failed to find file path for: " + model);
                    callback.c(exception);
                } else {
                    callback.f(new File(column));
                }
                return;
            }

            default: {
                Object data;
                final ByteSource byteSource = (ByteSource) model;
                final byte[] bytes = (byte[]) source;
                // ByteSource type 1 gets a ByteBuffer that wraps the array without copying it.
                // Every other type gets a ByteArrayInputStream over the same array.
                switch (byteSource.type) {
                    case 1: {
                        data = ByteBuffer.wrap(bytes);
                        break;
                    }
                    default: {
                        data = new ByteArrayInputStream(bytes);
                        break;
                    }
                }
                callback.f(data);
                return;
            }
        }
    }

    private void closeStream() {
    }

    private void reset() {
    }

    private void recycle() {
    }

    private void release() {
    }
}
