package app.gif;

public abstract class GifOptions {
    public static final u1.g_2 DECODE_FORMAT =
            u1.g_2.a(
                    u1.a_2.d,
                    "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");

    /**
     * When true, StreamGifDecoder.b rejects every stream, so GIF decoding is skipped.
     */
    public static final u1.g_2 DISABLE_ANIMATION =
            u1.g_2.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
