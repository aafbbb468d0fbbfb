/*
 * Runnable that performs one of two deferred actions on a SyncController, chosen by the action
 * byte given at construction. Action 0 applies panel-menu invalidations recorded as bits in
 * invalidatedPanelFeatures. Any other value shows the action-mode popup and brings its view to
 * full opacity, fading it in when the sub-decor is ready.
 */
package unnamed;

import android.view.View;

public final class PopupShowTask implements Runnable {
   public final byte action;
   public final SyncController controller;

   public PopupShowTask(SyncController controller, byte action) {
      this.action = action;
      this.controller = controller;
   }

   @Override
   public void run() {
      byte action = this.action;
      SyncController controller = this.controller;
      ViewFadeAnimation animation;
      switch (action) {
         case 0:
            // Apply the pending panel menu invalidations
            if ((controller.invalidatedPanelFeatures & 1) != 0) {
               controller.invalidatePanelMenu(0);
            }

            if ((controller.invalidatedPanelFeatures & 4096) != 0) {
               controller.invalidatePanelMenu(108);
            }

            // Both are reset after the calls, so a later run does not apply the same bits again.
            controller.invalidatePanelPending = false;
            controller.invalidatedPanelFeatures = 0;
            break;
         default:
            controller.actionModePopup.showAtLocation(controller.actionModeView, 55, 0, 0);
            // Any fade still running is cancelled first, so two animations never compete for the
            // view's alpha.
            animation = controller.fadeAnimation;
            if (animation != null) {
               animation.cancel();
            }

            // The fade is used only when the sub-decor is installed and laid out: alpha starts at
            // 0 and animates to 1, with a SwitchableTask as listener. The early return skips the
            // immediate setup below.
            if (controller.subDecorInstalled) {
               View subDecor = controller.subDecor;
               if (subDecor != null && subDecor.isLaidOut()) {
                  controller.actionModeView.setAlpha(0.0F);
                  animation = ViewCache.animate(controller.actionModeView);
                  animation.alpha(1.0F);
                  controller.fadeAnimation = animation;
                  animation.setListener(new SwitchableTask(this, (byte)0));
                  return;
               }
            }

            // Without the fade, the view is made fully opaque and visible at once.
            controller.actionModeView.setAlpha(1.0F);
            controller.actionModeView.setVisibility(0);
      }

   }
}
