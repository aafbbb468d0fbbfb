/*
 * Reports the navigation menu to accessibility services as a one-column list. Each time node info
 * is set up, after the superclass has filled in the node, the row count is recomputed from the
 * presenter's adapter.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

import java.util.ArrayList;

public final class NavigationAccessibilityDelegate extends ListAccessibilityDelegate {
    public final NavigationPresenter host;

    public NavigationAccessibilityDelegate(NavigationPresenter presenter, NavigationMenuView menuView) {
        super(menuView);
        this.host = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View view, AccessibilityNode node) {
        super.onInitializeAccessibilityNodeInfo(view, node);
        // The items come from host.adapter.presenter and its adapter, not from host directly; the
        // loop walks every index of adapter.items.
        NavigationPresenter presenter = (NavigationPresenter) this.host.adapter.presenter;
        int count = 0;
        int index = 0;
        // Only items of view type 0 or 1 are reported as rows of the collection.
        while (index < ((ArrayList) presenter.adapter.items).size()) {
            int type = presenter.adapter.getItemViewType(index);
            if (type == 0 || type == 1) {
                ++count;
            }
            ++index;
        }
        // obtain takes rows, columns and a hierarchical flag; for item types 0, 2, 1 it gets 2
        // rows, 1 column and a flat list.
        AccessibilityNodeInfo.CollectionInfo info = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);

        node.info.setCollectionInfo(info);
    }
}
