/*
 * Runs one of two local-store queries over the stored list against the Database passed in: kind 0
 * runs the lesson query, and any other kind runs the program query.
 */
package unnamed;

import java.util.ArrayList;

public final class FlowMapper implements ResultCallback2 {
    public final byte kind;
    public final ProgramLocalStore owner;
    public final ArrayList items;

    public FlowMapper(ProgramLocalStore owner, ArrayList list, byte b) {
        this.kind = b;
        this.owner = owner;
        this.items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        ArrayList arrayList = this.items;
        ProgramLocalStore store = this.owner;
        Database database = (Database) obj;
        switch (b) {
            case 0:
                return store.lessonQuery.runLessonQuery(database, arrayList);
            default:
                return store.programQueries.runProgramQuery(database, arrayList);
        }
    }
}
