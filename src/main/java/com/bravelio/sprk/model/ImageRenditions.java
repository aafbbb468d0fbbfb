package com.bravelio.sprk.model;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class ImageRenditions implements Serializable {
    /**
     * The 'thumbnail' string that we should look for on the JSON response.
     */
    public static final String THUMBNAIL = "thumbnail";

    /**
     * The 'small' string that we should look for on the JSON response.
     */
    public static final String SMALL = "small";

    /**
     * The 'regular' string that we should look for on the JSON response.
     */
    public static final String REGULAR = "regular";

    /**
     * The 'large' string that we should look for on the JSON response.
     */
    public static final String LARGE = "large";

    /**
     * Thumbnail rendition object.
     */
    @SerializedName(THUMBNAIL)
    public Rendition thumbnail;

    /**
     * Small rendition object.
     */
    @SerializedName(SMALL)
    public Rendition small;

    /**
     * Regular rendition object.
     */
    @SerializedName(REGULAR)
    public Rendition regular;

    /**
     * Large rendition object.
     */
    @SerializedName(LARGE)
    public Rendition large;

    /**
     * A rendition object, once parsed, consists of a url and its dimensions.
     */
    public static class Rendition {
        /**
         * Value for the 'url' label.
         */
        @SerializedName("url")
        public String url;

        /**
         * Value for the 'width' label.
         */
        @SerializedName("width")
        public int width;

        /**
         * Value for the 'height' label.
         */
        @SerializedName("height")
        public int height;
    }
}
