package unnamed;

/**
 * Forces each subclass to supply its own hashCode by redeclaring it abstract.
 */
public abstract class HashableBase {
    @Override
    public abstract int hashCode();
}
