/*
 * Subclassing Gson's TypeToken captures ConfigResponse as a runtime generic type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.bravelio.sprk.model.config.ConfigResponse;

public final class ConfigResponseTypeToken extends TypeToken<ConfigResponse> {
}
