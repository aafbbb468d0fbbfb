/*
 * Adapts a Toolbar to the action bar methods by keeping the title, display options and navigation
 * icon in a ToolbarWrapper and applying them to the toolbar. ensureMenu attaches the menu
 * callbacks the first time a menu is needed. showMenuDeferred posts showRunnable for the next
 * animation frame, with at most one pending at a time. Once setWindowTitle sets titleSet, later
 * setTitleText calls no longer change the title.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;

public final class ToolbarActionBar extends AppContext {
    public final ToolbarWrapper wrapper;
    public boolean menuPrepared;
    public boolean menuCreated;
    public final PanelCallback windowCallback;
    public boolean menuVisible;
    public final ArrayList menuVisibilityListeners = new ArrayList();
    public final TaskRunnerRunnable showRunnable = new TaskRunnerRunnable(this, (byte)22);
    public final TaggedAdapter menuInvalidator;

    /**
     * A null windowCallback ends construction with a NullPointerException from throw null;
     * otherwise the callback goes to the wrapper, and menu item clicks go through a listener bound
     * to this bar.
     */
    public ToolbarActionBar(Toolbar toolbar, CharSequence title, PanelCallback windowCallback) {
        ViewCallbackAdapter menuItemClickListener = new ViewCallbackAdapter(this, (byte)24);
        this.wrapper = new ToolbarWrapper(toolbar, false);
        if (windowCallback != null) {
            this.windowCallback = windowCallback;
            this.wrapper.windowCallback = windowCallback;
            toolbar.setOnMenuItemClickListener(menuItemClickListener);
            ToolbarWrapper wrapper = this.wrapper;
            if (!wrapper.titleSet) {
                wrapper.title = title;
                // Bit 8 of displayOptions is the show-title flag; without it the title is stored
                // but not shown.
                if ((wrapper.displayOptions & 8) != 0) {
                    toolbar.setTitle(title);
                    if (wrapper.titleSet) {
                        ViewCache.setTooltip(toolbar.getRootView(), title);
                    }
                }
            }

            this.menuInvalidator = new TaggedAdapter(this, (byte)25);
            return;
        }

        throw null;
    }

    /**
     * The first call installs the presenter and menu-builder callbacks on the toolbar and, if one
     * exists, on its menu view; menuCreated limits this to one time. Every call returns the
     * toolbar's current menu.
     */
    public final Menu ensureMenu() {
        if (!this.menuCreated) {
            CodecInfoHolder presenterCallback = new CodecInfoHolder(this);
            TaskBackend menuBuilderCallback = new TaskBackend(this, (byte)20);
            Toolbar toolbar = this.wrapper.toolbar;
            toolbar.mActionMenuPresenterCallback = presenterCallback;
            toolbar.mMenuBuilderCallback = menuBuilderCallback;
            ActionMenuView menuView = toolbar.mMenuView;
            if (menuView != null) {
                menuView.mActionMenuPresenterCallback = presenterCallback;
                menuView.mMenuBuilderCallback = menuBuilderCallback;
            }

            this.menuCreated = true;
        }

        return this.wrapper.toolbar.getMenu();
    }

    @Override
    public final void onMenuVisibilityChanged(boolean isVisible) {
        // Repeated reports of the current visibility are ignored; only a change updates
        // menuVisible.
        if (isVisible == this.menuVisible) {
            return;
        }

        this.menuVisible = isVisible;
        if (this.menuVisibilityListeners.size() > 0) {
            throw HashUtil.throwCastAtIndex(0, this.menuVisibilityListeners);
        }
    }

    @Override
    public final Context getThemedContext() {
        return this.wrapper.toolbar.getContext();
    }

    @Override
    public final boolean showMenuDeferred() {
        // Removing before posting keeps at most one showRunnable queued, so several calls within
        // one frame run it once.
        this.wrapper.toolbar.removeCallbacks(this.showRunnable);
        View toolbarView = this.wrapper.toolbar;
        toolbarView.postOnAnimation(this.showRunnable);
        return true;
    }

    @Override
    public final void cancelShowMenu() {
        this.wrapper.toolbar.removeCallbacks(this.showRunnable);
    }

    @Override
    public final boolean onKeyShortcut(int keyCode, KeyEvent event) {
        // ensureMenu runs first, so the callbacks are installed before any shortcut takes effect.
        Menu menu = this.ensureMenu();
        if (menu != null) {
            // KeyCharacterMap type 1 is NUMERIC; every other keyboard type puts the menu in qwerty
            // shortcut mode.
            menu.setQwertyMode(KeyCharacterMap.load(event.getDeviceId()).getKeyboardType() != 1);
            return menu.performShortcut(keyCode, event, 0);
        }

        return false;
    }

    @Override
    public final boolean onKeyUp(KeyEvent event) {
        // Action 1 is ACTION_UP, so the overflow menu opens on key release; the event is reported
        // as handled in either case.
        if (event.getAction() == 1) {
            this.showOverflowMenu();
        }

        return true;
    }

    @Override
    public final boolean showOverflowMenu() {
        return this.wrapper.toolbar.showOverflowMenu();
    }

    @Override
    public final void setDisplayHomeAsUp(boolean showHomeAsUp) {
        // Sets or clears only bit 4, home-as-up: with displayOptions 12, false gives 0 | (12 & -5)
        // = 8 and true gives 4 | 8 = 12.
        int options = showHomeAsUp ? 4 : 0;
        ToolbarWrapper wrapper = this.wrapper;
        wrapper.setDisplayOptions(options & 4 | wrapper.displayOptions & -5);
    }

    @Override
    public final void setIcon(int resId) {
        this.wrapper.setIcon(resId);
    }

    @Override
    public final void setHomeAsUpIndicator(NavigationDrawable indicator) {
        ToolbarWrapper wrapper = this.wrapper;
        wrapper.navigationIcon = indicator;
        // The indicator is always stored but drawn only while bit 4 is set; a null indicator then
        // falls back to defaultNavIcon, and with the bit clear the navigation icon is removed.
        if ((wrapper.displayOptions & 4) != 0) {
            Toolbar toolbar = wrapper.toolbar;
            Drawable icon = indicator != null ? indicator : wrapper.defaultNavIcon;
            toolbar.setNavigationIcon(icon);
            return;
        }

        wrapper.toolbar.setNavigationIcon(null);
    }

    @Override
    public final int getDisplayOptions() {
        return this.wrapper.displayOptions;
    }

    @Override
    public final void setWindowTitle(String title) {
        // Marks the title as explicitly set, so setTitleText stops changing it; this call always
        // applies its own title.
        this.wrapper.titleSet = true;
        Toolbar toolbar = this.wrapper.toolbar;
        this.wrapper.title = ((CharSequence)title);
        if ((this.wrapper.displayOptions & 8) != 0) {
            toolbar.setTitle(title);
            if (this.wrapper.titleSet) {
                ViewCache.setTooltip(toolbar.getRootView(), ((CharSequence)title));
            }
        }
    }

    @Override
    public final void setTitleText(CharSequence title) {
        ToolbarWrapper wrapper = this.wrapper;
        // Has no effect once setWindowTitle has run.
        if (!wrapper.titleSet) {
            Toolbar toolbar = wrapper.toolbar;
            wrapper.title = ((CharSequence)title);
            if ((wrapper.displayOptions & 8) != 0) {
                toolbar.setTitle(title);
                if (wrapper.titleSet) {
                    ViewCache.setTooltip(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        return this.wrapper.toolbar.isOverflowMenuShowing();
    }

    @Override
    public final boolean collapseActionView() {
        Toolbar toolbar = this.wrapper.toolbar;
        // Returns true only when the toolbar has an expanded action view, and in that case
        // collapses it.
        boolean hasExpandedItem = toolbar.mExpandedMenuPresenter != null && toolbar.mExpandedMenuPresenter.mCurrentExpandedItem != null;
        if (hasExpandedItem) {
            if (toolbar.mExpandedMenuPresenter != null) {
                toolbar.mExpandedMenuPresenter.mCurrentExpandedItem.collapseActionView();
            }

            return true;
        }

        return false;
    }

    @Override
    public final void show() {
        // 0 is View.VISIBLE.
        this.wrapper.toolbar.setVisibility(0);
    }
}
