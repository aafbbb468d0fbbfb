/*
 * Subclass that fixes ItemStore<SampleProgram> as the type argument of GenericTypeToken.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;

public final class ProgramListTypeToken extends GenericTypeToken<ItemStore<SampleProgram>> {
}
