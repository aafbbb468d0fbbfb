/*
 * Turns a model into LoadData by passing it to a wrapped ItemMatcher. Kind 0 accepts String paths,
 * and any other kind accepts URL objects. Strings become a Uri first, and the delegate's matches
 * decides whether the Uri is resolved at all.
 */
package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.net.URL;

public final class PathOrUrlModelLoader implements ItemMatcher {

    public final ItemMatcher delegate;
    public final byte kind;

    public PathOrUrlModelLoader(ItemMatcher uriLoader, byte kind) {

        this.kind = kind;

        delegate = uriLoader;
    }

    @Override
    public final boolean matches(Object model) {

        switch (kind) {

            case 0:

                String path = (String) model;

                // Any model that passes the cast is accepted. A model of the wrong type throws
                // ClassCastException.
                return true;

            default:

                URL url = (URL) model;

                return true;
        }
    }

    @Override
    public final LoadData resolve(Object model, int width, int height, MediaItem options) {

        ItemMatcher uriLoader = delegate;

        switch (kind) {

            case 0:

                String path = (String) model;

                Uri uri;

                // TextUtils.isEmpty is true for both null and "", and in either case resolve
                // returns null.
                if (!TextUtils.isEmpty(path)) {

                    char charAt = path.charAt(0);

                    // An absolute path such as /sdcard/a.png becomes a file Uri directly.
                    if (charAt == '/') {

                        uri = Uri.fromFile(new File(path));

                    } else {

                        Uri parse = Uri.parse(path);

                        if (parse.getScheme() == null) {

                            parse = Uri.fromFile(new File(path));
                        }

                        uri = parse;
                    }

                } else uri = null;

                return uri == null || !uriLoader.matches(uri)

                        ? null : uriLoader.resolve(uri, width, height, options);

            default:

                // URLs are wrapped in a GlideUrl and resolved without asking the delegate's
                // matches first.
                return uriLoader.resolve(new GlideUrl((URL) model), width, height, options);
        }
    }
}
