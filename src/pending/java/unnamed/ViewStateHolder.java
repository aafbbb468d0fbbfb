/*
 * Concrete, empty subclass of StateBase that adds no state or behaviour.
 */
package unnamed;

public final class ViewStateHolder extends StateBase {}
