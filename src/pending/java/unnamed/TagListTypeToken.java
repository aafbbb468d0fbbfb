package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;

/**
 * Type token for a list of ImageRenditions.
 */
public final class TagListTypeToken extends TypeToken<List<? extends ImageRenditions>> {}
