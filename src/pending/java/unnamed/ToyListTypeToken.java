/*
 * Package-private subclass that fixes SampleProgram as GenericTypeToken's type argument.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;

class ToyListTypeToken extends GenericTypeToken<SampleProgram> {
}
