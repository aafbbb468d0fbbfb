package unnamed;

import android.view.MenuItem;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

/**
 * Hands a navigation-bar or drawer selection (MultiplexedCallback, main and class-code screens) to
 * its action, run on the host's lifecycle scope so that it never outlives the screen.
 */
public final class NavigationHelper {
    private NavigationHelper() {
    }

    public static void handleSelection(View view, MenuItem item, CoroutineScope scope, Function0<Unit> action) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, continuation) -> action.invoke());
    }

    /** Shows a tab's destination once, on top of the graph's start destination. */
    static void navigateToTab(NavController navController, int destinationId) {
        NavOptions options = new NavOptions.Builder()
                .setLaunchSingleTop(true)
                .setPopUpTo(navController.getGraph().getStartDestinationId(), false, false)
                .build();
        navController.navigate(destinationId, null, options);
    }
}
