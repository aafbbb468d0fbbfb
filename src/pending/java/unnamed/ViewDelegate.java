/*
 * Abstract base whose two untyped slots, primary and secondary, hold different objects depending
 * on the constructor used, and most methods cast those slots to the types they expect. Receiver
 * methods need a DispatchReceiver and a SyncController, listener methods an AtomicBoolean and a
 * CopyOnWriteArrayList, and detach and isVisibilityCompatible a ViewEntry and a CancelState.
 * wrapMenuItem and createRequest need a Context with an ItemMap or a Class. Calling a method whose
 * casts do not match how the instance was built throws ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.MenuItem;
import android.view.View;

import java.io.File;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.jvm.internal.Intrinsics;

public abstract class ViewDelegate implements SessionFactory {

    public Object primary;
    public Object secondary;

    /**
     * Only primary is set; secondary stays null until wrapMenuItem creates an ItemMap on first
     * use.
     */
    public ViewDelegate(Context context)
    {
        this.primary = context;
    }

    /**
     * primary starts null, so the first registerReceiver call creates the DispatchReceiver.
     */
    public ViewDelegate(SyncController syncController)
    {
        this.secondary = syncController;
    }

    public ViewDelegate(BitArray bitArray)
    {
        this.primary = bitArray;
        this.secondary = new ChartDataSource(bitArray);
    }

    public ViewDelegate(Object primary, Object secondary)
    {
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Byte 5 gives two SparseIntArrays for span caching. Any other byte gives a false
     * AtomicBoolean and an empty CopyOnWriteArrayList for the flag and listener methods.
     */
    public ViewDelegate(byte b)
    {
        switch(b)
        {
            default:
                this.primary = new AtomicBoolean(false);
                this.secondary = new CopyOnWriteArrayList();
            break;
            case 5:
                this.primary = new SparseIntArray();
                this.secondary = new SparseIntArray();
            break;
        }
    }

    public abstract void refresh();

    public abstract IntentFilter getIntentFilter();

    /**
     * The list accepts duplicates, so adding one listener twice stores it twice.
     */
    public void addListener(DataSourceLoaderHolder listener)
    {
        ((CopyOnWriteArrayList) secondary).add(listener);
    }

    /**
     * The IllegalArgumentException that Context.unregisterReceiver throws for an unregistered
     * receiver is ignored. Clearing primary means the next registerReceiver builds a new receiver.
     */
    public final void unregisterReceiver()
    {
        DispatchReceiver receiver = (DispatchReceiver) this.primary;
        if (receiver != null) {
            try {
                ((SyncController) this.secondary).context.unregisterReceiver(receiver);
            } catch (IllegalArgumentException ignore) {
            }
            this.primary = null;
        }
    }

    public String describe() throws NotFoundException, FormatException {
        StringBuilder sb = new StringBuilder();
        return ((ChartDataSource) this.secondary).readString(5, sb);
    }

    public abstract int getFlags();

    /**
     * The entry completes only when this removal empties the set. A repeated detach finds nothing
     * to remove, so complete runs once at the change to empty.
     */
    public final void detach()
    {
        ViewEntry viewEntry = (ViewEntry)this.primary;
        CancelState cancelState = (CancelState)this.secondary;
        Set activeCancelStates = viewEntry.cancelStates;

        if (activeCancelStates.remove(cancelState) && activeCancelStates.isEmpty())
        {
            viewEntry.complete();
        }
    }

    /**
     * Caches one converted MenuItem for each MenuItemCompat in a lazily created ItemMap, so the
     * same input always returns the same wrapper; other MenuItem types are returned unchanged.
     */
    public final MenuItem wrapMenuItem(MenuItem menuItem)
    {
        if (menuItem instanceof MenuItemCompat)
        {
            MenuItemCompat supportMenuItem = (MenuItemCompat) menuItem;
            ItemMap COMPATWrappedMenuItems = (ItemMap) this.secondary;

            if (COMPATWrappedMenuItems == null)
            {
                COMPATWrappedMenuItems = new ItemMap(0);
                this.secondary = COMPATWrappedMenuItems;
            }

            MenuItem wrappedMenuItem = (MenuItem)COMPATWrappedMenuItems.get(supportMenuItem);

            if (wrappedMenuItem == null)
            {
                wrappedMenuItem = new MenuItemConverter((Context) this.primary, supportMenuItem);
                ((ItemMap)this.secondary).put(supportMenuItem, wrappedMenuItem);
            }

            return wrappedMenuItem;
        }
        else
        {
            return menuItem;
        }
    }

    /**
     * Replays the row layout for all items before pos. A row that fills exactly resets to 0, while
     * an item that overflows starts the next row holding its own size; pos moves down one more row
     * if it does not fit. Example: spanCount 3, every size 2, pos 2: span goes to 2, then 4 > 3
     * resets it to 2 with index 1, and 2 + 2 > 3 gives index 2.
     */
    public final int getSpanIndex(int pos, int spanCount)
    {
        int positionSpanSize = getSpanSize(pos);
        int span = 0;
        int spanIndex = 0;
        for(int i = 0; i < pos; ++i) {
            int size = getSpanSize(i);
            span += size;
            if(span == spanCount) {
                span = 0;
                ++spanIndex;
            } else if(span > spanCount) {
                span = size;
                ++spanIndex;
            }
        }
        if(span + positionSpanSize > spanCount) {
            ++spanIndex;
        }
        return spanIndex;
    }

    /**
     * Same walk as getSpanIndex, but returns the column where pos starts, or 0 when pos wraps or
     * fills a whole row. Example: spanCount 3, all sizes 1, pos 4: the walk ends at 1, and 1 + 1
     * <= 3, so the offset is 1.
     */
    public int getSpanOffset(int pos, int spanCount)
    {
        int positionSpanSize = getSpanSize(pos);
        if(positionSpanSize == spanCount) {
            return 0;
        }
        int totalSpan = 0;
        for(int i = 0; i < pos; ++i) {
            int size = getSpanSize(i);
            totalSpan += size;
            if(totalSpan == spanCount) {
                totalSpan = 0;
            } else if(totalSpan > spanCount) {
                totalSpan = size;
            }
        }

        return totalSpan + positionSpanSize <= spanCount?totalSpan:0;
    }

    /**
     * With every size 1, the span index is pos / spanCount and the offset is pos % spanCount.
     */
    public int getSpanSize(int pos) {
        return 1;
    }

    public final void clearSpanCache() {
        ((SparseIntArray) this.primary).clear();
    }

    public boolean isSpanEnabled() {
        return true;
    }

    public boolean isFlagSet() {
        return ((AtomicBoolean) this.primary).get();
    }

    /**
     * Encodes the fragment view's current state in the same codes as finalState. The result is
     * true when the codes match or when neither is 2. For example, a GONE view (3) with finalState
     * 4 returns true, but a visible opaque view (2) with finalState 4 returns false.
     */
    public final boolean isVisibilityCompatible()
    {
        ViewEntry viewEntry = (ViewEntry) this.primary;
        View view = viewEntry.fragment.view;
        // 2 = visible, 4 = invisible or fully transparent, 3 = gone
        int potentialVisible = 4;

        // A VISIBLE view with alpha exactly 0 skips this block and keeps code 4.
        if ((!(view.getAlpha() == 0.0f) || !(view.getVisibility() == View.VISIBLE)))
        {
            int visibilityValue = view.getVisibility();
            if (visibilityValue != View.VISIBLE) {
                if (visibilityValue != View.INVISIBLE) {
                    if (visibilityValue != View.GONE) {
                        Intrinsics.throwIllegalState(ViewsAndCloseables.appendInt(visibilityValue, "Unknown visibility "));
                        return false;
                    }
                    potentialVisible = 3;
                }
            } else {
                potentialVisible = 2;
            }
        }
        return (potentialVisible == viewEntry.finalState || potentialVisible != 2 && viewEntry.finalState != 2);
    }

    /**
     * Removes only the first matching occurrence of a listener added more than once.
     */
    public void removeListener(DataSourceLoaderHolder listener) {
        ((CopyOnWriteArrayList) this.secondary).remove(listener);
    }

    /**
     * Unregistering first prevents double registration and always nulls primary, so each call
     * creates a new DispatchReceiver. A filter with no actions returns early and leaves nothing
     * registered.
     */
    public final void registerReceiver() {
        unregisterReceiver();
        IntentFilter filter = getIntentFilter();
        if(filter.countActions() == 0) {
            return;
        }
        DispatchReceiver receiver = (DispatchReceiver)this.primary;
        if(receiver == null) {
            receiver = new DispatchReceiver(this, (byte)0);
            this.primary = receiver;
        }

        ((SyncController) this.secondary).context.registerReceiver(receiver, filter);
    }

    /**
     * primary must be a Context and secondary a Class. Both the File-based and the Uri-based
     * loaders are built with that same Class.
     */
    @Override
    public final ModelLoader createRequest(ReferenceCleaner cleaner)
    {
        return new MediaStoreUriLoader((Context) this.primary, cleaner.build(File.class, (Class) this.secondary), cleaner.build(Uri.class, (Class) this.secondary), (Class) this.secondary);
    }

}
