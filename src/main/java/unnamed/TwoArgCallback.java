/*
 * Callback taking two untyped arguments and returning nothing to the caller.
 */
package unnamed;

public interface TwoArgCallback {
    void accept(Object arg1, Object arg2);
}
