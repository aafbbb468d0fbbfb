/*
 * A dialog fragment shows the connected robot's details and options: name, type icon, battery
 * level, firmware versions, MAC address, manufacturing date, board revision, a speaker volume
 * slider and buttons that hand clicks to RobotOptionsClickListener with a kind number. In onAttach
 * it subscribes to the host activity's lifecycle, and its onCreate callback unsubscribes at once
 * and records the robot type, which onViewCreated later uses for labels and the firmware text
 * format. onCreateView binds every required view into a DialogLayoutBinding, onViewCreated fills
 * those views from RobotManager and ToyConnectionState, and onDestroyView clears the binding, so
 * each later view access checks for null first. The firmware text survives recreation through the
 * saved-state bundle, and volume changes made by the user are both stored in preferences and sent
 * to the robot.
 */
package com.bravelio.sprk.ui.dialogs;

import android.bluetooth.BluetoothDevice;
import androidx.fragment.app.FragmentActivity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasGetAudioVolumeCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.enums.FirmwareUpdatePath;
import com.bravelio.sprk.R;
import com.bravelio.sprk.widget.SliderControl;

import java.util.Iterator;
import java.util.List;

import com.bravelio.sprk.robot.ToyUtil;
import unnamed.BaseActivity;
import com.bravelio.sprk.robot.RobotPowerLevel;
import unnamed.CharSequenceSearchKt;
import androidx.lifecycle.ViewModelProvider;
import com.bravelio.sprk.base.RobotViewModel;
import unnamed.DialogFragmentBase;
import unnamed.DialogLayoutBinding;
import unnamed.FirmwareVersion;
import unnamed.LazyValue;
import unnamed.PrefsManager;
import com.bravelio.sprk.robot.RobotManager;
import unnamed.RobotOptionsClickListener;
import com.bravelio.sprk.robot.RobotType;
import com.bravelio.sprk.databinding.StudentDialogFragmentToolbarBinding;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import unnamed.ToyConnectionState;
import unnamed.SliderValueChangeListener;
import unnamed.WrappedReference;
import androidx.viewbinding.ViewBindings;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import com.bravelio.sprk.account.AccountManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import android.os.Handler;
import android.os.Looper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Implements SliderValueChangeListener to receive slider moves, and DefaultLifecycleObserver to
 * get the host activity's onCreate event, not its own.
 */
public final class RobotOptionsDialogFragment extends DialogFragmentBase implements SliderValueChangeListener, DefaultLifecycleObserver {
    /**
     * Returned as the screen name; it is the fully qualified class name written out as a string.
     */
    public final String fragmentTag;
    /**
     * Built on the first getValue call, so the ViewModelProvider is created after the fragment is
     * attached rather than in the constructor.
     */
    public final LazyValue viewModel;
    /**
     * Null until the host lifecycle callback onCreate runs, and it stays null when the host is not
     * a BaseActivity.
     */
    public RobotType robotType;
    /**
     * While true, onResume sends no battery request; while false, each resume of a connected
     * BOLT_PLUS robot asks for battery info.
     */
    public boolean disconnectOnPause;
    /**
     * Non-null only between onCreateView and onDestroyView; every method re-reads this field and
     * checks it for null before touching a view.
     */
    public DialogLayoutBinding binding;
    /**
     * Last firmware text that was composed; it is saved under "FirmwareVersionString", restored in
     * onViewCreated, and shown unchanged when RobotManager reports no firmware paths.
     */
    public String firmwareVersion = "";

    public RobotOptionsDialogFragment() {
        // The lambda scopes the model to this fragment's ViewModelStore, so the model lives as
        // long as the fragment and not as long as the activity.
        this.viewModel = new LazyValue(() -> new ViewModelProvider(this).get(RobotViewModel.class));
        this.fragmentTag = "com.bravelio.sprk.ui.dialogs.RobotOptionsDialogFragment";
    }

    @Override
    public final String getScreenName() {
        // Screen name and fragment tag are one and the same string.
        return this.fragmentTag;
    }

    @Override
    public final boolean isLessonDetails() {
        // Always true for this dialog, whatever the robot state.
        return true;
    }

    /**
     * Firmware versions come from the manager only when the host is a BaseActivity. Any other host
     * yields an empty list, and in both cases only the firmware images are kept. Every call
     * builds a new list.
     */
    public final List getFirmwarePaths() {
        FragmentActivity host = this.getActivity();
        Object result;
        // A null host, or a host of any other type, falls to the empty list and not to the
        // manager.
        if ((host instanceof BaseActivity ? (BaseActivity) host : null) != null) {
            RobotManager robotManager = RobotManager.INSTANCE;
            result = RobotManager.INSTANCE.getRobotFirmwareVersions();
        } else {
            result = EmptyList.INSTANCE;
        }
        // Both branches yield an Iterable, so the filter below runs the same way on either one.
        Iterable iterable = (Iterable) result;


        // Only the firmware images carry the versions shown; metadata, dat, crc and header files
        // are left out.
        return CollectionsKt.filter(iterable, version -> {
            FirmwareUpdatePath path = ((FirmwareVersion) version).getPath();
            return path == FirmwareUpdatePath.ST_BIN_PATH || path == FirmwareUpdatePath.NORDIC_BIN_PATH
                    || path == FirmwareUpdatePath.BOLT_PLUS_IMAGE_PATH || path == FirmwareUpdatePath.V1_BIN_PATH;
        });
    }

