/*
 * Runs a one-shot action when a view attaches to a window, then unregisters itself. Variant 0 runs
 * the rebind task of a binding object stored in the view's tag. Any other variant requests a fresh
 * dispatch of window insets. Detach events are ignored.
 */
package unnamed;

import android.view.View;

import com.bravelio.sprk.R;

public final class AttachStateListener implements View.OnAttachStateChangeListener
{
    public final byte variant;

    public AttachStateListener(byte variant)
    {
        this.variant = variant;
    }

    private final void handleAttached(View view)
    {

    }

    private final void handleDetached(View view)
    {

    }

    @Override
    public final void onViewAttachedToWindow(View view)
    {
        switch (variant)
        {
            case 0:
                // The binding is read from the tag slot R.id.dataBinding. It must have been stored
                // there before the view attaches.
                BoundView binding = view != null ? (BoundView)view.getTag(R.id.dataBinding) : null;
                binding.rebindTask.run();
                // Removing itself ensures the rebind runs only on the first attach.
                view.removeOnAttachStateChangeListener(this);
                return;
            default:
                view.removeOnAttachStateChangeListener(this);
                // The request is made after attach, so insets are dispatched now that the view is
                // in a window.
                view.requestApplyInsets();
                return;
        }
    }

    @Override
    public final void onViewDetachedFromWindow(View view)
    {
        byte variant = this.variant;
    }
}
