/*
 * install registers one listener both for the view's next pre-draw pass and for its attach state.
 * The first pre-draw removes both registrations and then runs the action. A detach before any draw
 * removes them without running it. The observer field follows the view's latest attach, because a
 * view's ViewTreeObserver can change when it joins a window.
 */
package unnamed;

import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Runs an action once before the next draw of a view, then unregisters itself.
 */
public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener, View.OnAttachStateChangeListener {

    public final View targetView;

    public ViewTreeObserver observer;

    public final Runnable action;

    public PreDrawOnceListener(View view, Runnable runnable) {
        targetView = view;
        observer = view.getViewTreeObserver();
        action = runnable;
    }

    /**
     * The view must not be null. The callback is not checked here and is only run at pre-draw.
     */
    public static void install(View view, Runnable callback) {
        if (view == null) {
            TypedFactory.throwNullPointer("view == null");
            return;
        }
        PreDrawOnceListener listener = new PreDrawOnceListener(view, callback);
        view.getViewTreeObserver().addOnPreDrawListener(listener);
        view.addOnAttachStateChangeListener(listener);
    }

    @Override
    public boolean onPreDraw() {
        // An observer that is no longer alive rejects removals, so the view's current observer is
        // used instead.
        boolean alive = observer.isAlive();
        View view = targetView;
        if (alive) {
            observer.removeOnPreDrawListener(this);
        } else {
            view.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        view.removeOnAttachStateChangeListener(this);
        action.run();
        // Returning true lets the current draw go ahead.
        return true;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
        // Keeps later removals aimed at the observer that is current after attaching.
        observer = view.getViewTreeObserver();
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        // Unregisters the same way as onPreDraw but never runs the action.
        boolean alive = observer.isAlive();
        View target = targetView;
        if (alive) {
            observer.removeOnPreDrawListener(this);
        } else {
            target.getViewTreeObserver().removeOnPreDrawListener(this);
        }

        target.removeOnAttachStateChangeListener(this);
    }
}
