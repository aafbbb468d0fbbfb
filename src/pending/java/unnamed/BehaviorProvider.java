/*
 * A contract for any type that supplies a BehaviorTarget through getBehavior.
 */
package unnamed;

public interface BehaviorProvider {
    BehaviorTarget getBehavior();
}
