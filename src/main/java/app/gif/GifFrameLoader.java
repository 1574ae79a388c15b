/*
 * Plays an animated GIF through Glide one frame at a time. loadNextFrame advances the decoder's
 * frame index and works out when that frame is due from the current frame's delay. It then starts
 * a Glide request, loaded from the decoder, into a new FrameTarget. onFrameReady takes a loaded
 * frame, makes it current and refreshes every GifDrawable in callbacks. It then posts the replaced
 * frame to mainHandler as message 2 and calls loadNextFrame again. The running, loadPending and
 * cleared flags gate this loop.
 */
package app.gif;

import handlers.MessageCallback;

import Q1.p_2;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;

import java.util.ArrayList;

public final class GifFrameLoader {
    public final ArrayList callbacks;
    public final x1.a_2 bitmapPool;
    public int bitmapSize;
    public boolean cleared;
    public FrameTarget currentFrame;
    public final t1.d_2 gifDecoder;
    public int height;
    public final Handler mainHandler;
    public Bitmap firstFrameBitmap;
    /**
     * True from issuing a request until onFrameReady runs, so at most one frame request is in
     * flight.
     */
    public boolean loadPending;
    public final RequestManager requestManager;
    public boolean running;
    public RequestBuilder requestBuilder;
    public FrameTarget nextFrame;
    /**
     * Holds a frame that arrived while running was false; the next loadNextFrame shows it before
     * requesting another.
     */
    public FrameTarget pendingFrame;
    public int width;

    public GifFrameLoader(Glide glide, t1.d_2 animationDecoder, int targetWidth, int targetHeight, Bitmap firstFrame) {
        C1.c_2 transformation = C1.c_2.b;
        x1.a_2 bitmapPool = glide.b;
        RequestManager requestManager = Glide.with(glide.d.getBaseContext());
        RequestManager requestManager2 = Glide.with(glide.d.getBaseContext());
        RequestBuilder requestBuilder =
                new RequestBuilder(requestManager2.b, requestManager2, Bitmap.class, requestManager2.c)
                        .apply(RequestManager.m)
                        .apply(new M1.f_2().d(w1.j.b).p()
                                .m().h(targetWidth, targetHeight));
        callbacks = new ArrayList();
        this.requestManager = requestManager;
        Handler handler = new Handler(Looper.getMainLooper(), new MessageCallback(this, 1));
        this.bitmapPool = bitmapPool;
        mainHandler = handler;
        this.requestBuilder = requestBuilder;
        gifDecoder = animationDecoder;
        setFrameTransformation(transformation, firstFrame);
    }

    public final void loadNextFrame() {
        if (!running || loadPending) {
            return;
        }
        // A parked frame is shown first: onFrameReady resets loadPending and calls back here, and
        // with pendingFrame now null the next request starts.
        FrameTarget pending = pendingFrame;
        if (pending != null) {
            pendingFrame = null;
            onFrameReady(pending);
        } else {
            // Set before the request so that any call arriving before onFrameReady returns at the
            // guard above.
            loadPending = true;
            // delay of the current frame: 0 before any frame was read, -1 for an index out of range
            t1.b_2 header = gifDecoder.l;
            int frameCount = header.c;
            int frameIndex;
            int delay;
            if (frameCount > 0 && (frameIndex = gifDecoder.k) >= 0) {
                delay = frameIndex >= 0 && frameIndex < frameCount ? ((t1.a_2) header.e.get(frameIndex)).i : -1;
            } else {
                delay = 0;
            }
            // Due time, e.g. an uptime of 5000 ms and a 100 ms delay gives 5100.
            long uptimeMillis =
                    SystemClock.uptimeMillis() + delay;
            // Wraps the index around the frame count, e.g. with 3 frames index 2 becomes 0, and
            // the index -1 of an unread decoder also becomes 0.
            int nextIndex = gifDecoder.k = (gifDecoder.k + 1) % gifDecoder.l.c;
            nextFrame = new FrameTarget(mainHandler, nextIndex, uptimeMillis);
            RequestBuilder requestBuilder = this.requestBuilder;
            P1.b_2 signature = new P1.b_2(Math.random());
            RequestBuilder request = requestBuilder
                    .apply(new M1.f_2().l(signature))
                    .load(gifDecoder);
            request.u(nextFrame, request);
        }
    }

    public final void onFrameReady(FrameTarget frameTarget) {
        loadPending = false;
        // Once cleared, the frame is posted as message 2 and the loop ends here without loading
        // another.
        if (cleared) {
            mainHandler.obtainMessage(2, frameTarget).sendToTarget();
            return;
        }
        if (!running) {
            pendingFrame = frameTarget;
            return;
        }
        if (frameTarget.resource != null) {
            // Only the first shown frame reaches this: the initial bitmap goes to bitmapPool.d and
            // the field is nulled.
            if (firstFrameBitmap != null) {
                bitmapPool.d(firstFrameBitmap);
                firstFrameBitmap = null;
            }
            FrameTarget currentFrame = this.currentFrame;
            this.currentFrame = frameTarget;
            for (int size = callbacks.size() - 1; size >= 0; size--) {
                GifDrawable gifDrawable = (GifDrawable) callbacks.get(size);
                // walk up to the outermost drawable callback
                Object callback = gifDrawable.getCallback();
                while (true) {
                    if (!(callback instanceof Drawable)) {
                        // A chain ending in null means no host is set, so the drawable is stopped;
                        // any other host gets a redraw and loop counting.
                        if (callback == null) {
                            gifDrawable.stop();
                            gifDrawable.invalidateSelf();
                        } else {
                            gifDrawable.invalidateSelf();
                            GifFrameLoader frameLoader = (GifFrameLoader) gifDrawable.state.frameLoader;
                            FrameTarget ft = frameLoader.currentFrame;
                            int frameIndex = ft != null ? ft.index : -1;
                            // A pass ends when the current frame is the last index, e.g. with 10
                            // frames index 9 adds one to loopCount.
                            if (frameIndex == frameLoader.gifDecoder.l.c - 1) {
                                gifDrawable.loopCount++;
                            }
                            int maxLoopCount = gifDrawable.maxLoopCount;
                            // A maxLoopCount of -1 never stops; otherwise a value of 3 stops the
                            // drawable when the third pass ends.
                            if (maxLoopCount != -1 && gifDrawable.loopCount >= maxLoopCount) {
                                gifDrawable.stop();
                            }
                        }
                    } else {
                        callback = ((Drawable) callback).getCallback();
                        continue;
                    }
                    break;
                }
            }
            // The replaced frame is posted only after every drawable has moved to the new one.
            if (currentFrame != null) {
                mainHandler.obtainMessage(2, currentFrame).sendToTarget();
            }
        }
        loadNextFrame();
    }

    public final void setFrameTransformation(u1.l_2 transformation, Bitmap bitmap) {
        Q1.g_2.c(transformation, "Argument must not be null");
        Q1.g_2.c(bitmap, "Argument must not be null");
        firstFrameBitmap = bitmap;
        requestBuilder = requestBuilder.apply(new M1.f_2().o(transformation, true));
        bitmapSize = p_2.c(bitmap);
        width = bitmap.getWidth();
        height = bitmap.getHeight();
    }
}
