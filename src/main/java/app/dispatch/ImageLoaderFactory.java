/*
 * Picks between two media URI loaders by type and starts a one-shot background initialization for
 * a callback. The two-argument constructor keeps the given context and type, and build returns a
 * UriLoader of type 0 for type 0 and type 2 for any other type. The one-argument constructor
 * stores type 3 and the application context, so its build returns a type 2 loader.
 */
package app.dispatch;

import android.content.Context;

import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import emoji.MetadataLoader;
import emoji.NamedThreadFactory;
import tasks.BackgroundTask;

public final class ImageLoaderFactory implements ModelLoaderFactory, MetadataLoader {
    public final Context context;
    public final int type;

    public ImageLoaderFactory(final Context context, int type) {
        this.type = type;
        this.context = context;
    }

    @Override
    public void initialize(final com.bumptech.glide.c_2 callback) {
        // Core size 0, at most one thread and an unbounded deque, so queued tasks run one at a
        // time. The idle worker ends after 15 seconds.
        final ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 0x1, 0xf, TimeUnit.SECONDS, new LinkedBlockingDeque<Runnable>(), new NamedThreadFactory("EmojiCompatInitializer"));
        executor.allowCoreThreadTimeOut(true);
        executor.execute(new BackgroundTask(this, callback, executor, 10));
    }

    @Override
    public ModelLoader build(final MultiModelLoaderFactory request) {
        UriLoader loader;
        switch(type) {
            case 0: {
                loader = new UriLoader(this.context, 0);
                return loader;
            }
            default: {
                loader = new UriLoader(this.context, 2);
                return loader;
            }
        }
    }

    public ImageLoaderFactory(final Context context) {
        this.type = 3;
        this.context = context.getApplicationContext();
    }
}
