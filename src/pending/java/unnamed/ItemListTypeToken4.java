/*
 * Gson TypeToken subclass that captures List<? extends ListItem>, a type that is erased at
 * runtime.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ItemListTypeToken4 extends TypeToken<List<? extends ListItem>> {
    // Placeholder for generics.
}
