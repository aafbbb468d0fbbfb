/*
 * Relays a global-layout callback to handling chosen by kind on an untyped target; only kind 3
 * does anything, keeping a joystick view square after each layout pass.
 */
package unnamed;

import android.view.ViewGroup;
import android.view.ViewTreeObserver;


import com.bravelio.sprk.widget.DrivingJoystickView;


public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
   public final byte kind;
   /**
    * Cast to the type its kind expects only inside onGlobalLayout, so a mismatched pair fails
    * there with ClassCastException.
    */
   public final Object target;

   public GlobalLayoutDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onGlobalLayout() {
      switch(this.kind) {
      case 3:
         // keep the joystick square
         DrivingJoystickView joystick = (DrivingJoystickView)this.target;
         // Shrinks the longer side to the shorter: 300 wide by 500 tall sets the height to 300,
         // and equal sides change nothing.
         if (joystick.getHeight() > joystick.getWidth()) {
            ViewGroup.LayoutParams heightParams = joystick.getLayoutParams();
            int newHeight = joystick.getWidth();
            heightParams.height = newHeight;
            joystick.setLayoutParams(heightParams);
            joystick.invalidate();
         } else if (joystick.getWidth() > joystick.getHeight()) {
            ViewGroup.LayoutParams widthParams = joystick.getLayoutParams();
            int newWidth = joystick.getHeight();
            widthParams.width = newWidth;
            joystick.setLayoutParams(widthParams);
            joystick.invalidate();
         }
         break;
      }
   }
}
