/*
 * Decodes GIF data from an InputStream. b accepts a stream only when animation is not disabled and
 * the header parsers report GIF. a buffers the whole stream into one byte array and passes it to
 * GifDecoder wrapped in a ByteBuffer.
 */
package app.gif;

import android.util.Log;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import h4.u0_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

import engine.j;

import app.loader.x_2;

public final class StreamGifDecoder implements j {
    public final GifDecoder decoder;
    public final ArrayList parsers;
    public final x1.f_2 arrayPool;

    public StreamGifDecoder(ArrayList parsers, GifDecoder gifDecoder, x1.f_2 arrayPool) {
        this.parsers = parsers;
        this.decoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    @Override
    public final x_2 a(Object obj, int width, int height, u1.h_2 options) {
        InputStream inputStream = (InputStream) obj;
        ByteArrayOutputStream stream = new ByteArrayOutputStream(16384);
        byte[] data;
        try {
            byte[] chunk = new byte[16384];
            // Reads 16 KiB at a time until read returns -1; the output grows as needed, so memory
            // use matches the full stream size.
            while (true) {
                int read = inputStream.read(chunk);
                if (read == -1) {
                    break;
                }
                stream.write(chunk, 0, read);
            }
            stream.flush();
            data = stream.toByteArray();
        } catch (IOException e) {
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            data = null;
        }

        x_2 loadable;
        if (data != null) {
            ByteBuffer buffer = ByteBuffer.wrap(data);
            loadable = decoder.decode(buffer, width, height, options);
        } else {
            loadable = null;
        }

        return loadable;
    }

    @Override
    public final boolean b(Object obj, u1.h_2 options) throws IOException {
        InputStream inputStream = (InputStream) obj;
        // Disabled animation short-circuits the check, so the stream is not sniffed at all.
        return !((Boolean) options.c(GifOptions.DISABLE_ANIMATION)) && u0_2.m(parsers, inputStream, arrayPool) == ImageHeaderParser$ImageType.GIF;
    }
}
