/*
 * Holds one shared Sha256HashFunction instance as a static constant.
 */
package unnamed;

public abstract class Defaults {
    public static final Sha256HashFunction DEFAULT_OPTIONS = new Sha256HashFunction();
}
