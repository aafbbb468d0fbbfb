/*
 * Stand-in for androidx.navigation:navigation-ui (not served here): only the members the app calls.
 * The action bar follows the NavController: the destination's label as title, and an up arrow
 * on every destination that is not top-level.
 */
package androidx.navigation.ui;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;

public final class NavigationUI {
    private NavigationUI() {
    }

    public static void setupActionBarWithNavController(AppCompatActivity activity, NavController navController,
                                                       AppBarConfiguration configuration) {
        navController.addOnDestinationChangedListener((controller, destination, arguments) -> {
            ActionBar actionBar = activity.getSupportActionBar();
            if (actionBar == null) {
                return;
            }
            CharSequence label = destination.getLabel();
            if (label != null) {
                actionBar.setTitle(label);
            }
            actionBar.setDisplayHomeAsUpEnabled(!configuration.getTopLevelDestinations().contains(destination.getId()));
        });
    }

    public static boolean navigateUp(NavController navController, AppBarConfiguration configuration) {
        return navController.navigateUp();
    }
}
