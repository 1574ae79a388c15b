/*
 * Accepts media store Uris on API 29 and later. For each one it returns load data keyed by a
 * UriKey, with a MediaStoreFetcher that gets both the File-based and Uri-based loaders, the
 * requested size, the options and the target data class.
 */
package glide.support;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import app.core.UriKey;
import app.dispatch.LoadData;
import app.dispatch.ModelLoader;
import engine.Options;
import media.MediaStoreUtils;

/** Loads data for media store {@link Uri}s. */
public final class UriModelLoader implements ModelLoader {

	public final Context context;
	public final ModelLoader fileLoader;
	public final ModelLoader uriLoader;
	public final Class dataClass;
	public UriModelLoader(
		Context context,
		ModelLoader fileLoader,
		ModelLoader uriLoader,
		Class dataClass) {
		// Holding the application context keeps the loader from retaining a shorter-lived context
		// such as an activity.
		this.context = context.getApplicationContext();
		this.fileLoader = fileLoader;
		this.uriLoader = uriLoader;
		this.dataClass = dataClass;
	}
	@Override
	public final boolean handles(Object model) {
		Uri uri = (Uri) model;
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtils.isMediaStoreUri(uri);
	}

	@Override
	public final LoadData buildLoadData(
		Object model, int width, int height, Options options) {
		Uri uri = (Uri) model;
		return new LoadData(
			/* model= */ new UriKey(uri), new MediaStoreFetcher(context, fileLoader, uriLoader, uri, width, height, options, dataClass));
	}
}
