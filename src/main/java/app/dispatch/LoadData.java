/*
 * Holds the cache key and the fetcher for one load, plus an empty list of alternate keys. The
 * constructor rejects a null key or fetcher through Preconditions.
 */
package app.dispatch;

import java.util.Collections;
import java.util.List;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.util.Preconditions;

public final class LoadData {

    public final Key sourceKey;
    public final List alternateKeys;
    public final DataFetcher fetcher;

    public LoadData(Key key, DataFetcher fetcher) {

        // Alternate keys always start empty. Collections.emptyList is immutable, so nothing can be
        // added to it later.
        final List emptyList = Collections.emptyList();
        Preconditions.checkNotNull(key, "Argument must not be null");
        this.sourceKey = key;
        Preconditions.checkNotNull(emptyList, "Argument must not be null");
        this.alternateKeys = emptyList;
        Preconditions.checkNotNull(fetcher, "Argument must not be null");
        this.fetcher = fetcher;
    }
}
