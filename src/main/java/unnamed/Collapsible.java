/*
 * Contract for something that reports whether it can collapse and then performs the collapse.
 */
package unnamed;

public interface Collapsible {
    boolean canCollapse();

    void collapse();
}
