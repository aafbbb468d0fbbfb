/*
 * Gson type token that keeps the List<? extends DisplayManifest> element type available for
 * generic deserialization.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken extends TypeToken<List<? extends DisplayManifest>> {
}
