/*
 * Recognises MediaStore content URIs and builds load data for them in three modes set by type.
 * Type 0 accepts any MediaStore URI and loads its file path through UriFetcher. Type 1 accepts
 * URIs with no video path segment, and type 2 accepts only those with one. Types 1 and 2 return a
 * ThumbFetcher only for small requests and null otherwise. Types 1 and 2 keep the application
 * context, while other types keep the context as given.
 */
package app.dispatch;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import decode.VideoDecoder;
import engine.Options;
import media.MediaUris;
import mediastore.ThumbnailQuery;
import signature.ObjectKey;

public final class UriLoader implements ModelLoader {
    public final Context context;
    public final int type;

    public UriLoader(Context context, int type) {
        super();
        this.type = type;
        switch (type) {
            case 1: {
                this.context = context.getApplicationContext();
                return;
            }
            case 2: {
                this.context = context.getApplicationContext();
                return;
            }
            default: {
                this.context = context;
                return;
            }
        }
    }

    @Override
    public final LoadData buildLoadData(final Object object, int width, int height, final Options options) {
        final Context loaderContext = this.context;
        switch (type) {
            case 0: {
                // Width, height and options are not consulted in this branch.
                Uri uri = (Uri) object;
                ObjectKey key = new ObjectKey(uri);
                Object projection = UriFetcher.DATA_PROJECTION;
                // UriFetcher type 0 reads this Uri's _data path through the loader's context.
                UriFetcher fetcher = new UriFetcher(0, loaderContext, uri);
                return new LoadData(key, fetcher);
            }
            case 1: {
                // Example: a 512x384 request gets a thumbnail fetcher, while 513x384 or an
                // Integer.MIN_VALUE dimension returns null.
                Uri uri = (Uri) object;
                // thumbnails are only served for requests up to 512x384
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 0x200 && height <= 0x180) {
                    ObjectKey key = new ObjectKey(uri);
                    Object projection = ThumbnailQuery.PROJECTION;
                    ContentResolver resolver = loaderContext.getContentResolver();
                    // ThumbnailQuery mode 0 is used here for non-video URIs and mode 1 for video
                    // below. Both query through the context's ContentResolver.
                    ThumbFetcher fetcher = ThumbFetcher.create(loaderContext, uri, new ThumbnailQuery(resolver, 0));
                    return new LoadData(key, fetcher);
                }
                return null;
            }
            default: {
                Uri uri = (Uri) object;
                if (width != Integer.MIN_VALUE && height != Integer.MIN_VALUE && width <= 0x200 && height <= 0x180) {
                    // A video thumbnail is built only when the options carry TARGET_FRAME equal to
                    // -1. A missing value or any other frame returns null.
                    Long targetFrame = (Long) options.getValue(VideoDecoder.TARGET_FRAME);
                    if (targetFrame != null && targetFrame.longValue() == -1L) {
                        ObjectKey key = new ObjectKey(uri);
                        Object projection = ThumbnailQuery.PROJECTION;
                        ContentResolver resolver = loaderContext.getContentResolver();
                        ThumbFetcher fetcher = ThumbFetcher.create(loaderContext, uri, new ThumbnailQuery(resolver, 1));
                        return new LoadData(key, fetcher);
                    }
                }
                return null;
            }
        }
    }

    @Override
    public final boolean handles(final Object object) {
        boolean equal;
        switch(type) {
            case 0: {
                equal = MediaUris.isMediaStoreUri((Uri) object);
                break;
            }
            case 1: {
                final Uri uri = (Uri) object;
                equal = MediaUris.isMediaStoreUri(uri) && !uri.getPathSegments().contains("video");
                break;
            }
            default: {
                final Uri uri = (Uri) object;
                equal = MediaUris.isMediaStoreUri(uri) && uri.getPathSegments().contains("video");
                break;
            }
        }
        return equal;
    }
}
