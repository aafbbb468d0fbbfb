/*
 * Reacts to observed values for a host BaseActivity, choosing the handling by a fixed kind byte.
 * Kind 0 treats each value as a RobotWarning and shows a warning dialog for its type, wiring
 * RobotConnectionAction codes to the dialog's button and close actions. Any other kind treats the
 * value as a RobotConnectionResponse, logs its state, and drives the connection UI. On Connected
 * it also updates the shared ToyConnectionState and RobotManager statics and the host's flags. An
 * enum value without a branch throws NoWhenBranchMatchedException.
 */
package unnamed;

import com.bravelio.sprk.robot.RobotManager;
import android.app.Dialog;
import android.bluetooth.BluetoothDevice;

import com.bravelio.sprk.R;

import java.util.HashSet;
import androidx.fragment.app.Fragment;
import com.bravelio.sprk.ui.dialogs.BaseDialogFragment;
import com.bravelio.sprk.robot.RobotWarning;

import androidx.lifecycle.Observer;
import timber.log.Timber;
import kotlin.NoWhenBranchMatchedException;
/**
 * Because kind is fixed at construction, one instance handles only warnings (0) or only connection
 * responses (any other value); a value of the other type makes the cast throw ClassCastException.
 */
public final class RobotEventHandler implements Observer {
    public final byte kind;
    public final BaseActivity host;

