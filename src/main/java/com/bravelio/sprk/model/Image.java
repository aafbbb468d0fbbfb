/*
 * Gson-mapped set of up to four sizes of one image, each an ImageSize giving a URL and pixel
 * height and width.
 */
package com.bravelio.sprk.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Image implements Serializable {

    /**
     * These size names are also the JSON keys used below, so changing a constant changes what Gson
     * reads.
     */
    public static final String THUMBNAIL = "thumbnail";
    public static final String SMALL = "small";
    public static final String REGULAR = "regular";
    public static final String LARGE = "large";

    @SerializedName(THUMBNAIL)
    public ImageSize thumbnail;

    @SerializedName(SMALL)
    public ImageSize small;

    @SerializedName(REGULAR)
    public ImageSize regular;

    @SerializedName(LARGE)
    public ImageSize large;

    public static class ImageSize {
        @SerializedName("url")
        public String url;

        @SerializedName("height")
        public int height;

        @SerializedName("width")
        public int width;
    }
}
