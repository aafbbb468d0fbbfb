package unnamed;

/**
 * Pairs a database with a MultiEntityInsertAdapter created from the fixed byte argument 22.
 */
public final class ContentHolder2 {
    public final MultiEntityInsertAdapter helper;
    public final SprkDatabase content;

    public ContentHolder2(SprkDatabase innerDatabase) {
        super();
        this.content = innerDatabase;
        this.helper = new MultiEntityInsertAdapter((byte) 22);
    }
}
