/*
 * Positional program data source that also keeps the given local store as observerHolder.
 */
package unnamed;

public final class ScopedSubscriptionTask extends ProgramPositionalDataSource {
    public final ProgramLocalStore observerHolder;

    public ScopedSubscriptionTask(SqlProgram programSql, ProgramLocalStore localStore, SprkDatabase sprkDb, String[] argValues) {
        super(sprkDb, programSql, argValues);
        this.observerHolder = localStore;
    }
}
