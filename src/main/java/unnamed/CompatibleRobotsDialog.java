/*
 * Shows up to ten robot entries in a dialog, one label each, built from robot IDs passed in the
 * fragment arguments. onCreateView inflates the layout, checks that each required child view
 * exists and fills the shared binding field. onViewCreated then turns the IDs into robot types,
 * sorts them, fills or hides the labels and toggles the row containers. onDestroyView clears the
 * binding, and each later step reads views through that binding and tolerates it being null. The
 * dialog window and getTheme both use the rounded-corner style.
 */
package unnamed;

import androidx.fragment.app.DialogFragment;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.model.ProgramRobot;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import com.bravelio.sprk.databinding.DialogCompatibleRobotsBinding;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.WidgetUtils;
import kotlin.Pair;

public final class CompatibleRobotsDialog extends DialogFragment {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists; onViewCreated checks it before every use.
     */
    public DialogCompatibleRobotsBinding binding;
    /**
     * Map key and list index of the first label, also used to fetch that label back out of the
     * map.
     */
    public static final int ZERO_INDEX = 0;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Wraps the activity in a theme with no minimum window width, then applies the
        // rounded-corner dialog style on top of it.
        return new Dialog(new ContextThemeWrapper(this.getActivity(), R.style.Theme_Window_NoMinWidth), R.style.RoundedCornersDialog);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Passing false leaves attaching the root to the fragment framework; the same root is
        // returned below.
        View inflate = layoutInflater.inflate(R.layout.dialog_compatible_robots, viewGroup, false);
        // i always holds the ID currently being checked, so a failed lookup reports exactly the
        // view that is missing.
        int i = R.id.closeButton;
        Button button = (Button) ViewBindings.findChildViewById(inflate, R.id.closeButton);
        if (button != null) {
            i = R.id.robot10Label;
            TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot10Label);
            if (textView != null) {
                i = R.id.robot1Label;
                TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot1Label);
                if (textView2 != null) {
                    i = R.id.robot2Label;
                    TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot2Label);
                    if (textView3 != null) {
                        i = R.id.robot3Label;
                        TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot3Label);
                        if (textView4 != null) {
                            i = R.id.robot4Label;
                            TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot4Label);
                            if (textView5 != null) {
                                i = R.id.robot5Label;
                                TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot5Label);
                                if (textView6 != null) {
                                    i = R.id.robot6Label;
                                    TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot6Label);
                                    if (textView7 != null) {
                                        i = R.id.robot7Label;
                                        TextView textView8 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot7Label);
                                        if (textView8 != null) {
                                            i = R.id.robot8Label;
                                            TextView textView9 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot8Label);
                                            if (textView9 != null) {
                                                i = R.id.robot9Label;
                                                TextView textView10 = (TextView) ViewBindings.findChildViewById(inflate, R.id.robot9Label);
                                                if (textView10 != null) {
                                                    i = R.id.robotRowBottom;
                                                    // The bottom row, and below it the title and its
                                                    // section, are only checked for presence; bind reads
                                                    // them itself.
                                                    if ((LinearLayout) ViewBindings.findChildViewById(inflate, R.id.robotRowBottom) != null) {
                                                        i = R.id.robotRowMiddle;
                                                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.robotRowMiddle);
                                                        if (linearLayout2 != null) {
                                                            i = R.id.robotRowTop;
                                                            LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(inflate, R.id.robotRowTop);
                                                            if (linearLayout3 != null) {
                                                                i = R.id.title;
                                                                if ((TextView) ViewBindings.findChildViewById(inflate, R.id.title) != null) {
                                                                    i = R.id.titleSection;
                                                                    if ((RelativeLayout) ViewBindings.findChildViewById(inflate, R.id.titleSection) != null) {
                                                                        // Reached only when every lookup succeeded, so bind
                                                                        // sees a complete layout.
                                                                        this.binding = DialogCompatibleRobotsBinding.bind(inflate);
                                                                        // The layout root is a ScrollView; this cast fails
                                                                        // if the root's type changes.
                                                                        return (ScrollView) inflate;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Throws a NullPointerException whose message gives the resource name of the last ID
        // checked, which is the first absent view.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Drops the binding after the view is torn down, so no view reference outlives it.
        this.binding = null;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Stays empty when there are no arguments or no KEY_ROBOTS list, which hides every label
        // and the top and middle rows.
        List robotTypes = new ArrayList();
        Bundle arguments = getArguments();
        if (arguments != null) {
            ArrayList<Integer> robotIds = arguments.getIntegerArrayList("KEY_ROBOTS");
            if (robotIds != null) {
                // Every ID yields its own entry, duplicates included. The whole list is then
                // re-ordered by display sort order.
                ArrayList tempList = new ArrayList(CollectionsKt.collectionSizeOrDefault(robotIds, 10));
                // Each Integer is unboxed, so a null element in the list would throw here.
                Iterator<Integer> iterator = robotIds.iterator();
                while(iterator.hasNext()){
                    int robotInt = iterator.next();
                    tempList.add(ProgramRobot.RobotType.Lookup.findByRobotId(robotInt));
                }
                List<ProgramRobot.RobotType> robotList = tempList;
                // Sorts ascending by display sort order; the sort is stable, so robots with equal
                // order keep their argument order.
                robotTypes = CollectionsKt.sortedWith(robotList, java.util.Comparator.comparingInt(ProgramRobot.RobotType::getDisplaySortOrder));
            }
        }
        // Each label read tolerates a null binding; the map then holds null values, and the loop
        // below skips them.
        TextView robot1Label = this.binding != null ? this.binding.robot1Label : null;
        Pair pair2 = new Pair(ZERO_INDEX, robot1Label);
        TextView robot2Label = this.binding != null ? this.binding.robot2Label : null;
        Pair pair = new Pair(1, robot2Label);
        TextView robot3Label = this.binding != null ? this.binding.robot3Label : null;
        Pair pair3 = new Pair(2, robot3Label);
        TextView robot4Label = this.binding != null ? this.binding.robot4Label : null;
        Pair pair5 = new Pair(3, robot4Label);
        TextView robot5Label = this.binding != null ? this.binding.robot5Label : null;
        Pair pair6 = new Pair(4, robot5Label);
        TextView robot6Label = this.binding != null ? this.binding.robot6Label : null;
        Pair pair7 = new Pair(5, robot6Label);
        TextView robot7Label = this.binding != null ? this.binding.robot7Label : null;
        Pair pair8 = new Pair(6, robot7Label);
        TextView robot8Label = this.binding != null ? this.binding.robot8Label : null;
        Pair pair9 = new Pair(7, robot8Label);
        TextView robot9Label = this.binding != null ? this.binding.robot9Label : null;
        Pair pair10 = new Pair(8, robot9Label);
        TextView robot10Label = this.binding != null ? this.binding.robot10Label : null;
        // mapOf keeps insertion order, so iteration visits keys 0 to 9 in order, pairing each
        // position of the sorted list with its label.
        Map associatedList = MapsKt.mapOf(
                pair2,
                pair,
                pair3,
                pair5,
                pair6,
                pair7,
                pair8,
                pair9,
                pair10,
                new Pair(9, robot10Label)
        );

        Iterator entries = associatedList.entrySet().iterator();

        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            int index = ((Number) entry.getKey()).intValue();
            TextView robotLabel = (TextView) entry.getValue();
            Drawable robotIcon;
            // Example: with 4 robots, indices 0 to 3 are shown and 4 to 9 are hidden; with more
            // than 10, only the first 10 in sort order appear.
            if (robotTypes.size() > index) {
                if(robotLabel != null) {
                    robotLabel.setVisibility(View.VISIBLE);
                }
                ProgramRobot.RobotType robot = (ProgramRobot.RobotType) robotTypes.get(index);
                if(robotLabel != null) {
                    robotLabel.setText(robot.getDisplayName());
                    // The robot's large icon, wrapped with the on-surface text color.
                    robotIcon = WidgetUtils.wrapDrawableWithColor(robotLabel, robot.getLargeIconResId(), R.color.sprk_text_on_surface);
                }
                else{
                    robotIcon = null;
                }
                if(robotLabel != null) {
                    // The second argument is the top slot, so the icon sits above the name at its
                    // intrinsic size.
                    robotLabel.setCompoundDrawablesWithIntrinsicBounds(null, robotIcon, null, null);
                }
            } else {
                if(robotLabel != null) {
                    // GONE rather than INVISIBLE, so unused slots take up no space.
                    robotLabel.setVisibility(View.GONE);
                }
            }
        }
        // Fetched back from the map; it is null when the binding was null, and then nothing is
        // posted.
        View firstLabel = (TextView) associatedList.get(ZERO_INDEX);
        if (firstLabel != null) {
            // post queues the runnable on the label's UI thread, so it runs after onViewCreated
            // returns and receives the full label map.
            firstLabel.post(new CallbackDispatchRunnable(firstLabel, associatedList, (byte) 11));
        }

        if (this.binding != null) {
            // The top row shows as soon as there is at least one robot.
            this.binding.robotRowTop.setVisibility(robotTypes.isEmpty() ? View.GONE : View.VISIBLE);
        }

        if (this.binding != null) {
            // The middle row needs a fourth robot: 3 robots hide it and 4 show it. The bottom row
            // is never toggled here.
            this.binding.robotRowMiddle.setVisibility(robotTypes.size() > 3 ? View.VISIBLE : View.GONE);
        }

        if (this.binding != null) {
            // The listener receives this dialog instance.
            this.binding.closeButton.setOnClickListener(new ViewClickListener(this, (byte) 4));
        }

    }

    @Override
    public final int getTheme() {
        // Matches the style passed to the Dialog in onCreateDialog.
        return R.style.RoundedCornersDialog;
    }
}
