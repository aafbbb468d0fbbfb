package unnamed;

import com.bravelio.sprk.model.Program2;

/**
 * Subclass captures Program2 as the generic type argument at runtime.
 */
public final class ModelTypeToken4 extends TypeToken<Program2> {
}
