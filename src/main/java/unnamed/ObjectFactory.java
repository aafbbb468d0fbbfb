/*
 * Supplier contract: provide takes no arguments and returns an Object.
 */
package unnamed;

public interface ObjectFactory {
    Object provide();
}
