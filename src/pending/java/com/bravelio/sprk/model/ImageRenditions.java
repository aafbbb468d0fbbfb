package com.bravelio.sprk.model;

import java.io.Serializable;

import unnamed.ws4;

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
    @ws4(THUMBNAIL)
    public Rendition thumbnail;

    /**
     * Small rendition object.
     */
    @ws4(SMALL)
    public Rendition small;

    /**
     * Regular rendition object.
     */
    @ws4(REGULAR)
    public Rendition regular;

    /**
     * Large rendition object.
     */
    @ws4(LARGE)
    public Rendition large;

    /**
     * A rendition object, once parsed, consists of a url and its dimensions.
     */
    public static class Rendition {
        /**
         * Value for the 'url' label.
         */
        @ws4("url")
        public String url;

        /**
         * Value for the 'width' label.
         */
        @ws4("width")
        public int width;

        /**
         * Value for the 'height' label.
         */
        @ws4("height")
        public int height;
    }
}
