package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;
import com.google.gson.reflect.TypeToken;

/**
 * Type token for a list of image renditions.
 */
public final class ProgramImagesTypeToken extends TypeToken<List<? extends ImageRenditions>> {
}
