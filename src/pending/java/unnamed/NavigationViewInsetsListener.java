/*
 * Applies window insets to a NavigationView and forwards menu item selection to its listener,
 * while drawer events are ignored. Each insets pass records the insets in the view's rect, pads
 * the presenter's header and menu, decides whether the view draws and returns the consumed
 * platform insets.
 */
package unnamed;

import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

// Listener for navigation view insets handling
public final class NavigationViewInsetsListener implements DrawerEventListener, OnApplyInsetsListener {

    public final NavigationView navigationView;

    public NavigationViewInsetsListener(NavigationView view) {
        navigationView = view;
    }

    @Override
    public final void onDrawerEvent(FrameData data) {
        // No-op
    }

    @Override
    public final InsetsCompat2 onApplyWindowInsets(View view, InsetsCompat2 insetsCompat) {
        // The rect is created on the first insets pass and reused after that.
        Rect rect = navigationView.insets;
        if (rect == null) {
            rect = new Rect();
            navigationView.insets = rect;
        }

        int insetLeft = insetsCompat.getLeft();
        InsetsCompat compat = insetsCompat.platform;
        rect.set(insetLeft, insetsCompat.getTop(), insetsCompat.getRight(), insetsCompat.getBottom());

        DrawerMenuPresenter presenter = navigationView.presenter;

        int currentInsetTop = insetsCompat.getTop();
        // Header top padding is recomputed only when the top inset changes: it becomes the inset,
        // for example 48, only when the menu view has no children and topInsetEnabled is set, and
        // 0 otherwise.
        if (presenter.lastTopInset != currentInsetTop) {
            presenter.lastTopInset = currentInsetTop;
            int topPadding = (presenter.menuView.getChildCount() <= 0 && presenter.topInsetEnabled) ? 
                presenter.lastTopInset : 0;
            View headerView = presenter.header;
            headerView.setPadding(0, topPadding, 0, headerView.getPaddingBottom());
        }

        View headerView = presenter.header;
        headerView.setPadding(0, headerView.getPaddingTop(), 0, insetsCompat.getBottom());
        ViewCache.applyInsets(presenter.menuView, insetsCompat);

        // Drawing is skipped when there are no system insets or no inset foreground to paint.
        navigationView.setWillNotDraw(compat.systemInsets().equals(InsetsValue.EMPTY) || navigationView.insetForeground == null);

        navigationView.postInvalidateOnAnimation();
        return compat.consumed();
    }

    @Override
    public final boolean onNavigationItemSelected(FrameData data, MenuItem item) {
        // Returns true whenever a listener exists, whatever the listener itself does with the
        // item.
        OnMenuItemSelectedListener listener = navigationView.listener;
        if (listener != null) {
            listener.onMenuItemSelected(item);
            return true;
        }
        return false;
    }
}
