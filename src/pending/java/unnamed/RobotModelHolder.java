package unnamed;

import com.bravelio.sprk.model.SampleProgram;

/**
 * The empty subclass records SampleProgram in its generic superclass, where reflection can read
 * it.
 */
public final class RobotModelHolder extends TypeToken<SampleProgram> {
}
