/*
 * Creates program data sources on demand. Each create call builds a new ScopedSubscriptionTask
 * from the stored query and local store, using the store's database and the single table name
 * PROGRAM.
 */
package unnamed;

public final class ProgramDataSourceFactory extends BundleCompat2 {

    public final SqlProgram sourceQuery;
    public final ProgramLocalStore dataSourceHolder;

    public ProgramDataSourceFactory(ProgramLocalStore dataSourceHolder, SqlProgram sourceQuery) {
        this.dataSourceHolder = dataSourceHolder;
        this.sourceQuery = sourceQuery;
    }

    @Override
    public final ViewDelegate create() {
        ProgramLocalStore programLocalStore = dataSourceHolder;
        // The table name array is what the new source passes to its table observer, so PROGRAM is
        // the only table it is registered against.
        return new ScopedSubscriptionTask(sourceQuery, programLocalStore, programLocalStore.database, new String[]{"PROGRAM"});
    }

}
