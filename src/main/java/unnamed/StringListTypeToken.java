/*
 * Gson type token that keeps the List<? extends String> type available at runtime.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class StringListTypeToken extends TypeToken<List<? extends String>> {
}
