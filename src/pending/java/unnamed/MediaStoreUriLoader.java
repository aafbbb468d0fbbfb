/*
 * Model loader for MediaStore content Uris. It claims a model only on API 29 (Android 10) or
 * later, and only when MediaUtils reports a MediaStore Uri. For a match, resolve returns LoadData
 * keyed by the Uri. Its fetcher receives the application context, both delegate loaders, the
 * requested size, the options and the data class.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

public final class MediaStoreUriLoader implements ItemMatcher
{
    public final Context context;
    public final ItemMatcher uriLoader;
    public final ItemMatcher fileLoader;
    public final Class dataClass;

    public MediaStoreUriLoader(Context context, ItemMatcher uriLoader, ItemMatcher fileLoader, Class dataClass)
    {
        // Holding the application context keeps the loader from retaining a shorter-lived context
        // such as an Activity.
        this.context = context.getApplicationContext();
        this.uriLoader = uriLoader;
        this.fileLoader = fileLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean matches(Object model)
    {
        Uri uri = (Uri)model;
        // The SDK check runs first, so isMediaStoreUri is never called below API 29.
        return Build.VERSION.SDK_INT >= 29 && MediaUtils.isMediaStoreUri(uri);
    }

    @Override
    public final LoadData resolve(Object model, int width, int height, MediaItem options)
    {
        Uri uri = (Uri)model;
        // The key is built from the Uri alone, so width, height and options do not change it.
        ObjectKey key = new ObjectKey(uri);
        Context context = this.context;
        ItemMatcher uriLoader = this.uriLoader;
        ItemMatcher fileLoader = this.fileLoader;
        Object shared = MediaStoreFetcher.SHARED;
        Class dataClass = this.dataClass;
        MediaStoreFetcher fetcher = new MediaStoreFetcher(context, uriLoader, fileLoader, uri, width, height, options, dataClass);
        return new LoadData(key, fetcher);
    }
}
