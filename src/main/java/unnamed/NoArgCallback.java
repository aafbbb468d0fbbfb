/*
 * Single callback with no arguments and no result.
 */
package unnamed;

public interface NoArgCallback {
    void run();
}
