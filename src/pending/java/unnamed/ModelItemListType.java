/*
 * Captures the generic type List<? extends ModelItem> for Gson deserialization.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class ModelItemListType extends TypeToken<List<? extends ModelItem>> {
    public ModelItemListType() {
        super();
    }
}
