/*
 * A Runnable that performs one of seven UI steps on a robot-type chooser fragment, chosen by the
 * type byte. Type 0 is a connection timeout check: if the fragment is still added and e0 is false,
 * it runs type 4 on the UI thread. Type 4 shows a help message and the help layout. Type 1 enters
 * a loading state and type 5 leaves it. Types 2 and 3 and the default set the adapter's active
 * state. Binding and adapter are null-checked at each use, so a missing one is skipped instead of
 * throwing.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bravelio.sprk.R;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.robots.ChooseRobotTypeFragment;

public final class ChooseRobotTypeTask implements Runnable {
    public final byte type;
    public final ChooseRobotTypeFragment fragment;

    public ChooseRobotTypeTask(ChooseRobotTypeFragment chooseRobotTypeFragment, byte type) {
        this.type = type;
        this.fragment = chooseRobotTypeFragment;
    }

    @Override
    public final void run() {
        final ChooseRobotTypeFragment fragment = this.fragment;

        switch (type) {
            case 0: {
                Timber.d("ChooseRobotTypeFragment connectionTimeoutHandlerRunnable");
                // isAdded guards the later getString and getActivity calls, which need an attached
                // fragment.
                if (fragment.isAdded() && !fragment.e0) {
                    FragmentActivity host = fragment.getActivity();
                    BaseActivity baseActivity = null;
                    // Only a BaseActivity host is used; any other host, or none, drops the timeout
                    // step without showing help.
                    if (host instanceof BaseActivity) {
                        baseActivity = (BaseActivity) host;
                    }
                    if (baseActivity != null) {
                        // runOnUiThread runs type 4 at once when already on the UI thread and
                        // posts it otherwise.
                        baseActivity.runOnUiThread(new ChooseRobotTypeTask(fragment, (byte) 4));
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                // Binding is read again before each use instead of held in one variable, so every
                // access sees the fragment's current binding.
                RegistryBuilder binding = fragment.binding;
                if (binding != null) {
                    ((LinearLayout) binding.loadingLayout).setVisibility(View.VISIBLE);
                }
                OptionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setActive(true);
                }
                binding = fragment.binding;
                if (binding != null) {
                    ((TextView) binding.actionButton).setEnabled(false);
                    return;
                }
                return;
            }
            case 2: {
                OptionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setActive(true);
                    return;
                }
                return;
            }
            case 3: {
                OptionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setActive(false);
                    return;
                }
                return;
            }
            case 4: {
                OptionListAdapter adapter = fragment.adapter;
                RobotType selectedType;
                String robotName;
                // Falls back to the toy model's display name from RobotManager when there is no
                // adapter, no selection or no display name; getViewModel4() is called and
                // null-checked first.
                if (adapter == null || (selectedType = adapter.selected) == null || (robotName = selectedType.getDisplayName()) == null) {
                    fragment.getViewModel4().getClass();
                    RobotManager robotManager = RobotManager.instance;
                    robotName = RobotManager.getToyModel().getDisplayName();
                }
                adapter = fragment.adapter;
                // The selection is read again to choose the message: the rescan message for the
                // robot type compared on the next lines, and the general connection help message
                // otherwise, both formatted with robotName.
                RobotType currentType = adapter != null ? adapter.selected : null;
                RobotType boltPlus = RobotType.BOLT_PLUS;
                RegistryBuilder binding = fragment.binding;
                if (currentType == boltPlus) {
                    if (binding != null) {
                        ((TextView) binding.helpMessage).setText(fragment.getString(R.string.rescan_device_bolt_plus, robotName));
                    }
                } else if (binding != null) {
                    ((TextView) binding.helpMessage).setText(fragment.getString(R.string.connection_help_message, robotName));
                }
                // Hides loading and shows help, then sets the adapter active again.
                binding = fragment.binding;
                if (binding != null) {
                    ((LinearLayout) binding.loadingLayout).setVisibility(View.GONE);
                }
                binding = fragment.binding;
                if (binding != null) {
                    ((LinearLayout) binding.helpLayout).setVisibility(View.VISIBLE);
                }
                adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setActive(true);
                    return;
                }
                return;
            }
            case 5: {
                // Undoes type 1's button and loading changes but sets the adapter inactive, where
                // type 1 set it active.
                RegistryBuilder binding = fragment.binding;
                if (binding != null) {
                    ((TextView) binding.actionButton).setEnabled(true);
                }
                binding = fragment.binding;
                if (binding != null) {
                    ((LinearLayout) binding.loadingLayout).setVisibility(View.GONE);
                }
                OptionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    adapter.setActive(false);
                    return;
                }
                return;
            }
            default: {
                OptionListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    RobotManager robotManager = RobotManager.instance;
                    // The adapter is active only when RobotManager.canStartScan() returns true at
                    // the moment this runs.
                    adapter.setActive(RobotManager.canStartScan());
                    return;
                }
                return;
            }
        }
    }
}
