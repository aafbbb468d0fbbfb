/*
 * Predicate on list entries that yields true when the entry's key is absent from the owning
 * registry's entries map; every kind value, including 0, runs this same test, and the argument
 * must be a ListEntry or the cast fails.
 */
package unnamed;

public final class MissingKeyPredicate
        extends LambdaBase
        implements ResultCallback2
{
    public final byte kind;
    public final EntryRegistry owner;

    public MissingKeyPredicate(EntryRegistry registry, byte b) {
        super(1);
        this.kind = b;
        this.owner = registry;
    }

    @Override
    public final Object invoke(Object object) {
        byte kind = this.kind;
        EntryRegistry registry = owner;
        switch (kind) {
            case 0: {
                ListEntry listEntry = (ListEntry)object;
                return !registry.entries.containsKey(listEntry.key);
            }
            default: {
                ListEntry listEntry = (ListEntry)object;
                return !registry.entries.containsKey(listEntry.key);
            }
        }
    }
}
