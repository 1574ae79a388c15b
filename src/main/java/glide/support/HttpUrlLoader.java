package glide.support;

import app.dispatch.LoadData;
import app.dispatch.ModelLoader;
import app.dispatch.ModelLruCache;
import app.dispatch.PoolableWrapper;
import app.dispatch.UrlKey;
import com.bumptech.glide.load.data.HttpUrlFetcher;
import java.util.ArrayDeque;
import ui.AddColorItemBinding;
import engine.Option;
import engine.Options;
import util.LruCache;

/**
 * A {@link ModelLoader} that loads {@link UrlKey} models over HTTP.
 */
public final class HttpUrlLoader implements ModelLoader {
	/**
	 * A timeout to be used when loading data. Default value is 2500.
	 */
	public static final Option TIMEOUT = Option.of(2500, "com.bumptech.glide.load.model.stream.HttpGlideUrlLoader.Timeout");

	public final AddColorItemBinding modelCache;

	public HttpUrlLoader(AddColorItemBinding modelCache) {
		this.modelCache = modelCache;
	}

	@Override
	public final boolean handles(Object model) {
		// Every model is accepted, but buildLoadData casts it to UrlKey, so any other type throws
		// ClassCastException.
		return true;
	}

	@Override
	public final LoadData buildLoadData(Object model, int width, int height, Options options) {
		// Reuse an equal url that is already cached, otherwise cache this one.
		UrlKey url = (UrlKey) model;
		if (modelCache != null) {
			PoolableWrapper wrapper = PoolableWrapper.obtain(url);
			LruCache cache = (ModelLruCache) modelCache.cache;
			Object cached = cache.get(wrapper);
			// The probe wrapper goes back to the static pool as soon as the lookup is done. The
			// pool is shared by all callers, so it is only touched under its own lock.
			ArrayDeque pool = PoolableWrapper.POOL;
			synchronized (pool) {
				pool.offer(wrapper);
			}
			UrlKey cachedUrl = (UrlKey) cached;
			if (cachedUrl == null) {
				// A fresh wrapper is obtained as the stored key because the probe wrapper has
				// already been returned to the pool.
				cache.put(PoolableWrapper.obtain(url), url);
			} else {
				url = cachedUrl;
			}
		}
		int timeout = (Integer) options.getValue(TIMEOUT);
		return new LoadData(url, new HttpUrlFetcher(url, timeout));
	}
}
