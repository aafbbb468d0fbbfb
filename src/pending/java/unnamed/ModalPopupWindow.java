/*
 * Popup window that forwards item added and removed events to an optional hoverListener. It
 * creates ThumbViewImpl views that take this window as their hover listener. A static initializer
 * looks up PopupWindow's setTouchModal(boolean) by reflection once, when the class loads.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class ModalPopupWindow extends BasePopupWindow implements ItemChangeListener {

    public ErrorReporter2 hoverListener;
    /**
     * Final and static, so it is set once for the process; callers have to handle the null case.
     */
    public static final Method setTouchModalMethod;

    @Override
    public final void onItemAdded(MenuModel menu, MenuItemModel item) {
        ErrorReporter2 errorReporter = hoverListener;
        // With no hoverListener set, the event is dropped.
        if (errorReporter != null) {
            errorReporter.onItemAdded(menu, item);
        }
    }

    @Override
    public final void onItemRemoved(MenuModel menu, MenuItemModel item) {
        ErrorReporter2 errorReporter = hoverListener;
        if (errorReporter != null) {
            errorReporter.onItemRemoved(menu, item);
        }
    }

    @Override
    public final ThumbView createView(Context context, boolean requestAccessibilityFocus) {
        ThumbViewImpl iconView = new ThumbViewImpl(context, requestAccessibilityFocus);
        // Each created view gets this window as its hover listener.
        iconView.setHoverListener(this);
        return iconView;
    }

    public ModalPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    static {
        // Looked up reflectively on API 28 and below; stays null otherwise or when missing.
        Method method = null;
        try {
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                method = PopupWindow.class.getDeclaredMethod("setTouchModal", boolean.class);
            }
        } catch (NoSuchMethodException e) {
        }

        // Assigned after the try block, so the final field gets exactly one assignment even when
        // the lookup throws.
        setTouchModalMethod = method;
    }

}