    /**
     * Called by the slider for each change; only changes flagged as user changes are saved and
     * sent, so setPosition calls from the volume callback in onViewCreated cause no write-back.
     */
    @Override
    public final void onValueChanged(int volume, boolean fromUser) {
        if (fromUser) {
            PrefsManager prefsManager = PrefsManager.INSTANCE;
            Context context = this.getContext();
            // When the fragment is detached there is no context, and the change is dropped: it is
            // neither stored nor sent to the robot.
            if (context != null) {
                // The volume is stored for the signed-in user, then sent to the robot.
                com.bravelio.sprk.util.PrefsManager.INSTANCE.setRobotSpeakerVolume(context, volume);
                // Sent after the preference is written, so the stored value already matches even
                // if the robot command fails.
                RobotManager.INSTANCE.setRobotSpeakerVolume(volume, null);
            }
        }
    }

    /**
     * The first call creates the view model through the lazy value; later calls return that same
     * instance. Several calls that discard the result exist only to force that creation.
     */
    public final RobotViewModel getViewModel() {
        return (RobotViewModel) this.viewModel.getValue();
    }

    /**
     * Joins the texts of the visible detail rows in a fixed order: firmware version, MAC address,
     * manufacturing date, then board revision. Each is appended with a line break as
     * separator, and the trailing break is cut. Returns ""
     * when the binding is gone or no row is visible, because lastIndexOf gives -1 and the trim is
     * skipped.
     */
    public final String getConnectionDetails() {
        StringBuilder builder = new StringBuilder();
        DialogLayoutBinding binding = this.binding;
        // This row holds the firmware version text that onViewCreated writes.
        if (binding != null && ((TextView) binding.checkBoxThree).getVisibility() == View.VISIBLE) {
            String value;
            DialogLayoutBinding firstBinding = this.binding;
            if (firstBinding != null) {
                TextView textView = (TextView) firstBinding.checkBoxThree;
                CharSequence text = textView.getText();
                value = text != null ? text.toString() : null;
            } else {
                value = null;
            }
            // If the text were null, StringBuilder.append would add the four characters "null" and
            // not an empty string.
            builder.append(value).append("\n");
        }
        DialogLayoutBinding secondBinding = this.binding;
        // This row holds the MAC address that onViewCreated writes.
        if (secondBinding != null && secondBinding.primaryButton.getVisibility() == View.VISIBLE) {
            String value;
            DialogLayoutBinding thirdBinding = this.binding;
            if (thirdBinding != null) {
                TextView button = thirdBinding.primaryButton;
                CharSequence text = button.getText();
                value = text != null ? text.toString() : null;
            } else {
                value = null;
            }
            builder.append(value).append("\n");
        }
        DialogLayoutBinding fourthBinding = this.binding;
        // This row holds the manufacturing date that onViewCreated writes.
        if (fourthBinding != null && fourthBinding.secondaryButton.getVisibility() == View.VISIBLE) {
            String value;
            DialogLayoutBinding fifthBinding = this.binding;
            if (fifthBinding != null) {
                TextView button = fifthBinding.secondaryButton;
                CharSequence text = button.getText();
                value = text != null ? text.toString() : null;
            } else {
                value = null;
            }
            builder.append(value).append("\n");
        }
        DialogLayoutBinding sixthBinding = this.binding;
        // This row holds the board revision that onViewCreated writes.
        if (sixthBinding != null && sixthBinding.titleText.getVisibility() == View.VISIBLE) {
            TextView textView;
            DialogLayoutBinding seventhBinding = this.binding;
            if (seventhBinding != null) {
                textView = seventhBinding.titleText;
            } else {
                textView = null;
            }
            CharSequence text = textView != null ? textView.getText() : null;
            // Appending a null CharSequence adds "null", as in the branches above.
            builder.append(text).append("\n");
        }
        // Cut everything from the last line break on.
        if (builder.lastIndexOf("\n") != -1) {
            // Example: "A\nB\n" has its last break at index 3, and replace(3, 4, "") leaves
            // "A\nB". Only one break is cut, so a row whose own text ends in a break keeps that
            // break.
            builder.replace(builder.lastIndexOf("\n"), builder.length(), "");
        }
        String string = builder.toString();
        return string;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        FragmentActivity host = this.getActivity();
        // Without a host, no observer is added and robotType stays null.
        if (host != null) {
            Lifecycle lifecycle = host.getLifecycle();
            if (lifecycle != null) {
                lifecycle.addObserver(this);
            }
        }
    }

