/*
 * Runs a main menu item's click. It records which tab is selected on the activity, then navigates
 * to the destination whose id equals the menu item id. It returns UnitValue.INSTANCE as the Task
 * result.
 */
package unnamed;

import android.view.MenuItem;

import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.model.SelectedTab;

public final class MainMenuItemClickAction implements Task {
   public final byte actionId;
   public final MainActivity activity;
   public final MenuItem item;

   public MainMenuItemClickAction(MainActivity activity, MenuItem item, byte actionId) {
      this.actionId = actionId;
      this.activity = activity;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      byte actionId = this.actionId;
      UnitValue unit = UnitValue.INSTANCE;
      MenuItem item = this.item;
      MainActivity activity = this.activity;
      switch(actionId) {
         case 0: {
            // Programs and activities map to their own tabs, and any other item id also selects
            // PROGRAMS.
            int itemId = item.getItemId();
            activity.currentTab = itemId == R.id.main_menu_programs ? SelectedTab.PROGRAMS
                  : itemId == R.id.main_menu_activities ? SelectedTab.ACTIVITIES : SelectedTab.PROGRAMS;
            // Menu item ids are used as navigation destination ids, so each menu id must exist in
            // the graph.
            int destinationId = item.getItemId();
            NavController navController = activity.navController;
            // A click before the activity has set navController throws instead of navigating.
            if(navController == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navController");
               throw null;
            }
            navController.navigate(destinationId, null, null);
            return unit;
         }
         // The default branch repeats case 0 step for step, so actionId does not change the
         // result.
         default: {
            int itemId = item.getItemId();
            activity.currentTab = itemId == R.id.main_menu_programs ? SelectedTab.PROGRAMS
                  : itemId == R.id.main_menu_activities ? SelectedTab.ACTIVITIES : SelectedTab.PROGRAMS;
            int destinationId = item.getItemId();
            NavController navController = activity.navController;
            if(navController == null) {
               Intrinsics.throwUninitializedPropertyAccessException("navController");
               throw null;
            }
            navController.navigate(destinationId, null, null);
            return unit;
         }
      }
   }
}
