/*
 * Cache key for a URL given either as text or as a java.net.URL. It compares by URL text plus
 * Headers. Each constructor sets one of stringUrl and url, leaves the other null, and uses
 * Headers.DEFAULT. getStringUrl returns the text, derived from url when no string was given, and
 * equals, hashCode, toString and the disk-cache digest all build on it. toUrl encodes the text
 * lazily and caches both the encoded string and the parsed URL.
 */
package app.dispatch;

import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.model.Headers;
import com.bumptech.glide.util.Preconditions;

public final class UrlKey implements Key {

    public java.net.URL cachedUrl;
    /**
     * Volatile so that bytes written by one thread are visible to others. A race only recomputes
     * identical bytes from the same final fields.
     */
    public volatile byte[] cachedBytes;
    /**
     * Zero means the hash has not been computed yet.
     */
    public int hash;
    public final java.net.URL url;
    public final String stringUrl;
    public final Headers options;
    public String safeUrl;

    @Override
    public final void updateDiskCacheKey(java.security.MessageDigest digest) {
        java.lang.Object cachedBytes = this.cachedBytes;
        if (cachedBytes == null) {
            java.lang.String stringUrl = this.getStringUrl();
            java.nio.charset.Charset charset = Key.CHARSET;
            byte[] bytes;
            bytes = stringUrl.getBytes(charset);
            this.cachedBytes = bytes;
        }
        // The digest always receives the URL text encoded with Key.CHARSET. The headers are not
        // part of it.
        digest.update(this.cachedBytes);
    }

    public final java.lang.String getStringUrl() {
        java.lang.String stringUrl = this.stringUrl;
        if (stringUrl == null) {
            java.net.URL url = this.url;
            Preconditions.checkNotNull(url, "Argument must not be null");
            stringUrl = url.toString();
        }
        return stringUrl;
    }

    public final java.net.URL toUrl() throws java.net.MalformedURLException {
        if (this.cachedUrl == null) {
            // Uri.encode leaves the listed characters as they are, so an existing %20 is not
            // escaped again while a space becomes %20. Example: "a b%20c" becomes "a%20b%20c".
            java.lang.String safeUrl = this.safeUrl;
            if (TextUtils.isEmpty(safeUrl)) {
                java.lang.String stringUrl = this.stringUrl;
                if (TextUtils.isEmpty(stringUrl)) {
                    java.net.URL url = this.url;
                    Preconditions.checkNotNull(url, "Argument must not be null");
                    stringUrl = url.toString();
                }
                safeUrl = Uri.encode(stringUrl, "@#&=*+-_.,:!?()/~'%;$");
                this.safeUrl = safeUrl;
            }
            // new URL throws MalformedURLException for text it cannot parse. cachedUrl then stays
            // null, so the next call tries again.
            java.net.URL url2 = new java.net.URL(safeUrl);
            this.cachedUrl = url2;
        }
        return this.cachedUrl;
    }

    @Override
    public final boolean equals(java.lang.Object other) {
        boolean valueOf;
        if (other instanceof UrlKey) {
            UrlKey otherKey = (UrlKey) other;
            // Both the text and the headers must match. A key built from a string and one built
            // from a URL with the same text are equal.
            if (this.getStringUrl().equals(otherKey.getStringUrl()) && this.options.equals(otherKey.options)) {
                valueOf = true;
            } else {
                valueOf = false;
            }
        } else {
            valueOf = false;
        }
        return valueOf;
    }

    @Override
    public final int hashCode() {
        int hashCode;
        if (this.hash == 0) {
            // Example: text hash h and headers hash k give 31*h + k, which later calls return
            // without recomputing.
            hashCode = this.getStringUrl().hashCode();
            this.hash = hashCode;
            hashCode *= 31;
            this.hash = this.options.hashCode() + hashCode;
        }
        return this.hash;
    }

    @Override
    public final java.lang.String toString() {
        return this.getStringUrl();
    }

    public UrlKey(String stringUrl) {
        // Null or empty text throws IllegalArgumentException, so only the URL constructor can
        // leave stringUrl null.
        Headers options = Headers.DEFAULT;
        this.url = null;
        boolean empty = TextUtils.isEmpty(stringUrl);
        if (!empty) {
            this.stringUrl = stringUrl;
            Preconditions.checkNotNull(options, "Argument must not be null");
            this.options = options;
        } else {
            IllegalArgumentException exception = new IllegalArgumentException("Must not be null or empty");
            throw exception;
        }
    }

    public UrlKey(java.net.URL url) {
        Headers options = Headers.DEFAULT;
        // The URL constructor rejects a null URL through Preconditions instead.
        Preconditions.checkNotNull(url, "Argument must not be null");
        this.url = url;
        this.stringUrl = null;
        Preconditions.checkNotNull(options, "Argument must not be null");
        this.options = options;
    }
}
