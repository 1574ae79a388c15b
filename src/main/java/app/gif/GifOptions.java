/*
 * Declares two option keys with defaults: DECODE_FORMAT set to DecodeFormat.DEFAULT, and
 * DISABLE_ANIMATION set to false, which StreamGifDecoder checks before accepting GIF input.
 */
package app.gif;

import com.bumptech.glide.load.DecodeFormat;

import engine.Option;

public abstract class GifOptions {
    public static final Option DECODE_FORMAT =
            Option.of(
                    DecodeFormat.DEFAULT,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    public static final Option DISABLE_ANIMATION =
            Option.of(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
