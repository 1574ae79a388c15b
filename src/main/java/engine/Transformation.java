/*
 * Cache-key type that turns a Loadable into another at outWidth by outHeight.
 */
package engine;

import android.content.Context;

import com.bumptech.glide.load.Key;


import app.loader.Loadable;

public interface Transformation extends Key {
    Loadable transform(Context context, Loadable resource, int outWidth, int outHeight);
}
