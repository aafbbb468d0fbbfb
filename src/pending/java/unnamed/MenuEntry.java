/*
 * Immutable holder that pairs a ModalPopupWindow and a menu with an integer position.
 */
package unnamed;

public final class MenuEntry {
   public final ModalPopupWindow config;
   public final FrameData menu;
   public final int position;

   public MenuEntry(ModalPopupWindow config, FrameData menu, int position) {
      this.config = config;
      this.menu = menu;
      this.position = position;
   }
}
