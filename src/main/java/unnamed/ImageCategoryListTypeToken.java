/*
 * Carries the full List-of-DisplayManifest type past erasure for Gson deserialization.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ImageCategoryListTypeToken extends TypeToken<List<? extends DisplayManifest>> {
}