    public RobotEventHandler(BaseActivity baseActivity, byte kind) {
        this.kind = kind;
        this.host = baseActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0: {
                RobotWarning robotWarning = (RobotWarning) obj;
                // getClass() acts as a null check: a null warning throws NullPointerException
                // before its type is read.
                robotWarning.getClass();
                WarningType warningType = robotWarning.type;
                switch (warningType) {
                    // NONE leaves the screen unchanged and skips applyRobotSettings.
                    case NONE:
                        break;
                    case THERMAL_WARNING:
                        // Every warning type except NONE calls applyRobotSettings before its
                        // dialog is built.
                        this.host.applyRobotSettings();
                        WarningDialogBuilder warningBuilder = new WarningDialogBuilder(this.host);
                        warningBuilder.setTitle(R.string.overheating_warning);
                        warningBuilder.setMessage(R.string.overheating_text1);
                        warningBuilder.addLineBreak();
                        warningBuilder.setSecondMessage(R.string.overheating_text2);
                        warningBuilder.iconRes = R.drawable.ic_rvr_temp_warning;
                        warningBuilder.setButtonText(R.string.got_it);
                        // Each warning uses its own pair of RobotConnectionAction codes, one for the
                        // button and one for close: 2/3 here, 4/5 critical, 6/7 fault, 10/11
                        // stall, 8/9 efuse.
                        RobotConnectionAction warningAction = new RobotConnectionAction(this.host, (byte) 2);
                        warningBuilder.buttonAction = warningAction;
                        warningAction = new RobotConnectionAction(this.host, (byte) 3);
                        warningBuilder.closeAction = warningAction;
                        // The dialog is shown through host.m(), the same object later used to look
                        // up the firmware fragment by tag.
                        warningBuilder.show(this.host.m());
                        break;
                    case THERMAL_CRITICAL:
                        this.host.applyRobotSettings();
                        WarningDialogBuilder criticalBuilder = new WarningDialogBuilder(this.host);
                        criticalBuilder.setTitle(R.string.critical_overheating_warning);
                        criticalBuilder.setMessage(R.string.critical_overheating_text1);
                        criticalBuilder.addLineBreak();
                        criticalBuilder.setSecondMessage(R.string.critical_overheating_text2);
                        criticalBuilder.iconRes = R.drawable.ic_rvr_critical_temp;
                        criticalBuilder.setButtonText(R.string.got_it);
                        RobotConnectionAction criticalAction = new RobotConnectionAction(this.host, (byte) 4);
                        criticalBuilder.buttonAction = criticalAction;
                        criticalAction = new RobotConnectionAction(this.host, (byte) 5);
                        criticalBuilder.closeAction = criticalAction;
                        criticalBuilder.show(this.host.m());
                        break;
                    case FAULT:
                        this.host.applyRobotSettings();
                        WarningDialogBuilder faultBuilder = new WarningDialogBuilder(this.host);
                        faultBuilder.setTitle(R.string.motor_fault_warning);
                        faultBuilder.setMessage(R.string.motor_fault_warning_text1);
                        faultBuilder.addLineBreak();
                        faultBuilder.setSecondMessage(R.string.motor_fault_warning_text2);
                        // FAULT reuses the same stalled icon as STALL; only the texts and action
                        // codes differ.
                        faultBuilder.iconRes = R.drawable.ic_rvr_stalled;
                        faultBuilder.setButtonText(R.string.got_it);
                        RobotConnectionAction faultAction = new RobotConnectionAction(this.host, (byte) 6);
                        faultBuilder.buttonAction = faultAction;
                        faultAction = new RobotConnectionAction(this.host, (byte) 7);
                        faultBuilder.closeAction = faultAction;
                        faultBuilder.show(this.host.m());
                        break;
                    case STALL:
                        this.host.applyRobotSettings();
                        WarningDialogBuilder stallBuilder = new WarningDialogBuilder(this.host);
                        stallBuilder.setTitle(R.string.stall_protection_warning);
                        stallBuilder.setMessage(R.string.stall_protection_text1);
                        stallBuilder.addLineBreak();
                        stallBuilder.setSecondMessage(R.string.stall_protection_text2);
                        stallBuilder.iconRes = R.drawable.ic_rvr_stalled;
                        stallBuilder.setButtonText(R.string.got_it);
                        RobotConnectionAction stallAction = new RobotConnectionAction(this.host, (byte) 10);
                        stallBuilder.buttonAction = stallAction;
                        stallAction = new RobotConnectionAction(this.host, (byte) 11);
                        stallBuilder.closeAction = stallAction;
                        stallBuilder.show(this.host.m());
                        break;
                    case EFUSE:
                        this.host.applyRobotSettings();
                        WarningDialogBuilder efuseBuilder = new WarningDialogBuilder(this.host);
                        efuseBuilder.setTitle(R.string.efuse_warning);
                        efuseBuilder.setMessage(R.string.efuse_warning_text1);
                        efuseBuilder.addLineBreak();
                        efuseBuilder.setSecondMessage(R.string.efuse_warning_text2);
                        efuseBuilder.iconRes = R.drawable.ic_rvr_efuse;
                        // Efuse is the one warning whose button reads reset_efuse instead of
                        // got_it.
                        efuseBuilder.setButtonText(R.string.reset_efuse);
                        RobotConnectionAction efuseAction = new RobotConnectionAction(this.host, (byte) 8);
                        efuseBuilder.buttonAction = efuseAction;
                        // Only the efuse dialog gets a dismissListener in addition to its close
                        // action.
                        efuseBuilder.dismissListener = new DismissListener();
                        efuseAction = new RobotConnectionAction(this.host, (byte) 9);
                        efuseBuilder.closeAction = efuseAction;
                        efuseBuilder.show(this.host.m());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
            default: {
                RobotConnectionResponse robotConnectionResponse = (RobotConnectionResponse) obj;
                // The same null check as in the warning branch, applied to the response.
                robotConnectionResponse.getClass();
                // The robot name is passed on to the connecting and disconnected dialogs below.
                String string = robotConnectionResponse.robotNameType;
                Logger logger = Timber.Forest;
                BleConnectionState bleConnectionState = robotConnectionResponse.connectionState;
                // Every response is logged with its state before any branch runs, including
                // Scanning, which otherwise does nothing.
                logger.log("robotConnectionResponse (" + bleConnectionState + ")");
                switch (bleConnectionState) {
                    case Scanning:
                        break;
                    case StoppedScanning:
                        // Cancels any pending hideRunnable on the host's main handler, then
                        // empties its pendingItems.
                        this.host.mainHandler.removeCallbacks(this.host.hideRunnable);
                        this.host.pendingItems.clear();
                        break;
                    case Connecting:
                        StateHolder2 viewModel = this.host.getRobotViewModel();
                        // The connecting dialog is skipped while the view model's suppressDialogs
                        // flag is set; the same flag gates the whole success UI under Connected.
                        if (!viewModel.suppressDialogs) {
                            this.host.showConnectingDialog(string);
                        }
                        break;
                    case Connected:
                        // Connected does nothing unless the host is resumed; once it is, the
                        // battery, RobotManager and flag updates below run even when
                        // suppressDialogs is set.
                        if (this.host.resumed) {
                            ToyConnectionState toyConnectionState = ToyConnectionState.instance;
                            StateHolder2 robotViewModel = this.host.getRobotViewModel();
                            if (!robotViewModel.suppressDialogs) {
                                logger.log("onRobotConnected - showConnectionSuccessProgressDialog");
                                // A firmware update dialog found by its tag is told about the
                                // connection, but not while the activity is changing
                                // configurations.
                                Fragment updateFragment = this.host.m().D("update-firmware-fragment-tag");
                                BaseDialogFragment updateDialog = updateFragment instanceof FirmwareUpdateDialogFragment ? (FirmwareUpdateDialogFragment) updateFragment : null;
                                if (updateDialog != null) {
                                    if (!this.host.isChangingConfigurations()) {
                                        updateDialog.onRobotConnected();
                                    }
                                }
                                BaseDialogFragment currentDialog = this.host.currentDialog;
                                if (currentDialog != null) {
                                    // A firmware update dialog tracked as currentDialog is
                                    // dismissed and forgotten only while it is shown as a dialog.
                                    if ((currentDialog instanceof FirmwareUpdateDialogFragment) && currentDialog.getShowsDialog()) {
                                        Dialog dialog = currentDialog.getDialog();
                                        if (dialog != null) {
                                            dialog.dismiss();
                                        }
                                        this.host.currentDialog = null;
                                    }
                                }
                                // The success UI appears only when host.D.c compares at or above
                                // LifecycleState.RESUMED.
                                if (this.host.D.c.compareTo(LifecycleState.RESUMED) >= 0) {
                                    StateHolder2 robotViewModel2 = this.host.getRobotViewModel();
                                    BluetoothDevice device = ToyConnectionState.connectedDevice;
                                    // The view model receives connectedDevice as it is, possibly
                                    // null, before the fallback below applies.
                                    robotViewModel2.device = device;
                                    if (device == null) {
                                        device = RobotManager.selectedDevice;
                                    }
                                    // pendingDevice takes the connected device, or
                                    // RobotManager.selectedDevice when none is recorded;
                                    // connectedDevice is then cleared.
                                    ToyConnectionState.pendingDevice = device;
                                    ToyConnectionState.connectedDevice = null;
                                    Fragment existingDialog = this.host.connectingDialog;
                                    // An already added connecting dialog is switched to the
                                    // success state in place; otherwise a new success dialog is
                                    // built.
                                    if (existingDialog != null && existingDialog.isAdded()) {
                                        String defaultRobotName = BaseActivity.getDefaultRobotName();
                                        // Code 12 becomes the reused dialog's help action, whereas
                                        // a newly built dialog gets code 13 as its neutral
                                        // listener.
                                        RobotConnectionAction connectionTask2 = new RobotConnectionAction(this.host, (byte) 12);
                                        AnimatedConnectionDialog animatedConnectionDialog = this.host.connectingDialog;
                                        if (animatedConnectionDialog != null) {
                                            // 0 is View.VISIBLE, so the title shows even if it was
                                            // hidden while connecting.
                                            animatedConnectionDialog.getTitleTextView().setVisibility(0);
                                            String string2 = animatedConnectionDialog.getString(R.string.connected_to_robot, new Object[]{defaultRobotName});
                                            animatedConnectionDialog.getTitleTextView().setText(string2);
                                            animatedConnectionDialog.helpAction = connectionTask2;
                                            // f() runs before the connected animation is set and
                                            // g() after it, and a repeat count of 0 keeps it from
                                            // looping.
                                            animatedConnectionDialog.getLottieAnimationView().f();
                                            animatedConnectionDialog.getLottieAnimationView().setAnimation(this.host.getAnimationPath("connection_connected_animation"));
                                            animatedConnectionDialog.getLottieAnimationView().setRepeatCount(0);
                                            animatedConnectionDialog.getLottieAnimationView().g();
                                        }
                                    } else {
                                        String defaultRobotName2 = BaseActivity.getDefaultRobotName();
                                        AnimatedConnectionDialogBuilder successDialogBuilder = new AnimatedConnectionDialogBuilder();
                                        String string3 = this.host.getString(R.string.connected_to_robot, defaultRobotName2);
                                        // Null check on the formatted title before it is stored.
                                        string3.getClass();
                                        successDialogBuilder.title = string3;
                                        successDialogBuilder.animationFile = this.host.getAnimationPath("connection_connected_animation");
                                        successDialogBuilder.repeatAnimation = false;
                                        successDialogBuilder.neutralListener = new RobotConnectionAction(this.host, (byte) 13);
                                        // The result is stored as connectingDialog, so the reuse
                                        // branch above reads it on a later Connected.
                                        this.host.connectingDialog = successDialogBuilder.buildAndShow(this.host.m());
                                    }
                                }
                            }
                            // Battery status is taken from ToyConnectionState.status on every
                            // resumed Connected, even when dialogs are suppressed.
                            this.host.onBatteryStatus(ToyConnectionState.status);
                            RobotManager robotManager = RobotManager.INSTANCE;
                            HashSet set = RobotManager.activeAddresses;
                            // The host ends up in RobotManager.activeAddresses; as a HashSet it
                            // holds the host at most once.
                            set.remove(this.host);
                            set.add(this.host);
                            if (RobotManager.isInitialized()) {
                                // Removing before posting leaves a single pending commandFactory
                                // run on callbackHandler, and this happens only once RobotManager
                                // is initialized.
                                RobotManager.callbackHandler.removeCallbacks(RobotManager.commandFactory);
                                RobotManager.callbackHandler.post(RobotManager.commandFactory);
                            }
                            // The connection flags are reset: isReady is set and the other four
                            // are cleared.
                            ToyConnectionState.isReady = true;
                            ToyConnectionState.isClosing = false;
                            ToyConnectionState.isSyncing = false;
                            ToyConnectionState.isBound = false;
                            ToyConnectionState.isMuted = false;
                            this.host.updateBatteryIcon(null);
                            this.host.onRobotStateUpdated();
                            // After each resumed Connected, bluetoothDialogShown is cleared and
                            // needsRobotReconnect is set.
                            this.host.bluetoothDialogShown = false;
                            this.host.needsRobotReconnect = true;
                        }
                        break;
                    case Disconnected:
                        this.host.showRobotDisconnected(string);
                        break;
                    case Failed:
                        // Failed and FailedInCharger share one dialog method and differ only in
                        // the flag, which is true for the charger case.
                        this.host.showConnectionFailedDialog(false);
                        break;
                    case FailedInCharger:
                        this.host.showConnectionFailedDialog(true);
                        break;
                    case Unsupported:
                        // Unsupported robots get a plain dialog with just a title and body, and no
                        // actions.
                        DialogBuilder dialogBuilder = new DialogBuilder(this.host);
                        dialogBuilder.setTitleResource(R.string.unsupported_bravelio_title);
                        dialogBuilder.setBodyResource(R.string.unsupported_bravelio_message);
                        dialogBuilder.show(this.host.m());
                        break;
                    case FirmwareTooLow:
                        // The firmware dialog has no icon and no button action, and its
                        // closeAction is set to null explicitly.
                        WarningDialogBuilder firmwareBuilder = new WarningDialogBuilder(this.host);
                        firmwareBuilder.setTitle(R.string.critical_firmware_update_header);
                        firmwareBuilder.setMessage(R.string.critical_firmware_update_text1);
                        firmwareBuilder.addLineBreak();
                        firmwareBuilder.setSecondMessage(R.string.critical_firmware_update_text2);
                        firmwareBuilder.setButtonText(R.string.got_it);
                        firmwareBuilder.closeAction = null;
                        firmwareBuilder.show(this.host.m());
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                return;
            }
        }
    }
}
