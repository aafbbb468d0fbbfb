/*
 * A three-argument callback whose branch is picked by the mode byte given at construction; only
 * the first argument, a Boolean flag, is read. Mode 0 sends the host's navigation controller to
 * the activities menu destination and, when the host activity is a MainActivity, selects the same
 * item in its navigation bar so the bar matches the screen. Every other mode, only when the flag
 * is false, hides the sort, filter and search controls of the host's data manipulation view. Both
 * branches return Unit.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.google.android.material.navigation.NavigationBarView;
import com.bravelio.sprk.R;
import com.bravelio.sprk.ui.main.MainActivity;
import com.bravelio.sprk.util.datamanipulation.DataManipulationView;
import kotlin.Unit;

import kotlin.jvm.functions.Function3;
import androidx.fragment.app.FragmentActivity;
public final class ActivityVisibilityAction implements Function3 {

    public final FabHolder host;
    public final byte mode;

    public ActivityVisibilityAction(FabHolder main, byte mode) {
        super();
        this.mode = mode;
        this.host = main;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        Unit unit = Unit.INSTANCE;
        FabHolder main = this.host;
        // Unboxing throws if the first argument is null or not a Boolean.
        boolean firstValue = (Boolean) first;
        switch (this.mode) {
            case (byte) 0: {
                NavigationController navController = main.getNavController();
                Bundle args;
                // When the flag is false, the destination gets START_BRAVELIO=true. Otherwise it
                // gets empty arguments.
                if (!firstValue) {
                    args = new Bundle();
                    args.putBoolean("START_BRAVELIO", true);
                } else {
                    args = new Bundle();
                }

                MainActivity mainActivity = null;
                navController.navigate(R.id.main_menu_activities, args, null);
                FragmentActivity activity = main.getHostActivity();
                // The instanceof test is also false for a null activity, which leaves the bar
                // untouched.
                if (activity instanceof MainActivity) {
                    mainActivity = (MainActivity) activity;
                }

                if (mainActivity != null) {
                    NavigationBarView navigationBar = mainActivity.navigationBar;
                    if (navigationBar != null) {
                        navigationBar.setSelectedItemId(R.id.main_menu_activities);
                    }
                }
                return unit;
            }
            default:
                if (!firstValue) {
                    DataManipulationView view = main.dataManipulationView;
                    if (view != null) {
                        View section = view.sortSection;
                        if (section != null) {
                            // 4 is View.INVISIBLE: the control stops drawing but keeps its layout
                            // space; each of the three controls is null-checked on its own.
                            section.setVisibility(4);
                        }

                        section = view.filterSection;
                        if (section != null) {
                            section.setVisibility(4);
                        }

                        section = view.searchButton;
                        if (section != null) {
                            section.setVisibility(4);
                        }
                    }
                }
                return unit;
        }
    }
}
