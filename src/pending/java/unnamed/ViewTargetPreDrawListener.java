/*
 * Pre-draw hook that serves one of two targets, chosen at construction. For a CoordinatorLayout it
 * forwards each pre-draw pass to onChildViewsChanged. For a ViewTarget it works out width and
 * height from the view's size, layout params and padding, and hands them to every waiting callback
 * once both are usable. It then unregisters the ViewTarget's listener and clears the callbacks, so
 * each waiting callback gets the size once.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * Pre-draw listener that either refreshes a {@link CoordinatorLayout} or, once the view of a
 * {@link ViewTarget} has a usable size, reports that size to the waiting callbacks.
 */
public final class ViewTargetPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final byte kind;
    public final Object target;

    public ViewTargetPreDrawListener(ViewTarget viewTarget) {
        this.kind = 1;
        // Held through a WeakReference so the registered listener does not keep the ViewTarget
        // reachable. Once the target is collected, the listener does nothing.
        this.target = new WeakReference<>(viewTarget);
    }

    public ViewTargetPreDrawListener(CoordinatorLayout coordinatorLayout) {
        this.kind = 0;
        this.target = coordinatorLayout;
    }

    @Override
    public final boolean onPreDraw() {
        byte mode = kind;
        Object targetObject = target;
        switch (mode) {
            case 1: {
                // The result of this call is not used.
                Log.isLoggable("ViewTarget", 2);
                ViewTarget viewTarget = (ViewTarget) ((WeakReference) targetObject).get();
                if (viewTarget != null) {
                    ArrayList cbs = viewTarget.listeners;
                    View view = viewTarget.view;
                    if (!cbs.isEmpty()) {
                        int paddingLeft = view.getPaddingLeft();
                        int paddingRight = view.getPaddingRight();
                        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                        // Missing layout params count as 0 for the requested size.
                        int paramWidth = layoutParams != null ? layoutParams.width : 0;
                        int width = viewTarget.getTargetDimen(view.getWidth(), paramWidth, paddingLeft + paddingRight);
                        int paddingTop = view.getPaddingTop();
                        int paddingBottom = view.getPaddingBottom();
                        ViewGroup.LayoutParams layoutParams2 = view.getLayoutParams();
                        int paramHeight = layoutParams2 != null ? layoutParams2.height : 0;
                        int height = viewTarget.getTargetDimen(view.getHeight(), paramHeight, paddingTop + paddingBottom);
                        // A size is usable when it is positive or equal to Integer.MIN_VALUE. Zero
                        // or any other negative value leaves the callbacks waiting for a later
                        // pass.
                        if (width > 0 || width == Integer.MIN_VALUE) {
                            if (height > 0 || height == Integer.MIN_VALUE) {
                                // Iterates over a copy, so callbacks that change the list during
                                // onSizeReady do not disturb the loop.
                                Iterator it = (new ArrayList(cbs)).iterator();
                                while (it.hasNext()) {
                                    ((NetworkRequest3) it.next()).onSizeReady(width, height);
                                }
                                ViewTreeObserver viewTreeObserver = view.getViewTreeObserver();
                                // ViewTreeObserver throws when used after it is no longer alive,
                                // hence the check before removal.
                                if (viewTreeObserver.isAlive()) {
                                    viewTreeObserver.removeOnPreDrawListener(viewTarget.listener);
                                }
                                viewTarget.listener = null;
                                cbs.clear();
                            }
                        }
                    }
                }
                // Returning true lets the current draw go ahead.
                return true;
            }
            // Any kind other than 1 treats the target as a CoordinatorLayout, and this branch also
            // returns true, so drawing is never cancelled.
            default:
                ((CoordinatorLayout) targetObject).onChildViewsChanged(0);
                return true;
        }
    }
}
