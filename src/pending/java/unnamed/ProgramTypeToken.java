package unnamed;

import com.bravelio.sprk.model.Program2;
import com.google.gson.reflect.TypeToken;

/**
 * Subclassed so the type argument Program2 is kept in the class's generic signature.
 */
public final class ProgramTypeToken extends TypeToken<Program2> {
}
