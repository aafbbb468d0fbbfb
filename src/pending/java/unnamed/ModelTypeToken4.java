/*
 * Gson type token for Program2.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import com.google.gson.reflect.TypeToken;

public final class ModelTypeToken4 extends TypeToken<Program2> {
}
