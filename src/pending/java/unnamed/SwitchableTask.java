/*
 * A single listener type whose reactions depend on kind, which also determines how target is cast:
 * 0 is a PopupShowTask whose owner is used, 1 is a SyncController, and in onCancel any other value
 * is an ActivityBinding's controller. On error, kinds 0 and 1 make the view visible. On cancel,
 * kinds 0 and 1 restore full opacity, while other kinds hide and tear down the view.
 */
package unnamed;

import android.view.View;
import android.widget.PopupWindow;

public final class SwitchableTask extends NoOpListener {
    public final byte kind;
    public final Object target;

    public SwitchableTask(Object target, byte kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onError() {
        switch (kind) {
            case 0:
                ((PopupShowTask) target).owner.view.setVisibility(0);
                break;
            case 1:
                SyncController controller = (SyncController) target;
                // Visibility 0 is View.VISIBLE, and the parent is asked to reapply insets after
                // the view is shown.
                controller.view.setVisibility(0);
                if (controller.view.getParent() instanceof View) {
                    ViewCompat.requestApplyInsets((View) controller.view.getParent());
                }
                break;
        }
    }

    @Override
    public final void onCancel() {
        switch (kind) {
            case 0:
                SyncController controller = ((PopupShowTask) target).owner;
                // Alpha 1 is fully opaque, and the animator's listener is detached before the
                // reference is cleared.
                controller.view.setAlpha(1f);
                controller.animator.setListener(null);
                controller.animator = null;
                break;
            case 1:
                SyncController controller2 = (SyncController) target;
                controller2.view.setAlpha(1f);
                controller2.animator.setListener(null);
                controller2.animator = null;
                break;
            default:
                SyncController controller3 = (SyncController) ((ActivityBinding) target).syncController;
                // 8 is View.GONE. If a popup is present it is dismissed; otherwise the parent is
                // asked to reapply insets. The container's insets are requested last.
                controller3.view.setVisibility(8);
                PopupWindow popupWindow = controller3.popupWindow;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                } else if (controller3.view.getParent() instanceof View) {
                    ViewCompat.requestApplyInsets((View) controller3.view.getParent());
                }
                controller3.view.cancel();
                controller3.animator.setListener(null);
                controller3.animator = null;
                ViewCompat.requestApplyInsets(controller3.container);
                break;
        }
    }
}
