/*
 * Single-method supplier whose untyped result callers must cast.
 */
package unnamed;

public interface ResultSupplier {
    Object get();
}
