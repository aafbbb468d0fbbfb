/*
 * Immutable holder of a level and two flags; the no-argument constructor sets them to 0, false and
 * false.
 */
package unnamed;

public final class StateFlags {
    public final int level;
    public final boolean active;
    public final boolean ready;

    public StateFlags() {
        this.level = 0;
        this.active = false;
        this.ready = false;
    }
}
