/*
 * Gson type token for ItemStore<SampleProgram> that also carries a ProgramRepository4 reference,
 * which this class only stores.
 */
package unnamed;

import com.bravelio.sprk.model.SampleProgram;
import com.google.gson.reflect.TypeToken;

class ChallengeLoaderCallback extends TypeToken<ItemStore<SampleProgram>> {
    final ProgramRepository4 repository;

    public ChallengeLoaderCallback(ProgramRepository4 repository) {
        super();
        this.repository = repository;
    }
}
