/*
 * Subclassing TypeToken captures the generic type List<? extends Long> so Gson can read it at
 * runtime.
 */
package unnamed;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class LongListTypeToken extends TypeToken<List<? extends Long>> {
}
