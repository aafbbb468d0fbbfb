/*
 * Runs one write of a file download against the database it receives. Kind 0 goes to the DAO's
 * inserter and any other kind to its updater, and the write's result is returned unchanged.
 */
package unnamed;

public final class DispatchFunction implements ResultCallback2 {
    public final byte kind;
    public final ChallengeDao owner;
    public final FileDownload function;

    public DispatchFunction(ChallengeDao dao, FileDownload download, byte b) {
        this.kind = b;
        this.owner = dao;
        this.function = download;
    }

    public final Object invoke(Object obj) {
        byte kind2 = this.kind;
        FileDownload download = this.function;
        ChallengeDao dao = this.owner;
        // Passing anything other than a Database fails here with ClassCastException.
        Database roomDatabase = (Database) obj;
        switch (kind2) {
            case 0:
                return dao.inserter.insert(roomDatabase, download);
            default:
                return dao.updater.update(roomDatabase, download);
        }
    }
}
