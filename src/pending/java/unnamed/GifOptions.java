/*
 * Two GIF options created with Option.memory under fixed string keys: the decode format,
 * defaulting to ImageDecodeFormat.DEFAULT, and animation disabling, defaulting to false.
 */
package unnamed;

/**
 * Options for decoding GIFs.
 */
public abstract class GifOptions {

    public static final Option DECODE_FORMAT = Option.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat", ImageDecodeFormat.DEFAULT);

    /**
     * Disable animating GIFs.
     **/
    public static final Option DISABLE_ANIMATION = Option.memory(
            "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation", false);
}
