/*
 * Static drawing helpers: trimming a Path to a fraction of its length, closing a stream while
 * ignoring checked errors, reading screen density and resizing bitmaps. trimPath uses pooled
 * scratch objects and PathUtils.floorMod to wrap offsets around the path's length.
 */
package app.graphics;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

import util.ThreadLocalPool;

public abstract class GraphicsUtils {
    /**
     * Fetched with get() in trimPath, so calls reuse scratch objects instead of allocating new
     * ones.
     */
    public static final ThreadLocalPool pathMeasure = new ThreadLocalPool(2);
    public static final ThreadLocalPool tempPath = new ThreadLocalPool(3);
    public static final ThreadLocalPool segmentPath = new ThreadLocalPool(4);
    public static final ThreadLocalPool tempSegment = new ThreadLocalPool(5);
    public static final float halfRootTwo = (float) (Math.sqrt(2.0) / 2.0);

    // Cuts the path down to the part between the start and end fractions, shifted by the offset and wrapped around its length.
    public static void trimPath(Path path, float start, float end, float offset) {
        PathMeasure measure = (PathMeasure) pathMeasure.get();
        Path trimmed = (Path) tempPath.get();
        Path extra = (Path) segmentPath.get();
        measure.setPath(path, false);
        float length = measure.getLength();
        if (start == 1.0f && end == 0.0f) {
            return;
        }
        // Paths shorter than one unit, or spans within 0.01 of the whole length, are left
        // unchanged.
        if (length < 1.0f || Math.abs((end - start) - 1.0f) < 0.01d) {
            return;
        }
        float min = Math.min(start * length, end * length);
        float max = Math.max(start * length, end * length);
        float newStart = min + (length * offset);
        float newEnd = max + (offset * length);
        // Example: length 100, start 0.2, end 0.5 and offset 0.9 give 110 and 140, which wrap here
        // to 10 and 40.
        if (newStart >= length && newEnd >= length) {
            newStart = PathUtils.floorMod(newStart, length);
            newEnd = PathUtils.floorMod(newEnd, length);
        }
        if (newStart < 0.0f) {
            newStart = PathUtils.floorMod(newStart, length);
        }
        if (newEnd < 0.0f) {
            newEnd = PathUtils.floorMod(newEnd, length);
        }
        // Equal ends after wrapping mean an empty trim, so the path is cleared.
        if (newStart == newEnd) {
            path.reset();
            return;
        }
        // A start past the end means the span crosses the origin. Example: 90 and 10 become
        // -10..10, giving 0..10 plus the tail 90..100 added below.
        if (newStart >= newEnd) {
            newStart -= length;
        }
        trimmed.reset();
        measure.getSegment(newStart, newEnd, trimmed, true);
        // Example: length 100 with ends 80 and 120 takes 80..100 here and 0..20 from the start,
        // joined into one path.
        if (newEnd > length) {
            extra.reset();
            measure.getSegment(0.0f, newEnd % length, extra, true);
            trimmed.addPath(extra);
        } else if (newStart < 0.0f) {
            float wrappedStart = length + newStart;
            extra.reset();
            measure.getSegment(wrappedStart, length, extra, true);
            trimmed.addPath(extra);
        }
        path.set(trimmed);
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception ignored) {
        }
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }

    public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
            // The input is recycled whenever a new bitmap is made, so callers must use only the
            // returned one; same-size input is returned as is.
            bitmap.recycle();
            return scaled;
        }
        return bitmap;
    }
}
