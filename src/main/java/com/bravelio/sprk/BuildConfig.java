package com.bravelio.sprk;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * The build's settings that the code reads. Network logging stays off: HEADERS or BODY would write
 * credentials to the log.
 */
public final class BuildConfig {
    public static final HttpLoggingInterceptor.Level okhttp3LoggingLevel = HttpLoggingInterceptor.Level.NONE;
    /** The analytics project's key (PlatformMode.EDU): a project id, not a secret. */
    public static final String ANALYTICS_API_KEY = "sprk-edu-analytics";
}
