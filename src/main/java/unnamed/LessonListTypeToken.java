/*
 * Carries the generic List of ImageRenditions type to Gson, which a class literal cannot express.
 */
package unnamed;

import com.bravelio.sprk.model.ImageRenditions;

import java.util.List;
import com.google.gson.reflect.TypeToken;

public final class LessonListTypeToken extends TypeToken<List<? extends ImageRenditions>> {
}
