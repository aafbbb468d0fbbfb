package unnamed;

import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * A {@link ModelLoader} that handles http and https {@link Uri}s by passing them to the wrapped loader as
 * {@link GlideUrl}s.
 */
public final class SchemeAwareModelLoader implements ModelLoader {
    /**
     * Matching is exact and case-sensitive. A Uri with scheme "HTTP", or with no scheme (null), is
     * not handled.
     */
    public static final Set<String> ALLOWED_SCHEMES = Collections.unmodifiableSet(new HashSet<>(Arrays.asList("http", "https")));

    /**
     * The wrapped model loader.
     */
    public final ModelLoader delegate;

    /**
     * Constructor.
     *
     * @param delegate the model loader that loads the url built from the uri.
     */
    public SchemeAwareModelLoader(ModelLoader delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean handles(Object o) {
        // Only Uri models are expected here. Any other type throws ClassCastException.
        Uri url = (Uri) o;
        return ALLOWED_SCHEMES.contains(url.getScheme());
    }

    @Override
    public final LoadData buildLoadData(Object o, int width, int height, LoadOptions options) {
        Uri uri = (Uri) o;
        // The whole Uri string is passed on, so the query and fragment are kept.
        GlideUrl glideUrl = new GlideUrl(uri.toString());
        return delegate.buildLoadData(glideUrl, width, height, options);
    }
}
