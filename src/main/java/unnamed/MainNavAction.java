package unnamed;

import android.view.MenuItem;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Opens the main screen's tab for a bottom-bar (kind 0) or drawer (kind 1) item: the tab of the
 * item becomes current, and the nav graph destination of the same id is shown.
 */
public final class MainNavAction implements Function0<Unit> {
    public final MainActivity activity;
    public final MenuItem item;
    public final byte kind;

    public MainNavAction(MainActivity activity, MenuItem item, byte kind) {
        this.activity = activity;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        for (TabInfo tab : activity.menuItems) {
            if (tab.getMenuId() == item.getItemId()) {
                activity.setCurrentTab(tab.getTabId());
            }
        }
        NavigationHelper.navigateToTab(activity.navController, item.getItemId());
        activity.updateToolbarTitle(R.string.programs);
        return Unit.INSTANCE;
    }
}
