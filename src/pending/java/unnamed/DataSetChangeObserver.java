/*
 * Forwards data-set change events to a single target whose kind is chosen by the type byte. 0 is a
 * DataAdapter, 1 a popup list window, 2 a TabLayout, and any other value a ViewPager. The target
 * is cast on every event, so the byte must match the object passed in or a ClassCastException
 * follows.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class DataSetChangeObserver extends DataSetObserver {

    public final byte type;
    public final Object target;

    public DataSetChangeObserver(Object target, byte type) {
        super();
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onChanged() {
        byte b2 = this.type;
        Object target = this.target;
        switch (b2) {
            case 0: {
                DataAdapter adapter = (DataAdapter) target;
                // The validity flag is set before notifying, so code run by the notification
                // already sees the new state.
                adapter.dataValid = true;
                adapter.notifyDataSetChanged();
                return;
            }
            case 1: {
                PopupListWindow popup = (PopupListWindow) target;
                // A change re-shows the popup only if it is already showing; invalidation
                // dismisses it instead.
                if (popup.popupWindow.isShowing()) popup.show();
                return;
            }
            case 2:
                ((TabLayout) target).h();
                return;
            default:
                ((ViewPager) target).f();
                return;
        }
    }

    @Override
    public final void onInvalidated() {
        byte b2 = this.type;
        Object target = this.target;
        switch (b2) {
            case 0: {
                DataAdapter adapter = (DataAdapter) target;
                adapter.dataValid = false;
                adapter.notifyDataSetInvalidated();
                return;
            }
            case 1:
                ((PopupListWindow) target).dismiss();
                return;
            case 2:
                ((TabLayout) target).h();
                return;
            default:
                ((ViewPager) target).f();
                return;
        }
    }
}
