/*
 * Captures the generic type Program2 for Gson through a TypeToken subclass.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import com.google.gson.reflect.TypeToken;

public final class ProgramModelTypeToken extends TypeToken<Program2> {
}
