/*
 * Gson type token that keeps the List<? extends ListEntry> element type at runtime.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class SensorListToken extends TypeToken<List<? extends ListEntry>> {

}
