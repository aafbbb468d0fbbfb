/*
 * Runs a menu tap for ClassCodeActivity as a deferred task: createResult reads the tapped item's
 * id, passes it straight to navigate as the destination and returns UnitValue.INSTANCE. With
 * switchingField 0 it first records which tab is selected; any other value only navigates.
 */
package unnamed;

import android.view.MenuItem;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.classcode.ClassCodeActivity;
import com.bravelio.sprk.model.SelectedTab;

public final class ClassCodeMenuAction implements ValueTask {

    public final byte switchingField;
    public final ClassCodeActivity activity;
    public final MenuItem menuItem;

    public ClassCodeMenuAction(ClassCodeActivity activity, MenuItem menuItem, byte switchingField) {
        this.switchingField = switchingField;
        this.activity = activity;
        this.menuItem = menuItem;
    }

    @Override
    public final Object createResult() {
        switch (this.switchingField) {
            case 0: {
                UnitValue unitInstance = UnitValue.INSTANCE;
                MenuItem menuItem = this.menuItem;
                ClassCodeActivity activity = this.activity;
                int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                int itemId = menuItem.getItemId();
                // The activities, teachers and students ids give ACTIVITIES, TEACHERS and
                // CLASSMATES, and any other id, including an unknown one, falls back to PROGRAMS.
                activity.selectedTab = (itemId == R.id.fast_class_menu_activities) ? SelectedTab.ACTIVITIES : (itemId == R.id.fast_class_menu_teachers) ? SelectedTab.TEACHERS : (itemId == R.id.fast_class_menu_students) ? SelectedTab.CLASSMATES : SelectedTab.PROGRAMS;
                int itemId2 = menuItem.getItemId();
                // navController must be set before this runs; if it is null, throwUninitialized is
                // called and throw null ends the path, so navigate is never reached.
                RouteController navController = activity.navController;
                if (navController == null) {
                    RuntimeChecks.throwUninitialized("navController");
                    throw null;
                }
                // The menu item id doubles as the destination id, so each menu id here must also
                // be a destination that navigate accepts.
                navController.navigate(itemId2, null, null);
                return unitInstance;
            }
            default: {
                UnitValue unitInstance = UnitValue.INSTANCE;
                MenuItem menuItem = this.menuItem;
                ClassCodeActivity activity = this.activity;
                int tabIndex = ClassCodeActivity.INITIAL_TAB_INDEX;
                int itemId = menuItem.getItemId();
                RouteController navController = activity.navController;
                if (navController == null) {
                    RuntimeChecks.throwUninitialized("navController");
                    throw null;
                }
                navController.navigate(itemId, null, null);
                return unitInstance;
            }
        }
    }
}
