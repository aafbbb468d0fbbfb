/*
 * Subclass that fixes GenericTypeHolder's type argument to SampleProgram.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;

public final class ProgramTypeToken2 extends GenericTypeHolder<SampleProgram> {
}
