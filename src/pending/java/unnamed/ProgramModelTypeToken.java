package unnamed;

import com.bravelio.sprk.model.Program2;

public final class ProgramModelTypeToken extends TypeToken<Program2> {
}
