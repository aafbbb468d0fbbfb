package unnamed;

import android.view.MenuItem;

import com.bravelio.sprk.ui.classcode.ClassCodeActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the class-code screen's tab for a bottom-bar (kind 0) or drawer (kind 1) item. The drawer
 * records the tab before; the bottom bar records it here.
 */
public final class ClassCodeNavAction implements Function0<Unit> {
    public final ClassCodeActivity activity;
    public final MenuItem item;
    public final byte kind;

    public ClassCodeNavAction(ClassCodeActivity activity, MenuItem item, byte kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            for (TabInfo tab : activity.tabEntries) {
                if (tab.getMenuId() == item.getItemId()) {
                    activity.selectedTab = tab.getTabId();
                }
            }
        }
        NavigationHelper.navigateToTab(activity.navController, item.getItemId());
        activity.onBluetoothReady();
        return Unit.INSTANCE;
    }
}
