/*
 * Kotlin callback whose kind byte decides how a ChooseRobotTypeFragment reacts to the argument
 * passed to invoke. Kind 0 takes a chosen RobotType, checks for Bluetooth LE support when that
 * type needs it, and then starts sign-in. Kind 1 opens the connection instructions, and kind 2
 * reacts to a RobotConnectionResponse. Any other kind takes a Boolean and may ask the user to turn
 * Bluetooth on. Every path returns Unit, and all UI work goes through the fragment held in owner.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.bravelio.sprk.R;

import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import androidx.fragment.app.FragmentTransaction;
import com.bravelio.sprk.util.ContextUtils;
import com.bravelio.sprk.account.AccountManager;
import androidx.fragment.app.FragmentActivity;
import com.bravelio.sprk.ui.robots.ChooseRobotTypeFragment;

public final class BluetoothConnectionHandler implements Function1 {
    /**
     * Selects the branch in invoke, and so also the type invoke expects for its argument; a
     * mismatched pair ends in a ClassCastException.
     */
    public final byte kind;
    public final ChooseRobotTypeFragment owner;

    public BluetoothConnectionHandler(ChooseRobotTypeFragment chooseRobotTypeFragment, byte b) {
        this.kind = b;
        this.owner = chooseRobotTypeFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unitValue;
        // Stays false when the fragment has no context or no package manager, and that case is
        // then handled exactly like a device without Bluetooth LE.
        boolean z = false;
        byte b = this.kind;
        unitValue = Unit.INSTANCE;
        ChooseRobotTypeFragment chooseRobotTypeFragment = this.owner;
        switch (b) {
            case 0:
                RobotType robotType = (RobotType) obj;
                // This call only forces a NullPointerException when obj is null; its result is not
                // used.
                robotType.getClass();
                if (robotType.supportsBluetoothLe()) {
                    Context hostContext = chooseRobotTypeFragment.getContext();
                    if (hostContext != null) {
                        PackageManager packageManager = hostContext.getPackageManager();
                        if (packageManager != null) {
                            z = packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
                        }
                    }
                    if (!z) {
                        // After this dialog and the reset to BRAVELIO, the handler returns without
                        // launching sign-in for the original robotType.
                        DialogBuilder dialogBuilder = new DialogBuilder(chooseRobotTypeFragment.getContext());
                        dialogBuilder.setTitleResource(R.string.not_supported);
                        dialogBuilder.body = chooseRobotTypeFragment.getString(R.string.your_device_does_not_support_ble, robotType.getDisplayName());
                        dialogBuilder.show(chooseRobotTypeFragment.getFragmentManager());
                        // The selection is reset only when the fragment already has an adapter,
                        // but the dialog is shown either way.
                        OptionListAdapter optionListAdapter = chooseRobotTypeFragment.adapter;
                        if (optionListAdapter != null) {
                            // Fall back to the default robot selection
                            optionListAdapter.selected = RobotType.BRAVELIO;
                            optionListAdapter.notifyDataSetChanged();
                        }
                        return unitValue;
                    }
                }
                PrefsManager prefsManager = PrefsManager.INSTANCE;
                // requireContext throws if the fragment is detached, whereas the BLE check above
                // tolerated a null context.
                Context requireContext = chooseRobotTypeFragment.requireContext();
                TwoInputTaskDispatcher taskDispatcher2 = new TwoInputTaskDispatcher(chooseRobotTypeFragment, robotType, (byte) 5);
                AccountManager.Companion cleverAuthUtils = AccountManager.Companion;
                ProgramSaveCallback programSaveCallback = new ProgramSaveCallback(requireContext, robotType, taskDispatcher2, (byte) 4);
                cleverAuthUtils.getClass();
                // Sign-in gets a callback that wraps a TwoInputTaskDispatcher of kind 5 for this fragment
                // and robot type.
                AccountManager.getUserIdentifier(requireContext, programSaveCallback);
                return unitValue;
            case 1:
                RobotType robotType2 = (RobotType) obj;
                // The same null guard as in kind 0, applied before the robot type is handed to the
                // fragment.
                robotType2.getClass();
                chooseRobotTypeFragment.navigateToConnectionInstructions(robotType2);
                return unitValue;
            case 2:
                RobotConnectionResponse robotConnectionResponse = (RobotConnectionResponse) obj;
                robotConnectionResponse.getClass();
                Timber.d("ChooseRobotTypeFragment handleRobotConnectionStatus (" + robotConnectionResponse.connectionState + ")");
                // Connected and Connecting each take their own path, and every other state shares
                // the kind 3 task.
                switch (robotConnectionResponse.connectionState) {
                    case Connected:
                        // The wrap-height change needs a BaseActivity host that passes
                        // ContextUtils.isItOkToSwitchFragments and a current DialogFragmentBase. DriveFragment is
                        // added either way when autoConnect is set.
                        if (chooseRobotTypeFragment.getViewModel4().autoConnect) {
                            FragmentActivity hostActivity = chooseRobotTypeFragment.getActivity();
                            BaseActivity baseActivity = hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null;
                            if (baseActivity != null && ContextUtils.isItOkToSwitchFragments(baseActivity)) {
                                Fragment fragment = chooseRobotTypeFragment.currentFragment;
                                DialogFragmentBase dialogFragmentBase = fragment instanceof DialogFragmentBase ? (DialogFragmentBase) fragment : null;
                                if (dialogFragmentBase != null) {
                                    dialogFragmentBase.applyWrapHeight();
                                }
                            }
                            FragmentTransaction dialogTransaction = chooseRobotTypeFragment.getFragmentManager().beginTransaction();
                            // The drive screen is added into the fragment container rather than
                            // replacing what is there, under the tag "drive-fragment-tag" and with
                            // the fragment's safe arguments.
                            dialogTransaction.add(R.id.fragment_container, DriveFragment.class, chooseRobotTypeFragment.getSafeArguments(), "drive-fragment-tag");
                            dialogTransaction.commit();
                            break;
                        } else {
                            // Without autoConnect, a successful connection only closes this
                            // dialog.
                            chooseRobotTypeFragment.closeDialog();
                            break;
                        }
                    case Connecting:
                        Activity hostActivity2 = chooseRobotTypeFragment.getActivity();
                        if (hostActivity2 != null) {
                            // runOnUiThread makes the task run on the main thread whatever thread
                            // invoke ran on; when the fragment has no activity, nothing is posted.
                            hostActivity2.runOnUiThread(new ChooseRobotTypeTask(chooseRobotTypeFragment, (byte) 2));
                            break;
                        }
                        break;
                    default:
                        Activity hostActivity3 = chooseRobotTypeFragment.getActivity();
                        if (hostActivity3 != null) {
                            // Any state other than Connected or Connecting posts the kind 3 task
                            // in the same way.
                            hostActivity3.runOnUiThread(new ChooseRobotTypeTask(chooseRobotTypeFragment, (byte) 3));
                            break;
                        }
                        break;
                }
                return unitValue;
            default:
                // The Boolean says whether to warn; false does nothing, so this handler only ever
                // sets shownBluetoothWarning to true.
                if (((Boolean) obj).booleanValue()) {
                    // The flag is set before the dialog appears, and this handler never clears it.
                    chooseRobotTypeFragment.shownBluetoothWarning = true;
                    DialogBuilder dialogBuilder2 = new DialogBuilder(chooseRobotTypeFragment.getActivity());
                    dialogBuilder2.setTitleResource(R.string.bluetooth_disabled);
                    dialogBuilder2.setBodyResource(R.string.enable_bluetooth_now);
                    dialogBuilder2.setPositiveResource(R.string.yes);
                    dialogBuilder2.setNegativeResource(R.string.no);
                    // Both handlers wrap the same fragment: onNeutral gets kind 0 and onPositive
                    // gets kind 1, and no handler is assigned to the negative button here.
                    dialogBuilder2.onNeutral = new V5ProgramViewModel(chooseRobotTypeFragment, (byte) 0);
                    dialogBuilder2.onPositive = new V5ProgramViewModel(chooseRobotTypeFragment, (byte) 1);
                    dialogBuilder2.show(chooseRobotTypeFragment.getFragmentManager());
                }
                return unitValue;
        }
    }
}
