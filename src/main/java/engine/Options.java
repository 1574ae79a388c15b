/*
 * Chosen option values that act as a cache Key. values maps each Option to its setting, equality
 * and hashing defer to that map, and updateDiskCacheKey feeds each entry to its option's updater.
 * getValue falls back to the option's own default.
 */
package engine;

import java.security.MessageDigest;

import androidx.collection.SimpleArrayMap;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option.CacheKeyUpdater;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

public final class Options implements Key {
    public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap();

    public final void updateDiskCacheKey(MessageDigest digest) {
        int i = 0;

        while(true) {
            SimpleArrayMap map = this.values;
            if (i >= map.size()) {
                return;
            }

            Option option = (Option)map.keyAt(i);
            Object value = this.values.valueAt(i);
            CacheKeyUpdater updater = option.updater;
            // Key bytes are cached on the Option itself in Key.CHARSET, so every Options holding
            // it shares one encoding.
            if (option.keyBytes == null) {
                option.keyBytes = option.key.getBytes(Key.CHARSET);
            }

            updater.update(option.keyBytes, value, digest);
            ++i;
        }
    }

    public final Object getValue(Option option) {
        SimpleArrayMap map = this.values;

        // containsKey separates an explicit null from absence: an entry mapped to null returns
        // null, not the default.
        return map.containsKey(option) ? map.get(option) : option.value;
    }

    public final boolean equals(Object other) {
        if (other instanceof Options) {
            Options options = (Options)other;
            // Equal only when both maps hold the same options with equal values.
            return this.values.equals(options.values);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.values.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Options{values=");
        builder.append(this.values);
        builder.append("}");
        return builder.toString();
    }
}
