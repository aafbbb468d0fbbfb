/*
 * Captures the generic List of ImageRenditions subtypes so Gson can resolve it.
 */
package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class DeviceListTypeToken extends TypeToken<List<? extends ImageRenditions>> {
}
