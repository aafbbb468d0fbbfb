/*
 * Subclass of Gson's TypeToken that captures Program2 as a reflected generic type for
 * deserialization.
 */
package unnamed;

import com.bravelio.sprk.model.Program2;
import com.google.gson.reflect.TypeToken;

public final class ProgramLiveData extends TypeToken<Program2> {
}
