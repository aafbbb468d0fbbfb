package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.appcompat.widget.AppCompatSpinner;

import com.google.android.material.navigation.NavigationView;
import com.bravelio.sprk.widget.DrivingJoystickView;

import java.util.ArrayList;

/**
 * One global-layout listener shared by several view types. kind picks the branch and the type that
 * target is cast to, so a kind paired with the wrong target fails with ClassCastException.
 */
public final class GlobalLayoutDispatcher implements ViewTreeObserver.OnGlobalLayoutListener {
   public final byte kind;
   public final Object target;

   public GlobalLayoutDispatcher(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   public final void onGlobalLayout() {
      switch(this.kind) {
      case 0:
         AppCompatSpinner spinner = (AppCompatSpinner)this.target;
         if (!spinner.getInternalPopup().a()) {
            int textDirection = spinner.getTextDirection();
            int textAlignment = spinner.getTextAlignment();
            spinner.I.l(textDirection, textAlignment);
         }

         // Only the spinner branch unregisters itself, so it runs on the first layout pass only.
         // The other branches stay registered and run on every pass.
         ViewTreeObserver observer = spinner.getViewTreeObserver();
         if (observer != null) {
            observer.removeOnGlobalLayoutListener(this);
         }
         break;
      case 1:
         SpinnerDropdownPopup dropdown = (SpinnerDropdownPopup)this.target;
         View spinnerView = dropdown.spinner;
         // The dropdown is laid out again and shown only while the spinner is attached and at
         // least partly visible on screen. Otherwise it is dismissed, so it never stays up over a
         // spinner that is gone.
         if (spinnerView.isAttachedToWindow() && spinnerView.getGlobalVisibleRect(dropdown.tempRect)) {
            dropdown.updatePopupLayout();
            dropdown.show();
         } else {
            dropdown.dismiss();
         }
         break;
      case 2:
         SubMenuPopup subMenuPopup = (SubMenuPopup)this.target;
         ArrayList items = subMenuPopup.items;
         // Does nothing unless the popup is showing, has at least one entry, and its first entry's
         // config is not hidden. An empty list is skipped before get(0) is reached.
         if (subMenuPopup.isShowing() && items.size() > 0 && !((MenuEntry)items.get(0)).config.hidden) {
            View anchor = subMenuPopup.anchor;
            if (anchor != null && anchor.isShown()) {
               for(int index = 0, size = items.size(); index < size; ++index) {
                  Object item = items.get(index);
                  ((MenuEntry)item).config.show();
               }
            } else {
               subMenuPopup.dismiss();
            }
         }
         break;
      case 3:
         // keep the joystick square
         DrivingJoystickView joystick = (DrivingJoystickView)this.target;
         // Shrinks the longer side to match the shorter one, e.g. 300x200 becomes 200x200.
         // setLayoutParams starts another layout pass, which then finds equal sides and changes
         // nothing.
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
      case 4:
         NavigationView navigationView = (NavigationView)this.target;
         int[] locationOnScreen = navigationView.O;
         navigationView.getLocationOnScreen(locationOnScreen);
         // A screen top of 0 is taken to mean the view sits under the status bar.
         boolean behindStatusBar = locationOnScreen[1] == 0;
         NavMenuPresenter presenter = navigationView.L;
         if (presenter.behindStatusBar != behindStatusBar) {
            presenter.behindStatusBar = behindStatusBar;
            // Top padding applies only when there is no header child and the view is behind the
            // status bar.
            int topPadding = (presenter.headerContainer.getChildCount() > 0 || !presenter.behindStatusBar) ? 0 : presenter.topPadding;
            View menuView = presenter.menuView;
            menuView.setPadding(0, topPadding, 0, menuView.getPaddingBottom());
         }
         navigationView.setDrawTopInsetForeground(behindStatusBar && navigationView.R);
         boolean rtl = navigationView.getLayoutDirection() == 1;
         int left = locationOnScreen[0];
         // left == 0 means the view is flush with the left edge. width + left == 0 means it sits
         // exactly one width off-screen to the left. In RTL the U and T flags swap roles.
         navigationView.setDrawLeftInsetForeground((left == 0 || navigationView.getWidth() + left == 0) && (rtl ? navigationView.U : navigationView.T));
         // walk the context wrappers up to the hosting activity
         Context context = navigationView.getContext();
         Activity activity = null;
         // Stops at the first Activity. A context that is not a ContextWrapper ends the walk with
         // activity still null, and the bottom and right insets are then left as they were.
         while (true) {
            if (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    activity = (Activity) context;
                    break;
                }
                context = ((ContextWrapper) context).getBaseContext();
            } else {
                break;
            }
         }
         if (activity != null) {
            WindowManager windowManager = (WindowManager) activity.getSystemService("window");
            Rect boundsRect;
            // From API 30 the current window bounds are used. Older versions use the display's
            // real size, with the rect anchored at 0,0.
            if (Build.VERSION.SDK_INT >= 30) {
               boundsRect = windowManager.getCurrentWindowMetrics().getBounds();
            } else {
               Display defaultDisplay = windowManager.getDefaultDisplay();
               Point point = new Point();
               defaultDisplay.getRealSize(point);
               boundsRect = new Rect();
               boundsRect.right = point.x;
               boundsRect.bottom = point.y;
            }
            int height = boundsRect.height() - navigationView.getHeight();
            // The view touches the bottom when its top equals bounds height minus its height, e.g.
            // 2000 - 1800 = top 200.
            boolean behindNavigationBar = height == locationOnScreen[1];
            int alpha = Color.alpha(activity.getWindow().getNavigationBarColor());
            // A navigation bar colour with alpha 0 never gets the bottom inset foreground.
            boolean navigationBarOpaque = alpha != 0;
            navigationView.setDrawBottomInsetForeground(behindNavigationBar && navigationBarOpaque && navigationView.S);
            int width = boundsRect.width();
            // x == width means the view lies just past the right edge. x == width - view width
            // means it is flush with the right edge.
            boolean onRightSide = width == locationOnScreen[0] || boundsRect.width() - navigationView.getWidth() == locationOnScreen[0];
            navigationView.setDrawRightInsetForeground(onRightSide && (rtl ? navigationView.T : navigationView.U));
            // Nothing follows the switch, so returning here has the same effect as the break.
            return;
         }
         break;
      default:
         // Any kind other than 0 to 4 treats target as an overflow popup.
         OverflowPopup overflowPopup = (OverflowPopup)this.target;
         PopupListWindow listPopup = overflowPopup.listPopup;
         if (overflowPopup.isShowing() && !listPopup.hidden) {
            View popupAnchor = overflowPopup.anchor;
            if (popupAnchor != null && popupAnchor.isShown()) {
               listPopup.show();
            } else {
               overflowPopup.dismiss();
            }
         }
      }
   }
}
