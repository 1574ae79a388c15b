/*
 * A named setting compared by key alone: equals and hashCode ignore value and updater, so options
 * sharing a key count as one map entry. value is the default that Options.getValue falls back to,
 * and updater feeds the option into a disk cache key.
 */
package engine;

import android.text.TextUtils;

import com.bumptech.glide.load.Option.CacheKeyUpdater;

public final class Option {

    /**
     * A no-op, so options made through of leave the cache key unchanged.
     */
    public static final CacheKeyUpdater EMPTY_UPDATER = (keyBytes, value, digest) -> { };
    public final String key;
    public final Object value;
    public final CacheKeyUpdater updater;
    /**
     * Filled lazily by Options; volatile makes the bytes visible across threads, and a race only
     * computes the same bytes twice.
     */
    public volatile byte[] keyBytes;

    public Option(String key, Object value, CacheKeyUpdater updater) {

        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        } else {
            this.key = key;
            this.value = value;
            this.updater = updater;
        }
    }

    /**
     * Arguments are value then key, the reverse of the constructor.
     */
    public static Option of(Object value, String key) {
        return new Option(key, value, EMPTY_UPDATER);
    }

    public final boolean equals(Object other) {
        if (other instanceof Option) {
            Option option = (Option) other;
            return this.key.equals(option.key);
        } else {
            return false;
        }
    }

    public final int hashCode() {
        return this.key.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Option{key='");
        builder.append(this.key);
        builder.append('\'');
        builder.append('}');
        return builder.toString();
    }
}
