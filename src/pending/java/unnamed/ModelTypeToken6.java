/*
 * Fixes the type argument of ResponseTypeToken to Program in a concrete class.
 */
package unnamed;

import com.bravelio.sprk.model.Program;

public final class ModelTypeToken6 extends ResponseTypeToken<Program> {
}
