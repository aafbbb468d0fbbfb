/*
 * Fixes the TypeDescriptor type argument to SampleProgram, adding no members.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;

public final class ModelTypeToken extends TypeDescriptor<SampleProgram> {
}
