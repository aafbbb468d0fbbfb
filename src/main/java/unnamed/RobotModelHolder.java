/*
 * Subclasses Gson's TypeToken so the SampleProgram generic type is captured at runtime.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;
import com.google.gson.reflect.TypeToken;

public final class RobotModelHolder extends TypeToken<SampleProgram> {
}
