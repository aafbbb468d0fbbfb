package unnamed;

import com.bravelio.sprk.model.ProgramRecord;

/**
 * Has no members; all behaviour is inherited from sk5 for ProgramRecord.Entry.
 */
public final class ProgramTypeAdapter extends sk5<ProgramRecord.Entry> {
}
