package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token that keeps the wildcard type List<? extends ImageRenditions>
 * available at runtime despite type erasure.
 */
public final class ModelListTypeToken extends TypeToken<List<? extends ImageRenditions>> {
}
