/*
 * Handles clicks on the robot-type chooser, with the id byte choosing which action is applied to
 * the owning fragment. Depending on the id, an action removes the scan-timeout callback from the
 * fragment's handler, or hides one of two binding panels while re-enabling the text view and all
 * adapter options. It then closes the dialog, toggles the expanded list, goes to connection
 * instructions, or starts scanning. The last two read the adapter's selected robot type and skip
 * that step when none is selected.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import com.bravelio.sprk.robot.RobotType;

public final class ControlClickListener implements View.OnClickListener {
    public final byte $id;
    public final ChooseRobotTypeFragment owner;

    public ControlClickListener(ChooseRobotTypeFragment chooseRobotTypeFragment, byte b) {
        this.$id = b;
        this.owner = chooseRobotTypeFragment;
    }

    @Override
    public final void onClick(View view) {
        ChooseRobotTypeFragment chooseRobotTypeFragment;
        switch (this.$id) {
            case 0:
                chooseRobotTypeFragment = this.owner;
                // The timeout callback is removed before closing, so it cannot run after the
                // dialog is gone.
                chooseRobotTypeFragment.handler.removeCallbacks(chooseRobotTypeFragment.scanTimeoutRunnable);
                chooseRobotTypeFragment.closeDialog();
                return;
            case 1:
                chooseRobotTypeFragment = this.owner;
                OptionListAdapter expandableAdapter = chooseRobotTypeFragment.adapter;
                if (expandableAdapter != null) {
                    // XOR with true flips the expanded flag, and refreshItems then rebuilds the
                    // list for the new state. updateLayout runs even when there is no adapter.
                    expandableAdapter.expanded ^= true;
                    expandableAdapter.refreshItems();
                }
                chooseRobotTypeFragment.updateLayout();
                RecyclerView recyclerView = chooseRobotTypeFragment.recyclerView;
                if (recyclerView != null) {
                    ViewUtils.scrollAfterDelay(recyclerView, 800L);
                    return;
                }
                return;
            case 2:
                chooseRobotTypeFragment = this.owner;
                // Ids 0 and 2 perform the same action.
                chooseRobotTypeFragment.handler.removeCallbacks(chooseRobotTypeFragment.scanTimeoutRunnable);
                chooseRobotTypeFragment.closeDialog();
                return;
            case 3:
                chooseRobotTypeFragment = this.owner;
                chooseRobotTypeFragment.handler.removeCallbacks(chooseRobotTypeFragment.scanTimeoutRunnable);
                // Visibility 8 is View.GONE. The scan timeout is cancelled first, then the panel
                // is hidden and the text view and every option are enabled again, without closing
                // the dialog.
                RegistryBuilder registryBuilder = chooseRobotTypeFragment.binding;
                if (registryBuilder != null) {
                    ((LinearLayout) registryBuilder.autoMetadata).setVisibility(8);
                }
                registryBuilder = chooseRobotTypeFragment.binding;
                if (registryBuilder != null) {
                    ((TextView) registryBuilder.extra1).setEnabled(true);
                }
                OptionListAdapter optionListAdapter = chooseRobotTypeFragment.adapter;
                if (optionListAdapter != null) {
                    optionListAdapter.setAllDisabled(false);
                    return;
                }
                return;
            case 4:
                chooseRobotTypeFragment = this.owner;
                RegistryBuilder registryBuilder2 = chooseRobotTypeFragment.binding;
                if (registryBuilder2 != null) {
                    ((LinearLayout) registryBuilder2.resourceDecoders).setVisibility(8);
                }
                registryBuilder2 = chooseRobotTypeFragment.binding;
                if (registryBuilder2 != null) {
                    ((TextView) registryBuilder2.extra1).setEnabled(true);
                }
                OptionListAdapter optionListAdapter2 = chooseRobotTypeFragment.adapter;
                if (optionListAdapter2 != null) {
                    optionListAdapter2.setAllDisabled(false);
                }
                optionListAdapter2 = chooseRobotTypeFragment.adapter;
                if (optionListAdapter2 != null) {
                    // Navigation happens only when an option is selected; the options are
                    // re-enabled either way.
                    RobotType robotTypeSelected = optionListAdapter2.selected;
                    if (robotTypeSelected != null) {
                        chooseRobotTypeFragment.navigateToConnectionInstructions(robotTypeSelected);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                chooseRobotTypeFragment = this.owner;
                RegistryBuilder registryBuilder3 = chooseRobotTypeFragment.binding;
                if (registryBuilder3 != null) {
                    ((LinearLayout) registryBuilder3.resourceDecoders).setVisibility(8);
                }
                chooseRobotTypeFragment.closeDialog();
                return;
            // Every id above 5 hides the panel and then starts scanning for the selected type.
            // With no adapter or no selection, only the panel is hidden.
            default:
                chooseRobotTypeFragment = this.owner;
                RegistryBuilder registryBuilder4 = chooseRobotTypeFragment.binding;
                if (registryBuilder4 != null) {
                    ((LinearLayout) registryBuilder4.resourceDecoders).setVisibility(8);
                }
                OptionListAdapter selectedAdapter = chooseRobotTypeFragment.adapter;
                if (selectedAdapter != null) {
                    RobotType robotType = selectedAdapter.selected;
                    if (robotType != null) {
                        chooseRobotTypeFragment.startScanningForRobots(robotType);
                    }
                }
                return;
        }
    }
}
