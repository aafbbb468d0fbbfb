/*
 * Tests one menu item model and returns whether it matches.
 */
package unnamed;

public interface Predicate {
    boolean test(MenuItemModel menuItemModel);
}
