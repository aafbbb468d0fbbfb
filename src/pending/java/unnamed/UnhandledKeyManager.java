/*
 * Searches a view tree for a view tracked in viewsWithListeners, descending only through tracked
 * views and checking children before the view itself. An untracked view, or a null map, yields
 * null for that branch. A tracked view's own result depends on the listener list stored in its
 * tag.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.bravelio.sprk.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyManager {
    public static final ArrayList registry = new ArrayList();
    public WeakHashMap viewsWithListeners;
    public SparseArray keyListeners;
    public WeakReference focusedView;

    public final View findUnhandledKeyView(View view) {
        WeakHashMap weakHashMap = this.viewsWithListeners;
        if (weakHashMap == null || !weakHashMap.containsKey(view)) {
            return null;
        }
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            // Children are visited from the last index down, and the first non-null result from
            // any child is returned at once.
            while (true) {
                childCount--;
                if (childCount < 0) {
                    break;
                }
                View findUnhandledKeyView = findUnhandledKeyView(viewGroup.getChildAt(childCount));
                if (findUnhandledKeyView != null) {
                    return findUnhandledKeyView;
                }
            }
        }
        ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
        // Without a listener list in the tag this view yields null, and an empty list also reaches
        // the null return.
        if (arrayList == null) {
            return null;
        }
        int size = arrayList.size() - 1;
        if (size >= 0) {
            throw Failures.listError(size, arrayList);
        }
        return null;
    }
}
