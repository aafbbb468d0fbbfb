/*
 * Connects a dialog showing the c13 menu to that menu, turning item clicks, dismissal, menu and
 * back keys, and close requests into calls on the menu, the dialog or adapterHolder. onClick,
 * onDismiss and onKey read these fields without null checks, so they must be set before the dialog
 * can raise events.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;

public final class MenuDialogListener implements DialogInterface.OnKeyListener, DialogInterface.OnClickListener, DialogInterface.OnDismissListener, MenuCallback {
    public c13 menu;
    public DialogInterfaceRef dialog;
    public MenuAdapterHolder adapterHolder;

    @Override  // MenuCallback
    public final boolean canOpenSubmenu(c13 menu) {
        return false;
    }

    @Override  // MenuCallback
    public final void closeMenu(c13 menu, boolean z) {
        // Dismisses when z is true or when the closing menu is the one this dialog shows; a close
        // request for any other menu leaves the dialog open.
        if(z || menu == this.menu) {
            DialogInterfaceRef f = this.dialog;
            if(f != null) {
                f.dismiss();
            }
        }
    }

    @Override  // android.content.DialogInterface$OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        c13 menu = this.menu;
        MenuAdapterHolder g = this.adapterHolder;
        MenuListAdapter h = g.adapter;
        // The adapter is created lazily and stored back in the holder, so later clicks reuse the
        // same instance.
        if(h == null) {
            h = new MenuListAdapter(g);
            g.adapter = h;
        }

        // which is the clicked position, resolved to a menu item through that adapter.
        menu.s(h.getItem(which), null, 0);
    }

    @Override  // android.content.DialogInterface$OnDismissListener
    public final void onDismiss(DialogInterface dialog) {
        MenuAdapterHolder g = this.adapterHolder;
        g.onMenuClosed(this.menu, true);
    }

    @Override  // android.content.DialogInterface$OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        c13 menu = this.menu;
        // 82 and 4 are KeyEvent.KEYCODE_MENU and KEYCODE_BACK; every other key goes straight to
        // the menu's shortcut handling.
        if(keyCode == 82 || keyCode == 4) {
            // On the first ACTION_DOWN (action 0, no repeat) the key is tracked through the decor
            // view's dispatcher state and consumed, so the matching release can be recognised.
            if(event.getAction() == 0 && event.getRepeatCount() == 0) {
                Window window = this.dialog.getWindow();
                if(window != null) {
                    View view = window.getDecorView();
                    if(view != null) {
                        KeyEvent.DispatcherState state = view.getKeyDispatcherState();
                        if(state != null) {
                            state.startTracking(event, this);
                            return true;
                        }
                    }
                }
            }
            else if(event.getAction() == 1 && !event.isCanceled()) {
                Window window1 = this.dialog.getWindow();
                if(window1 != null) {
                    View view1 = window1.getDecorView();
                    if(view1 != null) {
                        KeyEvent.DispatcherState state1 = view1.getKeyDispatcherState();
                        if(state1 != null && state1.isTracking(event)) {
                            menu.c(true);
                            dialog.dismiss();
                            return true;
                        }
                    }
                }
            }
        }

        // Also reached when no window, decor view or dispatcher state is available.
        return menu.performShortcut(keyCode, event, 0);
    }
}
