/*
 * Builds an overlay on a parent view group that receives window-insets and animation callbacks
 * through MultiDispatcher and OverlayAnimationListener. currentState and pendingState both start
 * at InsetsValue.EMPTY.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * Inserts an overlay view as the first child of a view group and keeps its insets state.
 */
public final class OverlayHost {
    public final OverlayView overlayView;
    public final ArrayList listeners;
    public InsetsValue currentState;
    public InsetsValue pendingState;
    public int backgroundColor;

    public OverlayHost(ViewGroup parentView){
        listeners = new ArrayList<>();
        currentState = InsetsValue.EMPTY;
        pendingState = InsetsValue.EMPTY;
        Drawable originalBackground = parentView.getBackground();
        // Only a plain color background is kept; any other drawable, or no background at all,
        // gives transparent.
        backgroundColor = originalBackground instanceof ColorDrawable
                ? ((ColorDrawable) originalBackground).getColor()
                : Color.TRANSPARENT;
        overlayView = new OverlayView(this, parentView.getContext(), parentView);
        // The view skips its own drawing.
        overlayView.setWillNotDraw(true);
        MultiDispatcher dispatcher = new MultiDispatcher(this, (byte) 0);
        WeakHashMap registry = ViewCompatState.registry;
        ViewHelper.setInsetsListener(overlayView, dispatcher);
        AnimationToken.attachAnimationListener(overlayView, new OverlayAnimationListener(this));
        // Index 0 puts the overlay before every existing child, so it is drawn first, beneath
        // them.
        parentView.addView(overlayView, 0);
    }
}
