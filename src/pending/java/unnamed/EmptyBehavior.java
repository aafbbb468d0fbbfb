/*
 * Extends CoordinatorBehaviorBase without adding or overriding any members.
 */
package unnamed;

public final class EmptyBehavior extends CoordinatorBehaviorBase
{

}
