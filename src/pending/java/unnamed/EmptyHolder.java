/*
 * Declares no members of its own, so it behaves as Futures does.
 */
package unnamed;

public final class EmptyHolder extends Futures {
}
