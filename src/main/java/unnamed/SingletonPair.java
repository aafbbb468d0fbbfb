/*
 * Provides two distinct export item instances, first and second, shared as constants. The class
 * has no fields and no equals override, so the two are told apart only by identity.
 */
package unnamed;

public final class SingletonPair implements ExportItem {

    public static final SingletonPair first = new SingletonPair();
    public static final SingletonPair second = new SingletonPair();

}
