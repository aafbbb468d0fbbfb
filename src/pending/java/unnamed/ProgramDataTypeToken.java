/*
 * Gson TypeToken subclass capturing ProgramData as a runtime Type.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;

public final class ProgramDataTypeToken extends TypeToken<com.bravelio.sprk.model.ProgramData> {
}
