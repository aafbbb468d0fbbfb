package unnamed;

import com.bravelio.sprk.model.ProgramRecord;
import com.google.gson.reflect.TypeToken;

/**
 * Has no members; all behaviour is inherited from TypeToken for ProgramRecord.Entry.
 */
public final class ProgramTypeAdapter extends TypeToken<ProgramRecord.Entry> {
}
