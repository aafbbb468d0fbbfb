/*
 * Mutable enabled flag tied to the menu item model that owns it.
 */
package unnamed;

public final class ToggleState implements ResultMarker {
   public boolean enabled;
   public final MenuItemModel owner;

   public ToggleState(MenuItemModel owner) {
      this.owner = owner;
   }
}
