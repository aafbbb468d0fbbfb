/*
 * A Runnable that, according to its mode byte, either refreshes the activity through
 * ActivityHelper (mode 0) or invalidates its options menu (any other mode).
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;

public final class MenuRefreshTask implements Runnable {
    public final byte mode;
    public final FragmentActivity activity;


    public MenuRefreshTask(FragmentActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public final void run() {
        byte b = this.mode;
        FragmentActivity host = this.activity;
        switch (b) {
            case 0:
                ActivityHelper.refresh(host);
                break;
            // Any mode other than 0 takes this branch, so the activity rebuilds its options menu.
            default:
                host.invalidateOptionsMenu();
                break;
        }
    }
}