    /**
     * Binds the views by hand, the way a generated view binding does. Each required id is looked
     * up in turn, and missingId always holds the id last tried, so a failure reports the first
     * absent view.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        // getClass() on the inflater serves as a null check: a null inflater throws a
        // NullPointerException here.
        inflater.getClass();
        // attachToRoot is false, so container only supplies layout params and the fragment adds
        // the returned view itself.
        View root = inflater.inflate(R.layout.fragment_robot_options_dialog, container, false);
        int missingId = R.id.board_revision_description;
        TextView boardRevisionView = (TextView) ViewBindings.findChildViewById(root, R.id.board_revision_description);
        if (boardRevisionView != null) {
            missingId = R.id.disconnect_robot;
            TextView disconnectView = (TextView) ViewBindings.findChildViewById(root, R.id.disconnect_robot);
            if (disconnectView != null) {
                missingId = R.id.find_my_robot;
                TextView findMyRobotView = (TextView) ViewBindings.findChildViewById(root, R.id.find_my_robot);
                if (findMyRobotView != null) {
                    missingId = R.id.firmware_update;
                    TextView firmwareUpdateView = (TextView) ViewBindings.findChildViewById(root, R.id.firmware_update);
                    if (firmwareUpdateView != null) {
                        missingId = R.id.firmware_update_description;
                        TextView firmwareUpdateDescView = (TextView) ViewBindings.findChildViewById(root, R.id.firmware_update_description);
                        if (firmwareUpdateDescView != null) {
                            missingId = R.id.firmware_update_layout;
                            ConstraintLayout firmwareUpdateLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.firmware_update_layout);
                            if (firmwareUpdateLayout != null) {
                                missingId = com.bravelio.sprk.R.id.firmware_update_option;
                                TextView firmwareUpdateOptionView = (TextView) ViewBindings.findChildViewById(root, R.id.firmware_update_option);
                                if (firmwareUpdateOptionView != null) {
                                    // Both guidelines are looked up but not checked, and neither
                                    // is passed into the binding.
                                    Guideline guideline = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline2);
                                    Guideline guideline1 = (Guideline) ViewBindings.findChildViewById(root, R.id.guideline3);
                                    missingId = R.id.img_clipboard;
                                    ImageView clipboardIcon = (ImageView) ViewBindings.findChildViewById(root, R.id.img_clipboard);
                                    if (clipboardIcon != null) {
                                        missingId = R.id.mac_address_description;
                                        TextView macAddressView = (TextView) ViewBindings.findChildViewById(root, R.id.mac_address_description);
                                        if (macAddressView != null) {
                                            missingId = R.id.manufacturing_date_description;
                                            TextView manufacturingDateView = (TextView) ViewBindings.findChildViewById(root, R.id.manufacturing_date_description);
                                            if (manufacturingDateView != null) {
                                                missingId = R.id.robot_battery_image;
                                                ImageView batteryImage = (ImageView) ViewBindings.findChildViewById(root, R.id.robot_battery_image);
                                                if (batteryImage != null) {
                                                    missingId = R.id.robot_battery_state;
                                                    ImageView batteryState = (ImageView) ViewBindings.findChildViewById(root, R.id.robot_battery_state);
                                                    if (batteryState != null) {
                                                        // The button row is optional, so it neither updates
                                                        // missingId nor takes part in the binding.
                                                        LinearLayout robotButtons = (LinearLayout) ViewBindings.findChildViewById(root, R.id.robot_buttons);
                                                        missingId = R.id.robot_detail_layout;
                                                        ConstraintLayout robotDetailLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.robot_detail_layout);
                                                        if (robotDetailLayout != null) {
                                                            missingId = R.id.robot_name_text_view;
                                                            TextView robotNameView = (TextView) ViewBindings.findChildViewById(root, R.id.robot_name_text_view);
                                                            if (robotNameView != null) {
                                                                missingId = R.id.textView3;
                                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(root, R.id.textView3);
                                                                if (textView3 != null) {
                                                                    missingId = R.id.toolbar;
                                                                    View toolbarView = ViewBindings.findChildViewById(root, R.id.toolbar);
                                                                    if (toolbarView != null) {
                                                                        // The included toolbar layout is wrapped in its own
                                                                        // binding, so its child views, such as dialogTitle,
                                                                        // are reached through that binding.
                                                                        StudentDialogFragmentToolbarBinding toolbar = StudentDialogFragmentToolbarBinding.bind(toolbarView);
                                                                        missingId = R.id.turn_off_robot;
                                                                        TextView turnOffView = (TextView) ViewBindings.findChildViewById(root, R.id.turn_off_robot);
                                                                        if (turnOffView != null) {
                                                                            missingId = R.id.turn_off_robot_description;
                                                                            TextView turnOffDescView = (TextView) ViewBindings.findChildViewById(root, R.id.turn_off_robot_description);
                                                                            if (turnOffDescView != null) {
                                                                                missingId = R.id.turn_off_robot_layout;
                                                                                ConstraintLayout turnOffLayout = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.turn_off_robot_layout);
                                                                                if (turnOffLayout != null) {
                                                                                    missingId = R.id.volume_control;
                                                                                    SliderControl volumeControl = (SliderControl) ViewBindings.findChildViewById(root, R.id.volume_control);
                                                                                    if (volumeControl != null) {
                                                                                        missingId = R.id.volume_label;
                                                                                        TextView volumeLabel = (TextView) ViewBindings.findChildViewById(root, R.id.volume_label);
                                                                                        if (volumeLabel != null) {
                                                                                            missingId = R.id.volume_section;
                                                                                            LinearLayout volumeSection = (LinearLayout) ViewBindings.findChildViewById(root, R.id.volume_section);
                                                                                            if (volumeSection != null) {
                                                                                                ScrollView scrollView;


                                                                                                // The root is cast to ScrollView, so the layout's
                                                                                                // root must be a ScrollView or a ClassCastException
                                                                                                // is thrown. Arguments are matched by position to
                                                                                                // the binding's constructor, and reordering them
                                                                                                // would put views in the wrong fields.
                                                                                                this.binding = new DialogLayoutBinding(
                                                                                                        scrollView = (ScrollView) root,
                                                                                                        boardRevisionView,
                                                                                                        disconnectView,
                                                                                                        findMyRobotView,
                                                                                                        firmwareUpdateView,
                                                                                                        firmwareUpdateDescView,
                                                                                                        firmwareUpdateLayout,
                                                                                                        firmwareUpdateOptionView,
                                                                                                        clipboardIcon,
                                                                                                        macAddressView,
                                                                                                        manufacturingDateView,
                                                                                                        batteryImage,
                                                                                                        batteryState,
                                                                                                        robotNameView,
                                                                                                        toolbar,
                                                                                                        turnOffView,
                                                                                                        turnOffLayout,
                                                                                                        volumeControl,
                                                                                                        volumeLabel,
                                                                                                        volumeSection
                                                                                                );
                                                                                                // Null check through getClass() before the root is
                                                                                                // returned.
                                                                                                scrollView.getClass();
                                                                                                return scrollView;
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
                            }
                        }
                    }
                }
            }
        }
        // throwJavaNpe always throws a NullPointerException whose message holds the full resource
        // name, such as "package:id/entry", so the return below never runs.
        Intrinsics.throwJavaNpe("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        return null;
    }

    /**
     * Asks for battery info again each time the dialog resumes, but only for a connected BOLT_PLUS
     * robot and only while disconnectOnPause is false.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (!this.disconnectOnPause) {
            RobotManager robotManager = RobotManager.INSTANCE;
            if (RobotManager.INSTANCE.getRobotType() == RobotType.BOLT_PLUS && RobotManager.INSTANCE.isRobotConnected()) {
                RobotManager.INSTANCE.doGetBatteryInfo();
            }
        }
    }

    @Override
    public final void onDestroyView() {
        // The binding is cleared after super so the views stay reachable during the base class
        // teardown.
        super.onDestroyView();
        // Clearing it means callbacks that fire later, such as the volume post in onViewCreated,
        // find null and skip their view updates.
        this.binding = null;
    }

    @Override
    public final void onStart() {
        // Registers this fragment as the host's currentDialog when the host is a BaseActivity,
        // then, for BOLT_PLUS robots, sets the robot's display image from the battery level.
        super.onStart();
        if (this.getActivity() != null) {
            if (this.getActivity() instanceof BaseActivity) {

                FragmentActivity hostActivity = this.getActivity();
                // Null check through getClass() on the host, which was already found non-null just
                // above.
                hostActivity.getClass();

                BaseActivity baseActivity = (BaseActivity) hostActivity;
                baseActivity.currentDialog = this;
            }
        }

        // Forces the view model to be created; the result is not used.
        getViewModel().getClass();
        RobotManager robotManager = RobotManager.INSTANCE;
        if (RobotManager.INSTANCE.getRobotType() == RobotType.BOLT_PLUS) {
            // The image shown on the robot follows its battery state.
            RobotPowerLevel type = ToyConnectionState.status.getPowerLevel();
            // A missing power level gets the same image id, "5", as any level the switch does not
            // list.
            if (type == null) {
                RobotManager.INSTANCE.setDisplayImage("5");
            } else {
                switch (type) {
                    // The image id falls as the bar count rises: ONE_BAR sends "9" and FOUR_BAR
                    // sends "6", while CHARGING sends "4".
                    case CHARGING:
                        RobotManager.INSTANCE.setDisplayImage("4");
                        break;
                    case ONE_BAR:
                        RobotManager.INSTANCE.setDisplayImage("9");
                        break;
                    case TWO_BAR:
                        RobotManager.INSTANCE.setDisplayImage("8");
                        break;
                    case THREE_BAR:
                        RobotManager.INSTANCE.setDisplayImage("7");
                        break;
                    case FOUR_BAR:
                        RobotManager.INSTANCE.setDisplayImage("6");
                        break;
                    default:
                        RobotManager.INSTANCE.setDisplayImage("5");
                        break;
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        // Stored before super runs, under the same key that onViewCreated reads back.
        bundle.putString("FirmwareVersionString", this.firmwareVersion);
        super.onSaveInstanceState(bundle);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Null check through getClass() on the view.
        view.getClass();
        super.onViewCreated(view, bundle);

        this.getArgsOrEmpty().getBoolean("key-aim-manually", false);

        String string;
        // With no saved state, or no value under the key, the firmware text starts as "".
        if (bundle == null || (string = bundle.getString("FirmwareVersionString", "")) == null) {
            string = "";
        }
        // Restoring this first lets the firmware row fall back to the saved text when no firmware
        // paths are reported below.
        this.firmwareVersion = string;

        RobotManager robotManager = RobotManager.INSTANCE;
        // The MAC row is filled only when a Bluetooth device is selected and its address is
        // non-empty; otherwise the row keeps whatever visibility the layout gave it.
        BluetoothDevice selectedDevice = RobotManager.INSTANCE.getBluetoothDevice();
        String macAddress;
        if (selectedDevice != null) {
            macAddress = selectedDevice.getAddress();
        } else {
            macAddress = null;
        }

        if (macAddress != null && macAddress.length() > 0) {
            DialogLayoutBinding binding1 = this.binding;
            // The row is filled only while it is hidden, so once a row is shown its text is not
            // written again.
            if (binding1 != null && binding1.primaryButton.getVisibility() != View.VISIBLE) {
                DialogLayoutBinding binding2 = this.binding;
                if (binding2 != null) {
                    binding2.primaryButton.setVisibility(View.VISIBLE);
                }

                DialogLayoutBinding binding3 = this.binding;
                if (binding3 != null) {
                    TextView button = binding3.primaryButton;
                    String macLabel = this.getString(R.string.mac_address);
                    // The address is read again from the manager and not taken from macAddress; if
                    // the device is gone by then, the text ends in "null".
                    BluetoothDevice selectedDevice1 = RobotManager.INSTANCE.getBluetoothDevice();
                    button.setText(macLabel + " " + (selectedDevice1 != null ? selectedDevice1.getAddress() : null));
                }
            }
        }

        String boardRevision = RobotManager.INSTANCE.getBoardRevision();

        // Same pattern as the MAC row: a non-empty board revision shows the row with its label and
        // a space before the value.
        if (boardRevision != null && boardRevision.length() > 0) {
            DialogLayoutBinding binding4 = this.binding;
            if (binding4 != null && binding4.titleText.getVisibility() != View.VISIBLE) {
                DialogLayoutBinding binding5 = this.binding;
                if (binding5 != null) {
                    binding5.titleText.setVisibility(View.VISIBLE);
                }

                DialogLayoutBinding binding6 = this.binding;
                if (binding6 != null) {
                    TextView textView = binding6.titleText;
                    String boardRevisionLabel = this.getString(R.string.board_revision_description);
                    textView.setText(boardRevisionLabel + " " + RobotManager.INSTANCE.getBoardRevision());
                }
            }
        }

        String manufacturingDate = RobotManager.INSTANCE.getManufacturingDate();

        // Same pattern for the manufacturing date, which is also read again from the manager when
        // the text is built.
        if (manufacturingDate != null && manufacturingDate.length() > 0) {
            DialogLayoutBinding binding7 = this.binding;
            if (binding7 != null && binding7.secondaryButton.getVisibility() != View.VISIBLE) {
                DialogLayoutBinding binding8 = this.binding;
                if (binding8 != null) {
                    binding8.secondaryButton.setVisibility(View.VISIBLE);
                }

                DialogLayoutBinding binding9 = this.binding;
                if (binding9 != null) {
                    TextView button2 = binding9.secondaryButton;
                    String manufacturingLabel = this.getString(R.string.manufacturing_date_description);
                    button2.setText(manufacturingLabel + " " + RobotManager.INSTANCE.getManufacturingDate());
                }
            }
        }


        DialogLayoutBinding binding10 = this.binding;
        if (binding10 != null) {
            TextView textView3 = (TextView) binding10.nameInput;
            // Each RobotOptionsClickListener gets a kind byte from 0 to 5, which decides what it
            // does when clicked; this view gets kind 0.
            RobotOptionsClickListener listener1 = new RobotOptionsClickListener(this, (byte) 0);
            textView3.setOnClickListener(listener1);
        }
        DialogLayoutBinding binding11 = this.binding;
        if (binding11 != null) {
            ConstraintLayout layout = (ConstraintLayout) binding11.checkBoxSix;


            // A long press copies the connection details (RobotOptionsClickListener kind 1).
            RobotOptionsClickListener listener2 = new RobotOptionsClickListener(this, (byte) 1);
            // The lambda returns true to consume the long press, so the view does not also report
            // a normal click.
            layout.setOnLongClickListener(v -> {
                listener2.onClick(v);
                return true;
            });
        }

        DialogLayoutBinding binding12 = this.binding;
        if (binding12 != null) {
            ImageView imageView = (ImageView) binding12.iconView;
            // A tap on the icon uses the same kind 1 that the long press above uses.
            RobotOptionsClickListener listener3 = new RobotOptionsClickListener(this, (byte) 1);
            imageView.setOnClickListener(listener3);
        }

        DialogLayoutBinding binding13 = this.binding;
        if (binding13 != null) {
            TextView textView4 = (TextView) binding13.checkBoxTwo;
            // Kind 2 goes to the view whose width and visibility are changed below.
            RobotOptionsClickListener listener4 = new RobotOptionsClickListener(this, (byte) 2);
            textView4.setOnClickListener(listener4);
        }

        DialogLayoutBinding binding14 = this.binding;
        if (binding14 != null) {
            TextView textView5 = (TextView) binding14.closeButton;
            // Kind 3 goes to the close view, which is shown only while a connection is pending.
            RobotOptionsClickListener listener5 = new RobotOptionsClickListener(this, (byte) 3);
            textView5.setOnClickListener(listener5);
        }

        ToyConnectionState robotStatus = ToyConnectionState.INSTANCE;
        boolean pending = ToyConnectionState.isPending;
        DialogLayoutBinding binding15 = this.binding;
        // While a connection is pending, the close view is shown and the kind 2 view gets width 0,
        // which in a ConstraintLayout means it fills its constraints. Otherwise the close view is
        // GONE and the width is WRAP_CONTENT (-2).
        if (pending) {
            if (binding15 != null) {
                ((TextView) binding15.closeButton).setVisibility(View.VISIBLE);
            }

            DialogLayoutBinding binding16 = this.binding;
            ViewGroup.LayoutParams layoutParams;
            if (binding16 != null) {
                layoutParams = ((TextView) binding16.checkBoxTwo).getLayoutParams();
            } else {
                layoutParams = null;
            }
            if (layoutParams != null) {
                // Layout params are changed in place and then set back, so the view is laid out
                // again with the new width.
                layoutParams.width = 0;
            }

            DialogLayoutBinding binding17 = this.binding;
            if (binding17 != null) {
                ((TextView) binding17.checkBoxTwo).setLayoutParams(layoutParams);
            }
        } else {
            if (binding15 != null) {
                ((TextView) binding15.closeButton).setVisibility(View.GONE);
            }

            DialogLayoutBinding binding16 = this.binding;
            ViewGroup.LayoutParams layoutParams;
            if (binding16 != null) {
                layoutParams = ((TextView) binding16.checkBoxTwo).getLayoutParams();
            } else {
                layoutParams = null;
            }
            if (layoutParams != null) {
                layoutParams.width = -2;
            }

            DialogLayoutBinding binding17 = this.binding;
            if (binding17 != null) {
                ((TextView) binding17.checkBoxTwo).setLayoutParams(layoutParams);
            }
        }

        boolean blank = CharSequenceSearchKt.isBlankText("");
        DialogLayoutBinding binding18 = this.binding;
        if (!blank) {
            if (binding18 != null) {
                ((TextView) binding18.checkBoxTwo).setVisibility(View.VISIBLE);
            }
        } else if (binding18 != null) {
            ((TextView) binding18.checkBoxTwo).setVisibility(View.GONE);
        }


        RobotViewModel viewModel = getViewModel();
        // A requested firmware update starts on the host and closes this dialog, as the optional
        // firmware update dialog does with the same view model.
        Function1<Boolean, Unit> observer = requested -> {
            // When the host is not a BaseActivity, no update is started, but the dialog is still
            // dismissed.
            if (this.getActivity() instanceof BaseActivity) {
                ((BaseActivity) this.getActivity()).doFirmwareUpdate();
            }
            // Dismisses while allowing state loss, so a request that arrives after the state is
            // saved does not throw an IllegalStateException.
            this.dismissAllowingStateLoss();
            return Unit.INSTANCE;
        };


        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not leave a second observer behind.
        viewModel.getFirmwareUpdateRequested().observe(this.getViewLifecycleOwner(), new WrappedReference(observer, (byte) 5));

        getViewModel().getClass();
        int visibility = View.GONE;
        // This row is shown only for a connected, known toy that supports deep sleep or sleep and
        // does not implement the excluded toy interface; in every other case it stays GONE.
        if (RobotManager.INSTANCE.isRobotConnected() && ToyConnectionState.toy != null) {

            Toy toy2 = ToyConnectionState.toy;
            if ((toy2 instanceof HasEnterDeepSleepCommand || toy2 instanceof HasSleepCommand) && !(toy2 instanceof HasBravelioBoltPlusToy)) {
                visibility = View.VISIBLE;
            }
        }

        DialogLayoutBinding binding19 = this.binding;
        if (binding19 != null) {
            ((ConstraintLayout) binding19.subtitleText).setVisibility(visibility);
        }

        DialogLayoutBinding binding20 = this.binding;
        // Kind 4 goes to the view whose row visibility was set just above.
        if (binding20 != null) {
            ((TextView) binding20.headerLayout).setOnClickListener(new RobotOptionsClickListener(this, (byte) 4));
        }


        DialogLayoutBinding binding21 = this.binding;
        if (binding21 != null) {

            TextView textView6 = (TextView) binding21.checkBoxOne;
            // Hidden for the BB-8, BB-9E, R2-D2 and R2-Q5 models.
            int visibility2 = View.GONE;
            getViewModel().getClass();
            // The robot type here is read from RobotManager each time, not from this.robotType.
            if (RobotManager.INSTANCE.getRobotType() != RobotType.BB8) {
                getViewModel().getClass();
                if (RobotManager.INSTANCE.getRobotType() != RobotType.BB9E) {
                    getViewModel().getClass();
                    if (RobotManager.INSTANCE.getRobotType() != RobotType.R2D2) {
                        getViewModel().getClass();
                        if (RobotManager.INSTANCE.getRobotType() != RobotType.R2Q5) {
                            visibility2 = View.VISIBLE;
                        }
                    }
                }
            }

            textView6.setVisibility(visibility2);
        }

        DialogLayoutBinding binding22 = this.binding;
        if (binding22 != null) {
            TextView textView7 = (TextView) binding22.checkBoxOne;
            // The listener is attached even when the view was hidden above, and it takes effect if
            // the view is shown again.
            RobotOptionsClickListener listener6 = new RobotOptionsClickListener(this, (byte) 5);

            textView7.setOnClickListener(listener6);
        }

        RobotType robotType2 = this.robotType;

        String robotName;
        // A null robot type or a null display name both give "", though only a non-null type
        // reaches the volume label below.
        if (robotType2 != null) {
            robotName = robotType2.getDisplayName();
        } else {
            robotName = "";
        }

        if (robotName == null) {
            robotName = "";
        }

        RobotType robotType3 = this.robotType;
        // The volume section is shown, and the slider wired up, only for a connected toy with volume
        // control (HasGetAudioVolumeCommand). Otherwise the section is set to GONE (8), and no volume request is sent.
        if (robotType3 != null && ToyConnectionState.toy instanceof HasGetAudioVolumeCommand) {
            DialogLayoutBinding binding23 = this.binding;
            if (binding23 != null) {
                ((TextView) binding23.statusText).setText(this.getString(R.string.robot_name_volume, robotName));
            }

            DialogLayoutBinding binding24 = this.binding;
            // The listener is set before the volume is requested, so the slider is live by the
            // time any reply moves it.
            if (binding24 != null) {
                ((SliderControl) binding24.toggleSwitch).setValueChangeListener(this);
            }

            // The reported volume moves the slider (on the main thread); setPosition does not count
            // as a user change, so nothing is sent back.
            Function1<Integer, Unit> callback = volume -> {
                // The reply is posted to the main looper because the slider may only be changed on
                // the UI thread.
                new Handler(Looper.getMainLooper()).post(() -> {
                    // The binding is read when the post runs, not when the reply is created, so a
                    // reply that arrives after onDestroyView changes nothing.
                    DialogLayoutBinding current = this.binding;
                    if (current != null) {
                        ((SliderControl) current.toggleSwitch).setPosition(volume);
                    }
                });
                return Unit.INSTANCE;
            };

            Toy robot = ToyConnectionState.toy;
            // ToyUtil adds the response listener before getAudioVolume() is sent, so a reply cannot
            // arrive with no listener in place. Toys without HasGetAudioVolumeCommand get no
            // request.
            if (robot != null) {
                ToyUtil.getSpeakerVolume(robot, callback, null);
            }

            DialogLayoutBinding binding25 = this.binding;
            if (binding25 != null) {
                // This is the section that holds the label and the slider.
                binding25.rootLayout.setVisibility(View.VISIBLE);
            }
        } else {
            DialogLayoutBinding binding25 = this.binding;
            if (binding25 != null) {
                binding25.rootLayout.setVisibility(View.GONE);
            }
        }

        DialogLayoutBinding binding26 = this.binding;
        if (binding26 != null) {
            TextView nameView = (TextView) binding26.contentLayout;
            // The connected toy's name is used when there is one; otherwise the "robot" string
            // resource is shown.
            String path = ToyConnectionState.getToyName();
            if (path == null) {
                path = this.getString(R.string.robot);
                // Null check through getClass() on the resource string.
                path.getClass();
            }

            nameView.setText(path);
        }

        // Starts from the restored or earlier text; with no firmware paths, the row shows this
        // unchanged, for example the saved text after a rotation while disconnected.
        String fwVersions = firmwareVersion;
        DialogLayoutBinding binding27 = this.binding;
        if (binding27 != null) {
            TextView versionView = (TextView) binding27.checkBoxThree;

            // Each getFirmwarePaths call asks RobotManager again and builds a new filtered list,
            // so the list may be built up to six times in this block.
            if (getFirmwarePaths().size() > 1) {
                FirmwareVersion nordicObj = null;
                Iterator itr62 = getFirmwarePaths().iterator();


                while (itr62.hasNext()) {
                    FirmwareVersion firmwareVersion = (FirmwareVersion) itr62.next();

                    // The first version prefers the NORDIC image and falls back to the first entry
                    // of the list.
                    if (firmwareVersion.getPath() == FirmwareUpdatePath.NORDIC_BIN_PATH) {
                        nordicObj = firmwareVersion;
                        break;
                    }
                }
                FirmwareVersion version2 = nordicObj;
                if (version2 == null) {
                    // first() cannot fail here, because this branch needs more than one entry.
                    version2 = (FirmwareVersion) CollectionsKt.first(getFirmwarePaths());
                }
                FirmwareVersion stObj = null;
                Iterator itr63 = getFirmwarePaths().iterator();
                while (itr63.hasNext()) {
                    FirmwareVersion firmwareVersion = (FirmwareVersion) itr63.next();


                    // The second version prefers the ST image and falls back to the last entry.
                    // Example: [V1, BOLT_PLUS_IMAGE] has neither, so the text shows V1 and then
                    // BOLT_PLUS_IMAGE; [ST, NORDIC] gives NORDIC and then ST.
                    if (firmwareVersion.getPath() == FirmwareUpdatePath.ST_BIN_PATH) {
                        stObj = firmwareVersion;
                        break;
                    }
                }

                FirmwareVersion safeSt = stObj;
                if (safeSt == null) {
                    safeSt = (FirmwareVersion) CollectionsKt.last(getFirmwarePaths());
                }

                // BOLT_PLUS and MINI robots show only the first version, even when several paths
                // exist.
                if (this.robotType == RobotType.BOLT_PLUS || this.robotType == RobotType.MINI) {
                    fwVersions = this.getString(R.string.robot_firmware_version, version2.toString());
                } else {
                    fwVersions = this.getString(R.string.robot_firmware_versions_multiple, version2.toString(), safeSt.toString());
                }
                // Stored so that onSaveInstanceState keeps the composed text.
                this.firmwareVersion = fwVersions;
            } else if (getFirmwarePaths().size() == 1) {
                // With exactly one path, the single-version format is used for every robot type.
                fwVersions = this.getString(R.string.robot_firmware_version, ((FirmwareVersion) CollectionsKt.first(getFirmwarePaths())).toString());
                this.firmwareVersion = fwVersions;
            }

            versionView.setText(fwVersions);
        }

        DialogLayoutBinding binding28 = this.binding;
        if (binding28 != null) {

            ImageView imageView2 = (ImageView) binding28.checkBoxFive;

            // The battery icon follows the same power level that onStart uses for the display
            // image; a null level gets the same level-5 icon as the default case.
            RobotPowerLevel type2 = ToyConnectionState.status.getPowerLevel();
            int holder;
            if (type2 == null) {
                holder = R.drawable.ic_battery_level_5;
            } else {
                switch (type2) {
                    case CHARGING:
                        holder = R.drawable.ic_battery_charging;
                        break;
                    case ONE_BAR:
                        holder = R.drawable.ic_battery_level_1;
                        break;
                    case TWO_BAR:
                        holder = R.drawable.ic_battery_level_2;
                        break;
                    case THREE_BAR:
                        holder = R.drawable.ic_battery_level_3;
                        break;
                    case FOUR_BAR:
                        holder = R.drawable.ic_battery_level_4;
                        break;
                    default:
                        holder = R.drawable.ic_battery_level_5;
                        break;
                }
            }

            imageView2.setImageResource(holder);
        }

        DialogLayoutBinding binding29 = this.binding;
        if (binding29 != null) {

            ImageView imageView3 = (ImageView) binding29.checkBoxFour;
            getViewModel().getClass();
            RobotManager robotManager11 = RobotManager.INSTANCE;


            // A switch on an enum throws a NullPointerException if getRobotType returns null, and
            // types not listed get the default icon.
            RobotType type3 = RobotManager.INSTANCE.getRobotType();
            int iconId;
            switch (type3) {
                case BB8:
                    iconId = R.drawable.ic_robots_dark_bb_8;
                    break;
                case BB9E:
                    iconId = R.drawable.ic_robots_dark_bb_9_e;
                    break;
                case BOLT:
                    iconId = R.drawable.ic_robots_dark_bravelio_bolt;
                    break;
                case MINI:
                    iconId = R.drawable.ic_robots_dark_mini;
                    break;
                case OLLIE:
                    iconId = R.drawable.ic_robots_dark_ollie;
                    break;
                case R2D2:
                    iconId = R.drawable.ic_robots_dark_r_2_d_2;
                    break;
                case R2Q5:
                    iconId = R.drawable.ic_robots_dark_r_2_q_5;
                    break;
                case RVR:
                    iconId = R.drawable.ic_robots_dark_rvr;
                    break;
                case BRAVELIO:
                    iconId = R.drawable.ic_robots_dark_sprk;
                    break;
                case BOLT_PLUS:
                    iconId = R.drawable.ic_robots_dark_bravelio_bolt_plus;
                    break;
                default:
                    iconId = R.drawable.ic_robots_dark_bravelio_sprk;
                    break;
            }

            imageView3.setImageResource(iconId);
        }

        DialogLayoutBinding binding30 = this.binding;
        if (binding30 != null) {

            ((StudentDialogFragmentToolbarBinding) binding30.footerLayout).dialogTitle.setText(this.getString(R.string.connection));
        }
    }

    /**
     * Runs once, when the host reaches CREATED, or immediately inside addObserver when the host
     * has already reached it. It removes itself first, so later host events are not delivered to
     * this fragment.
     */
    @Override
    public final void onCreate(LifecycleOwner owner) {
        FragmentActivity host2 = this.getActivity();
        if (host2 != null) {
            Lifecycle lifecycle = host2.getLifecycle();
            if (lifecycle != null) {
                lifecycle.removeObserver(this);
            }
        }

        RobotType type2 = null;
        FragmentActivity hostActivity = this.getActivity();

        // Only a BaseActivity host gives a robot type; any other host leaves robotType null, which
        // hides the volume section in onViewCreated.
        if ((hostActivity instanceof BaseActivity ? (BaseActivity) hostActivity : null) != null) {
            RobotManager robotManager = RobotManager.INSTANCE;
            type2 = RobotManager.INSTANCE.getRobotType();
        }

        this.robotType = type2;
    }
}
