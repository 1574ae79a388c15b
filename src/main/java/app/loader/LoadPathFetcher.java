/*
 * Walks pairs of source cache keys and decodable resource classes looking for a disk-cache file.
 * On a hit it tries the model loaders for that file until one yields a fetcher whose data class
 * has a load path, then starts that fetcher with this object as its callback. The candidate
 * resource classes for a model, resource and transcode class triple are computed once and kept in
 * a shared LoadPathCache. All cursors are fields, so each call to startNextLoad resumes where the
 * last one stopped. Fetch results go to the FetchCallback together with the current keys.
 */
package app.loader;

import app.dispatch.LoadData;
import model.LoaderRegistry;
import app.dispatch.ModelLoader;

import load.Key;
import engine.Transformation;

import util.LoadPathKey;

import cache.LoadPathCache;

import collection.LruMap;

import com.bumptech.glide.Registry;
import com.bumptech.glide.load.data.DataFetcher;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public final class LoadPathFetcher implements DataFetcherGenerator, DataFetcher.DataCallback {
    public final LoadContext loadData;
    public final FetchCallback callback;
    /**
     * Starts at -1 so that the first increment in startNextLoad selects resource class 0 paired
     * with cache key 0.
     */
    public int resourceClassIndex = -1;
    /**
     * Index into the source cache keys; it advances only after every resource class has been tried
     * for the current key.
     */
    public int registryIndex;
    public Key currentKey;
    /**
     * Loaders for the current cache file, with loadPathIndex as the next one to try; this stays
     * null until the first disk-cache hit.
     */
    public List loadPaths;
    public int loadPathIndex;
    /**
     * Volatile, so a thread calling cancel() sees the value most recently set by startNextLoad.
     */
    public volatile LoadData currentLoadResult;
    public File cacheFile;
    /**
     * Rebuilt for every key and class pair tried, and reported by both callbacks.
     */
    public DataCacheKey cacheKey;

    public LoadPathFetcher(LoadContext loadData, FetchCallback callback) {
        this.loadData = loadData;
        this.callback = callback;
    }

    @Override // engine.DataFetcherGenerator
    public final boolean startNextLoad() {
        ArrayList dataClasses;
        // An empty key list leaves nothing to look up, so no load is started.
        ArrayList cacheKeys = this.loadData.getCacheKeys();
        if (cacheKeys.isEmpty()) {
            return false;
        }
        LoadContext loadData = this.loadData;
        Registry registry = loadData.glideContext.getRegistry();
        Class<?> modelClass = loadData.model.getClass();
        Class resourceClass = loadData.resourceClass;
        Class transcodeClass = loadData.transcodeClass;
        LoadPathCache pathCache = registry.h;
        // Borrows the single pooled lookup key and leaves null in the pool; if another caller
        // already holds it, a fresh key is built instead of waiting.
        AtomicReference atomicReference = (AtomicReference) pathCache.pool;
        LoadPathKey lookupKey = (LoadPathKey) atomicReference.getAndSet(null);
        if (lookupKey == null) {
            lookupKey = new LoadPathKey(modelClass, resourceClass, transcodeClass);
        } else {
            lookupKey.first = modelClass;
            lookupKey.second = resourceClass;
            lookupKey.third = transcodeClass;
        }
        List list;
        synchronized ((LruMap) pathCache.map) {
            list = (List) ((LruMap) pathCache.map).get(lookupKey);
        }
        // The key goes back to the pool right after the lookup and may be mutated by the next
        // caller, so the insert below uses a new key.
        atomicReference.set(lookupKey);
        if (list == null) {
            // Collect every decodable resource class that can also be transcoded
            ArrayList arrayList = new ArrayList();
            list = arrayList;
            LoaderRegistry loaderRegistry = registry.a;
            synchronized (loaderRegistry) {
                dataClasses = loaderRegistry.loaderFactory.getDataClasses(modelClass);
            }
            Iterator it = dataClasses.iterator();
            while (it.hasNext()) {
                Class dataClass = (Class) it.next();
                ArrayList candidates = (ArrayList) registry.c.getResourceClasses(dataClass, resourceClass);
                for (int i = 0; i < candidates.size(); i++) {
                    Class candidate = (Class) candidates.get(i);
                    // A resource class counts only if the transcode lookup for it and
                    // transcodeClass is non-empty; contains() keeps each class once even when
                    // several data classes lead to it.
                    if (!registry.f.getTranscodeClasses(candidate, transcodeClass).isEmpty() && !arrayList.contains(candidate)) {
                        arrayList.add(candidate);
                    }
                }
            }
            LoadPathCache resultCache = registry.h;
            // Only the read-only view is cached, so later callers cannot change the shared list.
            List unmodifiableList = Collections.unmodifiableList(list);
            synchronized ((LruMap) resultCache.map) {
                LruMap lruMap = (LruMap) resultCache.map;
                LoadPathKey loadPathKey = new LoadPathKey(modelClass, resourceClass, transcodeClass);
                lruMap.put(loadPathKey, unmodifiableList);
            }
        }
        if (list.isEmpty()) {
            // Having no path to a File target means no load rather than an error; any other target
            // class throws.
            if (File.class.equals(this.loadData.transcodeClass)) {
                return false;
            }
            throw new IllegalStateException("Failed to find any load path from " + this.loadData.model.getClass() + " to " + this.loadData.transcodeClass);
        }
        while (true) {
            List currentLoaders = this.loadPaths;
            // A cached file with loaders left is finished before the next key and class pair is
            // tried.
            if (currentLoaders != null && this.loadPathIndex < currentLoaders.size()) {
                this.currentLoadResult = null;
                boolean started = false;
                while (!started) {
                    if (!(this.loadPathIndex < this.loadPaths.size())) {
                        break;
                    }
                    List loaders = this.loadPaths;
                    int index = this.loadPathIndex;
                    this.loadPathIndex = index + 1;
                    ModelLoader modelLoader = (ModelLoader) loaders.get(index);
                    File file = this.cacheFile;
                    LoadContext loadContext = this.loadData;
                    this.currentLoadResult = modelLoader.buildLoadData(file, loadContext.width, loadContext.height, loadContext.options);
                    // A loader may return null, or a fetcher with no load path for its data class;
                    // both are skipped and the next loader is tried.
                    if (this.currentLoadResult != null && this.loadData.getLoadPath(this.currentLoadResult.fetcher.getDataClass()) != null) {
                        this.currentLoadResult.fetcher.loadData(this.loadData.priority, this);
                        started = true;
                    }
                }
                // Returns after this cached file either way, with false if no loader started; this
                // call does not go on to the next pair.
                return started;
            }
            // With two keys and three resource classes, the pairs run (0,0), (0,1), (0,2), (1,0)
            // through (1,2); registryIndex then reaches 2 and false is returned.
            this.resourceClassIndex++;
            if (this.resourceClassIndex >= list.size()) {
                this.registryIndex++;
                if (this.registryIndex >= cacheKeys.size()) {
                    return false;
                }
                this.resourceClassIndex = 0;
            }
            Key key = (Key) cacheKeys.get(this.registryIndex);
            Class candidateClass = (Class) list.get(this.resourceClassIndex);
            Transformation transformation = this.loadData.getTransformation(candidateClass);
            LoadContext context = this.loadData;
            // Combines the source key, signature, target size, the transformation for this
            // resource class and the options, so each pair maps to its own cache entry.
            this.cacheKey = new DataCacheKey(context.glideContext.arrayPool, key, context.signature, context.width, context.height, transformation, candidateClass, context.options);
            File cachedFile = context.diskCacheProvider.getDiskCache().get(this.cacheKey);
            this.cacheFile = cachedFile;
            // On a miss the loop moves to the next pair; on a hit the file's loaders are set up
            // and tried on the next pass.
            if (cachedFile != null) {
                this.currentKey = key;
                this.loadPaths = this.loadData.glideContext.getRegistry().f(cachedFile);
                this.loadPathIndex = 0;
            }
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onLoadFailed(Exception exc) {
        // Failures are reported against the disk-cache key rather than the source key.
        this.callback.onFetchFailed(this.cacheKey, exc, this.currentLoadResult.fetcher, 4);
    }

    @Override // engine.DataFetcherGenerator
    public final void cancel() {
        // Cancels only the fetcher built most recently; before any loader has been built there is
        // nothing to cancel.
        LoadData loadData = this.currentLoadResult;
        if (loadData != null) {
            loadData.fetcher.cancel();
        }
    }

    @Override // com.bumptech.glide.load.data.DataFetcher.DataCallback
    public final void onDataReady(Object obj) {
        // Success reports the source key whose cache file supplied the data and the disk-cache
        // key, with the same constant 4 that onLoadFailed passes.
        this.callback.onFetchReady(this.currentKey, obj, this.currentLoadResult.fetcher, 4, this.cacheKey);
    }
}
