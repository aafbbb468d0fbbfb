package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;

/**
 * Subclassing keeps the type argument List<? extends ImageRenditions> readable at runtime.
 */
public final class DeviceListTypeToken extends sk5<List<? extends ImageRenditions>> {
}
