/*
 * Drag callback that forwards horizontal and vertical clamping to one of two callbacks, chosen on
 * each call by the dragged view's layout direction. Right-to-left views use rightCallback, and
 * every other direction uses leftCallback.
 */
package unnamed;

import android.view.View;

public final class SwitchingDragCallback extends FragmentUtils
{

    public final FragmentUtils leftCallback;
    public final FragmentUtils rightCallback;

    public SwitchingDragCallback(final FragmentUtils leftCallback, final FragmentUtils rightCallback)
    {
        this.leftCallback = leftCallback;
        this.rightCallback = rightCallback;
    }

    @Override
    public final int clampHorizontalPosition(final View dragView, final int left, final int dx)
    {
        // Direction is read on every call, so a view whose layout direction changes is routed to
        // the other callback from its next clamp onward.
        return dragView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? rightCallback.clampHorizontalPosition(dragView, left, dx) : leftCallback.clampHorizontalPosition(dragView, left, dx);
    }

    @Override
    public final int clampVerticalPosition(final View dragView, final int top)
    {
        return dragView.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL ? rightCallback.clampVerticalPosition(dragView, top) : leftCallback.clampVerticalPosition(dragView, top);
    }

    @Override
    public final String describe()
    {
        // If the left callback describes itself as A and the right as B, this returns
        // "SWITCHING[L:A, R:B]".
        return "SWITCHING[L:" + leftCallback.describe() + ", R:" + rightCallback.describe() + "]";
    }

}
