/*
 * Gives Gson a reflectable Type for Duration through an empty TypeToken subclass.
 */
package unnamed;

import com.bravelio.sprk.model.Duration;
import com.google.gson.reflect.TypeToken;

public final class DurationTypeToken extends TypeToken<Duration> {
}
