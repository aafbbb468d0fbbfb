/*
 * Answers an enabled check by resolving a holder and running a database query through the shared
 * connection helper.
 */
package unnamed;

import java.util.TreeMap;
import androidx.viewbinding.ViewBindings;

public final class PreferenceChecker {
    public final SprkDatabase preferences;
    public final MultiEntityInsertAdapter lock;

    public PreferenceChecker(SprkDatabase preferences0) {
        this.preferences = preferences0;
        this.lock = new MultiEntityInsertAdapter((byte) 1);
    }

    /**
     * The helper's result is unboxed to boolean, so a null result throws NullPointerException. The
     * string taken from the resolved holder's first element is passed to the query runner along
     * with the holder itself.
     */
    public final boolean isEnabled(TaggedHolder timelineWindowDefinition) {
        TreeMap queryPool = SqlProgram.POOL;
        TaggedHolder resolved = ViewBindings.findChildViewById(timelineWindowDefinition).resolve();
        return (boolean)ClientConnectionBase.execute(this.preferences, true, false, new DatabaseQueryRunner(((String)resolved.first), resolved, (byte) 1));
    }
}
