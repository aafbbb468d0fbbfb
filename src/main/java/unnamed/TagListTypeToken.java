package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of ImageRenditions.
 */
public final class TagListTypeToken extends TypeToken<List<? extends ImageRenditions>> {}
