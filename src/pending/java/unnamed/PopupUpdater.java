/*
 * Runnable that acts on a DropDownPopup's list according to kind. Kind 0 hides the list selection
 * and requests a relayout; any other kind may reshow the popup.
 */
package unnamed;

import android.view.View;

public final class PopupUpdater implements Runnable {
   public final byte kind;
   public final DropDownPopup popup;

   public PopupUpdater(DropDownPopup popup, byte kind) {
      this.kind = kind;
      this.popup = popup;
   }

   @Override
   public final void run() {
      switch (this.kind) {
         case 0:
            ThumbView listView = this.popup.listView;
            if (listView != null) {
               listView.setListSelectionHidden(true);
               listView.requestLayout();
            }
            return;
         default:
            View list = this.popup.listView;
            // Reshows the popup only when the list is attached, holds more items than visible
            // children, and has no more visible children than expandMaximum.
            if (list != null && list.isAttachedToWindow() && this.popup.listView.getCount() > this.popup.listView.getChildCount() && this.popup.listView.getChildCount() <= this.popup.expandMaximum) {
               // 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, and it is set before show.
               this.popup.popupWindow.setInputMethodMode(2);
               this.popup.show();
            }
      }
   }
}
