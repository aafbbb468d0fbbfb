/*
 * Relays scroll-state, page-selection and scroll-offset events to a TabLayout held through a weak
 * reference, so the listener does not keep the layout alive, and each method does nothing once the
 * layout has been collected. onTrackStarted keeps the last two states, and the other two methods
 * derive their flags from that history.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener implements PlaybackListener {
    public final WeakReference layoutRef;
    public int previousScrollState;
    public int scrollState;

    public TabLayoutPageChangeListener(TabLayout tabLayout) {
        this.layoutRef = new WeakReference(tabLayout);
    }

    @Override
    public final void onTrackStarted(int currentProgress) {
        this.previousScrollState = this.scrollState;
        this.scrollState = currentProgress;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            tabLayout.B0 = this.scrollState;
        }
    }

    @Override
    public final void onTrackStopped(int currentProgressInMillis) {
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        // Acts only when the index differs from the current selection and is below the tab count;
        // a negative index passes this test, and the inner range check then sends null.
        if (tabLayout != null && tabLayout.getSelectedTabPosition() != currentProgressInMillis && currentProgressInMillis < tabLayout.getTabCount()) {
            int i = this.scrollState;
            // True when the state is 0, or when it is 2 right after 0; for example previous 1 and
            // current 2 give false.
            boolean z = i == 0 || (i == 2 && this.previousScrollState == 0);
            tabLayout.i(currentProgressInMillis >= 0 && currentProgressInMillis < tabLayout.getTabCount() ? (Tab) tabLayout.E.get(currentProgressInMillis) : null, z);
        }
    }

    @Override
    public final void onSpeedChanged(int position, float positionOffset) {
        int i = position;
        TabLayout tabLayout = (TabLayout) this.layoutRef.get();
        if (tabLayout != null) {
            int i2 = this.scrollState;
            // Previous 1 and current 2 give true and true; previous 0 and current 2 give false and
            // false; any state other than 2 gives true and true.
            boolean z = i2 != 2 || this.previousScrollState == 1;
            boolean z2 = i2 != 2 || this.previousScrollState != 0;
            tabLayout.k(i, positionOffset, z, z2, false);
        }
    }
}
