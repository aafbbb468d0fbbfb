/*
 * A Drawable.Callback that forwards invalidate, schedule and unschedule requests from a child
 * drawable to the owning HostDrawable, so the host redraws and runs frames as itself.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableCallbackForwarder implements Drawable.Callback {
    public final HostDrawable owner;


    public DrawableCallbackForwarder(HostDrawable container) {
        this.owner = container;
    }


    /**
     * The drawable argument is ignored here and in the other two methods; every request goes to
     * the owner.
     */
    @Override
    public final void invalidateDrawable(Drawable drawable) {
        this.owner.invalidateSelf();
    }


    @Override
    public final void scheduleDrawable(Drawable drawable, Runnable runnable, long time) {
        this.owner.scheduleSelf(runnable, time);
    }


    @Override
    public final void unscheduleDrawable(Drawable drawable, Runnable runnable) {
        this.owner.unscheduleSelf(runnable);
    }
}
