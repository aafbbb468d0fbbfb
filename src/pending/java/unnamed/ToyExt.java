/*
 * Static helpers that drive a connected robot toy by testing which capability interfaces the Toy
 * implements and sending the matching command. A toy without a matching interface is skipped, or a
 * fallback task runs instead. Most LED helpers build a map from per-model LED enum keys to colour
 * values and hand it to setMultipleLeds. That method turns the keys into hardware indexes and
 * sends them in one call, or runs the fallback when no key fits the toy. applyRobotState orders
 * the setup and teardown steps for connect, program start and program stop, and reads and writes
 * shared static state held in ToyConnectionState, RobotManager and PrefsManager. The remaining
 * helpers cover animation frame limits, model lookup, battery queries and the infrared channel
 * mask.
 */
package unnamed;

import com.bravelio.android.convenience.Animation;
import com.bravelio.android.convenience.Frame;
import com.bravelio.android.convenience.HasToyAnimationControl;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.HasToyMultiLedControl;
import com.bravelio.android.convenience.HasToySensorControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.ToyBox;
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPerformLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasSetHeadPositionCommand;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasStopAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.connection.HasForceBleDisconnectCommand;
import com.bravelio.android.convenience.autogen.commands.core.HasGetPowerStateCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasClearDisplayCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasEnableAnimationCompleteAsyncsCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTankNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPauseCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayAudioFileCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasStopAllAudioCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand;
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureCollisionThresholdCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasConfigureSensitivityBasedCollisionDetectionCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableRobotInfraredMessageNotifyCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasListenForRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSetLocatorFlagsCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums;
import com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureLocatorCommand;
import com.bravelio.android.convenience.autogen.commands.bravelio.BravelioEnums;
import com.bravelio.android.convenience.autogen.toys.BB8Toy;
import com.bravelio.android.convenience.autogen.toys.BB9EToy;
import com.bravelio.android.convenience.autogen.toys.HasBB8Toy;
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy;
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy;
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.android.convenience.autogen.toys.OllieToy;
import com.bravelio.android.convenience.autogen.toys.R2D2Toy;
import com.bravelio.android.convenience.autogen.toys.R2Q5Toy;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.BravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.BravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.BravelioRVRToy;
import com.bravelio.android.convenience.autogen.toys.BravelioToy;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.sprk.R;
import com.bravelio.sprk.base.SprkApplication;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import com.bravelio.sprk.robot.RobotType;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import kotlin.collections.ArraysKt;
import kotlin.collections.MapsKt;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.account.AccountManager;

/**
 * Holds only static methods and no fields. Each toy-facing method tests the Toy's interfaces
 * itself, so callers can pass any Toy without checking its model first.
 */
public abstract class ToyExt {
    public static final void setHeading2(Toy toy, int heading) {
        // The getClass() call works as a null check. A null toy throws NullPointerException here,
        // before any logging or dispatch, and the same pattern opens most methods below.
        toy.getClass();
        Timber.d("ToyExt.setHeading");
        // Toys without drive control are skipped silently. The int heading is narrowed to short,
        // so values above 32767 wrap.
        if (toy instanceof HasToyDriveControl) {
            ((HasToyDriveControl) toy).getDriveControl().setHeading((short) heading);
        }
    }

    /**
     * Sends one LED value to the holo projector of R2D2 or R2Q5 toys. Every other toy is left
     * unchanged, and no fallback runs.
     */
    public static final void setHoloProjector(Toy toy, int value) {
        Map map;
        toy.getClass();
        Timber.d("ToyExt.setHoloProjector");
        if (toy instanceof HasR2D2Toy) {
            // Collections.singletonMap autoboxes value to an Integer, which setMultipleLeds later
            // reads through Number.intValue.
            map = Collections.singletonMap(HasR2D2Toy.LEDs.HOLO_PROJECTOR, value);
            map.getClass();
        } else if (toy instanceof HasR2Q5Toy) {
            map = Collections.singletonMap(HasR2Q5Toy.LEDs.HOLO_PROJECTOR, value);
            map.getClass();
        } else {
            // Any toy other than R2D2 or R2Q5 takes this map. The isEmpty check below then skips
            // setMultipleLeds entirely.
            map = EmptyMaps.EMPTY;
        }
        if (!map.isEmpty()) {
            setMultipleLeds(toy, map, null);
        }
    }

    /**
     * Colours the whole compressed-frame LED matrix. Each channel is narrowed to short before
     * sending. turnOffLeds and the BOLT branch of setMainLed both rely on this method.
     */
    public static void setLedMatrixOneColor(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setLEDMatrixOneColour");
        if (toy instanceof HasSetCompressedFramePlayerOneColorCommand) {
            ((HasSetCompressedFramePlayerOneColorCommand) toy).setCompressedFramePlayerOneColor((short) red, (short) green, (short) blue);
        }
    }

    /**
     * Maps an LED name from a program onto the per-model LED setters using three tables: one for
     * RVR, one for BOLT+ and one for every other toy. A null ledName throws NullPointerException
     * in the string switch. RVR and BOLT+ ignore unknown names silently, while the general table
     * logs a warning.
     */
    public static void setLedByName(Toy toy, String ledName, int red, int green, int blue) {
        toy.getClass();
        // RVR is tested before BOLT+. A toy that implemented both interfaces would therefore use
        // the RVR table.
        if (toy instanceof HasBravelioRVRToy) {
            switch (ledName) {
                case "LEFT_HEADLIGHT":
                    setLeftFrontLed(toy, red, green, blue);
                    break;
                case "LEFT_LED":
                    // On RVR, setLeftSideLed forwards to setBatterySideLed, so LEFT_LED lights the
                    // battery-door LEDs. RIGHT_LED reaches the power-button LEDs the same way.
                    setLeftSideLed(toy, red, green, blue);
                    break;
                case "RIGHT_HEADLIGHT":
                    setRightFrontLed(toy, red, green, blue);
                    break;
                case "BACK":
                    setBackLed(toy, red, green, blue);
                    break;
                case "MAIN":
                    setMainLed(toy, red, green, blue, false);
                    break;
                case "FRONT":
                    setFrontLed(toy, red, green, blue);
                    break;
                case "RIGHT_LED":
                    setRightSideLed(toy, red, green, blue);
                    break;
                default:
                    break;
            }
            return;
        }
        // The BOLT+ table returns from each case, so the general table below is never reached for
        // a BOLT+ toy.
        boolean isBoltPlus = toy instanceof HasBravelioBoltPlusToy;
        if (isBoltPlus) {
            // The headlights are both mapped onto the front LED on the BOLT+
            switch (ledName) {
                case "LEFT_LED":
                    // On BOLT+, LEFT_LED colours both the rear-left and front-left LEDs through
                    // setLeftSideLed.
                    setLeftSideLed(toy, red, green, blue);
                    return;
                case "BACK":
                    setBackLed(toy, red, green, blue);
                    return;
                case "MAIN":
                    setMainLed(toy, red, green, blue, false);
                    return;
                case "FRONT":
                case "LEFT_HEADLIGHT":
                case "RIGHT_HEADLIGHT":
                    setFrontLed(toy, red, green, blue);
                    return;
                case "RIGHT_LED":
                    setRightSideLed(toy, red, green, blue);
                    return;
                default:
                    return;
            }
        }
        // General table for toys that are neither RVR nor BOLT+. Here LEFT_HEADLIGHT,
        // RIGHT_HEADLIGHT, LEFT_LED and RIGHT_LED reach setters that act only on RVR or BOLT+, so
        // they change nothing. Only BACK, MAIN and FRONT have an effect.
        switch (ledName) {
            case "LEFT_HEADLIGHT":
                setLeftFrontLed(toy, red, green, blue);
                return;
            case "LEFT_LED":
                setBatterySideLed(toy, red, green, blue);
                return;
            case "RIGHT_HEADLIGHT":
                setRightFrontLed(toy, red, green, blue);
                return;
            case "BACK":
                setBackLed(toy, red, green, blue);
                return;
            case "MAIN":
                // MAIN always passes includeUserLeds as false, so on a Bravelio Mini the user body
                // LEDs keep their colour.
                setMainLed(toy, red, green, blue, false);
                return;
            case "FRONT":
                setFrontLed(toy, red, green, blue);
                return;
            case "RIGHT_LED":
                setPowerSideLed(toy, red, green, blue);
                return;
            default:
                // The warning fires only in this general table. Unknown names on RVR and BOLT+ are
                // dropped without a log line.
                Timber.w("setLed command with unsupported ledValue: " + ledName);
                return;
        }
    }

    /**
     * Sets the rotation of the LED matrix. frameRotationOptions is null-checked even when the toy
     * lacks the command. Program stop calls this with NORMAL.
     */
    public static void setLedMatrixFrameRotation(Toy toy, IoEnums.FrameRotationOptions frameRotationOptions) {
        toy.getClass();
        frameRotationOptions.getClass();
        Timber.d("ToyExt.setLedMatrixFrameRotation");
        if (toy instanceof HasSetCompressedFramePlayerFrameRotationCommand) {
            ((HasSetCompressedFramePlayerFrameRotationCommand) toy).setCompressedFramePlayerFrameRotation(frameRotationOptions);
        }
    }

    /**
     * Colours the left headlight on RVR or the front-left LED on BOLT+, as red, green and blue
     * entries. Other toys get no call at all, not even the fallback task.
     */
    public static final void setLeftFrontLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setLeftFrontLed");
        if (toy instanceof HasBravelioRVRToy) {
            ObjectPair[] pairs = new ObjectPair[3];
            pairs[0] = new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE, Integer.valueOf(blue));
            // The TypedValueSupplier is passed as the fallback. setMultipleLeds runs it only if no
            // key converts to an index for this toy. Each call site in this file passes it a
            // different byte.
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 24));
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            ObjectPair[] pairs = new ObjectPair[3];
            pairs[0] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 17));
        }
    }

    /**
     * Left-side LEDs. RVR forwards to setBatterySideLed. BOLT+ colours rear-left and front-left
     * together, so those six entries share one colour.
     */
    public static final void setLeftSideLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setLeftFrontLed");
        if (toy instanceof HasBravelioRVRToy) {
            setBatterySideLed(toy, red, green, blue);
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            // Six entries hold two LED groups. For red 255, green 0, blue 0, both REAR_LEFT and
            // FRONT_LEFT receive 255, 0, 0 in a single setLeds call.
            ObjectPair[] pairs = new ObjectPair[6];
            pairs[0] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE, Integer.valueOf(blue));
            pairs[3] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED, Integer.valueOf(red));
            pairs[4] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN, Integer.valueOf(green));
            pairs[5] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 19));
        }
    }

    /**
     * Same shape as setHoloProjector, but aimed at the LOGIC_DISPLAYS LED of R2D2 or R2Q5. Other
     * toys get an empty map and no call.
     */
    public static final void setLogicDisplay(Toy toy, int value) {
        Map map;
        toy.getClass();
        Timber.d("ToyExt.setLogicDisplay");
        if (toy instanceof HasR2D2Toy) {
            map = Collections.singletonMap(HasR2D2Toy.LEDs.LOGIC_DISPLAYS, value);
            map.getClass();
        } else if (toy instanceof HasR2Q5Toy) {
            map = Collections.singletonMap(HasR2Q5Toy.LEDs.LOGIC_DISPLAYS, value);
            map.getClass();
        } else {
            map = EmptyMaps.EMPTY;
        }
        if (!map.isEmpty()) {
            setMultipleLeds(toy, map, null);
        }
    }

    /**
     * A BOLT is checked first and always gets its whole matrix set to one colour through
     * setLedMatrixOneColor. Its LED map is never used. includeUserLeds only matters for Bravelio
     * Mini, where it also colours the USER_BODY LEDs. Toys with no branch pass an empty map, so
     * only the LedAction fallback runs.
     */
    public static final void setMainLed(Toy toy, int red, int green, int blue, boolean includeUserLeds) {
        toy.getClass();
        Timber.d("ToyExt.setMainLED");
        // The BOLT test comes before every map branch, so a BOLT never reaches setMultipleLeds or
        // its LedAction fallback here.
        if (toy instanceof HasBravelioBoltToy) {
            setLedMatrixOneColor(toy, red, green, blue);
            return;
        }
        Map leds;
        if (toy instanceof HasR2D2Toy) {
            // R2D2 and R2Q5 colour both the back and front LEDs with the same three values, so the
            // map holds six entries.
            leds = MapsKt.hashMapOf(new ObjectPair(HasR2D2Toy.LEDs.BACK_RED, Integer.valueOf(red)), new ObjectPair(HasR2D2Toy.LEDs.BACK_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2D2Toy.LEDs.BACK_BLUE, Integer.valueOf(blue)), new ObjectPair(HasR2D2Toy.LEDs.FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasR2D2Toy.LEDs.FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2D2Toy.LEDs.FRONT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasR2Q5Toy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasR2Q5Toy.LEDs.BACK_RED, Integer.valueOf(red)), new ObjectPair(HasR2Q5Toy.LEDs.BACK_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2Q5Toy.LEDs.BACK_BLUE, Integer.valueOf(blue)), new ObjectPair(HasR2Q5Toy.LEDs.FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasR2Q5Toy.LEDs.FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2Q5Toy.LEDs.FRONT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBB8Toy) {
            // BB8 toys are given HasBB9EToy keys. setMultipleLeds converts these only when the toy
            // also implements HasBB9EToy. Otherwise no index is produced and the LedAction
            // fallback runs.
            leds = MapsKt.hashMapOf(new ObjectPair(HasBB9EToy.LEDs.BODY_RED, Integer.valueOf(red)), new ObjectPair(HasBB9EToy.LEDs.BODY_GREEN, Integer.valueOf(green)), new ObjectPair(HasBB9EToy.LEDs.BODY_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBB9EToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBB9EToy.LEDs.BODY_RED, Integer.valueOf(red)), new ObjectPair(HasBB9EToy.LEDs.BODY_GREEN, Integer.valueOf(green)), new ObjectPair(HasBB9EToy.LEDs.BODY_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBravelioMiniToy) {
            // With includeUserLeds, the Mini map grows from three entries to six, adding USER_BODY
            // red, green and blue with the same values.
            if (includeUserLeds) {
                leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioMiniToy.LEDs.BODY_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioMiniToy.LEDs.BODY_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioMiniToy.LEDs.BODY_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioMiniToy.LEDs.USER_BODY_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioMiniToy.LEDs.USER_BODY_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioMiniToy.LEDs.USER_BODY_BLUE, Integer.valueOf(blue)));
            } else {
                leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioMiniToy.LEDs.BODY_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioMiniToy.LEDs.BODY_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioMiniToy.LEDs.BODY_BLUE, Integer.valueOf(blue)));
            }
        } else if (toy instanceof HasBravelioRVRToy) {
            // RVR has ten LED groups of three channels each, 30 entries in all: both headlights,
            // both status indicators, both battery-door LEDs, both power-button LEDs and both
            // brakelights.
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            // BOLT+ has six LED groups, 18 entries: rear left, centre and right, and front right,
            // centre and left.
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE, Integer.valueOf(blue)));
        } else {
            leds = EmptyMaps.EMPTY;
        }
        // Unlike setFrontLed and setBackLed, this call is made even with an empty map, so the
        // LedAction fallback gets a chance. That covers toys with no branch and toys whose keys
        // did not convert.
        setMultipleLeds(toy, MapsKt.toMap(leds), new LedAction(toy, red, green, blue, (byte) 0));
    }

    /**
     * Central LED sender. Each entry's key is converted to a hardware index only when the key's
     * enum class matches an interface the toy implements. Keys that do not match are dropped
     * without notice. This lets callers such as setBackLedBrightness put keys for every model into
     * one map. The task is a fallback that runs when no index is produced, and it may be null.
     */
    public static final void setMultipleLeds(Toy toy, Map map, Function0 task) {
        toy.getClass();
        Timber.d("ToyExt.setMultipleLEDs");
        // A toy without multi-LED control skips all conversion and goes straight to the fallback
        // below, whatever the map holds.
        if (toy instanceof HasToyMultiLedControl) {
            // Hashtable accepts no null keys or values. The boxed index and boxed short value are
            // never null, but a null map value fails earlier, at the Number cast.
            Hashtable hashtable = new Hashtable<>();
            Set<Map.Entry> entrySet = map.entrySet();
            for (Map.Entry entry : entrySet) {
                Object key = entry.getKey();
                // The value is read as int and narrowed to short. For example 300 stays 300, while
                // 70000 wraps to 4464.
                short value = (short) ((Number) entry.getValue()).intValue();
                // The checks run in a fixed order and each ends with continue, so a key is
                // converted at most once. If two keys give the same index, Hashtable.put keeps
                // whichever came later in iteration.
                if (toy instanceof HasR2Q5Toy && key instanceof HasR2Q5Toy.LEDs) {
                    hashtable.put(((HasR2Q5Toy.LEDs) key).getIndex(), value);
                    continue;
                }
                if (toy instanceof HasR2D2Toy && key instanceof HasR2D2Toy.LEDs) {
                    hashtable.put(((HasR2D2Toy.LEDs) key).getIndex(), value);
                    continue;
                }
                if (toy instanceof HasBB9EToy && key instanceof HasBB9EToy.LEDs) {
                    hashtable.put(((HasBB9EToy.LEDs) key).getIndex(), value);
                    continue;
                }
                if (toy instanceof HasBravelioMiniToy && key instanceof HasBravelioMiniToy.LEDs) {
                    hashtable.put(((HasBravelioMiniToy.LEDs) key).getIndex(), value);
                    continue;
                }
                if (toy instanceof HasBravelioBoltToy && key instanceof HasBravelioBoltToy.LEDs) {
                    hashtable.put(((HasBravelioBoltToy.LEDs) key).getIndex(), value);
                    continue;
                }
                if (toy instanceof HasBravelioBoltPlusToy && key instanceof HasBravelioBoltPlusToy.LEDs) {
                    hashtable.put(((HasBravelioBoltPlusToy.LEDs) key).getIndex(), value);
                    continue;
                }
                if (toy instanceof HasBravelioRVRToy && key instanceof HasBravelioRVRToy.LEDs) {
                    hashtable.put(((HasBravelioRVRToy.LEDs) key).getIndex(), value);
                }
            }
            // Every converted entry is sent in a single setLeds call. The fallback runs only when
            // this table is empty.
            if (!hashtable.isEmpty()) {
                ((HasToyMultiLedControl) toy).getMultiLedControl().setLeds(hashtable);
                return;
            }
            if (task != null) {
                task.invoke();
                return;
            }
            return;
        }
        // This fallback is for toys without HasToyMultiLedControl. Here the task runs even when
        // the map was not empty.
        if (task != null) {
            task.invoke();
        }
    }

    /**
     * Colours the front and rear power-button LEDs, on RVR only. setLedByName reaches it for
     * RIGHT_LED on other toys, where it does nothing.
     */
    public static final void setPowerSideLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setPowerSideLed");
        if (toy instanceof HasBravelioRVRToy) {
            ObjectPair[] pairs = new ObjectPair[6];
            pairs[0] = new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE, Integer.valueOf(blue));
            pairs[3] = new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED, Integer.valueOf(red));
            pairs[4] = new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN, Integer.valueOf(green));
            pairs[5] = new ObjectPair(HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 20));
        }
    }

    /**
     * Drives the left and right motors, each with its own direction mode and speed. Normalized
     * tank drive is tried first. Other drive-capable toys receive the raw values unchanged.
     */
    public static final void driveRawMotors(Toy toy, HasDriveControl.rawMotorModes leftMode, int leftSpeed, HasDriveControl.rawMotorModes rightMode, int rightSpeed) {
        toy.getClass();
        leftMode.getClass();
        rightMode.getClass();
        if (toy instanceof HasDriveTankNormalizedCommand) {
            // Tank drive takes signed speeds at half the raw motor scale
            byte leftValue = (byte) (int) (leftSpeed * 0.5);
            byte rightValue = 127;
            if (leftValue > 127) {
                leftValue = 127;
            }
            HasDriveControl.rawMotorModes reverse = HasDriveControl.rawMotorModes.REVERSE;
            // Only the REVERSE mode changes the value, to a negative one. Any other mode is sent
            // as a positive speed.
            if (leftMode == reverse) {
                leftValue = (byte) -leftValue;
            }
            byte scaledRight = (byte) (int) (rightSpeed * 0.5);
            if (scaledRight <= 127) {
                rightValue = scaledRight;
            }
            // The right side gets the same sign rule as the left, applied after its scaled value
            // is chosen.
            byte signedRight = rightMode == reverse ? (byte) -rightValue : rightValue;
            ((HasDriveTankNormalizedCommand) toy).driveTankNormalized(leftValue, signedRight);
            return;
        }
        if (toy instanceof HasToyDriveControl) {
            ((HasToyDriveControl) toy).getDriveControl().setRawMotors(leftMode, (short) leftSpeed, rightMode, (short) rightSpeed);
        }
    }

    /**
     * Colours the right headlight on RVR or the front-right LED on BOLT+. Together with
     * setLeftFrontLed it lets the two front sides be set apart.
     */
    public static final void setRightFrontLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setRightFrontLed");
        if (toy instanceof HasBravelioRVRToy) {
            ObjectPair[] pairs = new ObjectPair[3];
            pairs[0] = new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 21));
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            ObjectPair[] pairs = new ObjectPair[3];
            pairs[0] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 22));
        }
    }

    /**
     * Right-side LEDs. RVR forwards to setPowerSideLed. BOLT+ colours rear-right and front-right
     * together, matching setLeftSideLed's left-side pairing.
     */
    public static final void setRightSideLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setRightFrontLed");
        if (toy instanceof HasBravelioRVRToy) {
            setPowerSideLed(toy, red, green, blue);
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            ObjectPair[] pairs = new ObjectPair[6];
            pairs[0] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE, Integer.valueOf(blue));
            pairs[3] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED, Integer.valueOf(red));
            pairs[4] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN, Integer.valueOf(green));
            pairs[5] = new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 18));
        }
    }

    /**
     * Applies the toy setup tied to a lifecycle event. Each case ends by setting the toy's
     * command-queue flag: true after connect and after stop, false at program start. A null
     * lifecycleEvent throws at the getClass check before the switch.
     */
    public static final void applyRobotState(Toy toy, LifecycleEvent lifecycleEvent, RobotManager robotManager) {
        toy.getClass();
        lifecycleEvent.getClass();
        Timber.d("ToyExt.setRobotState");
        switch (lifecycleEvent) {
            case ON_CONNECT: {
                PrefsManager prefsManager = PrefsManager.INSTANCE;
                ToyConnectionState toyConnectionState = ToyConnectionState.instance;
                RobotType robotType = ToyConnectionState.getToyState();
                // Robot colours are applied twice on connect, both times for the stored toy state:
                // first with a ColourCallbackAdapter, then with an IdleLedFunction. The second
                // call matches the one program stop makes.
                ColourCallbackAdapter colourCallbackAdapter = new ColourCallbackAdapter((byte) 1);
                robotType.getClass();
                PrefsManager.applyRobotColours(robotType, true, colourCallbackAdapter);
                RobotManager robotManagerInstance = RobotManager.instance;
                RobotType idleRobotType = ToyConnectionState.getToyState();
                IdleLedFunction idleLedFunction = new IdleLedFunction(true);
                idleRobotType.getClass();
                PrefsManager.applyRobotColours(idleRobotType, true, idleLedFunction);
                // The head is centred and the legs set to THREE_LEGS. Toys without these commands
                // are skipped, so the same sequence is harmless on other models.
                RobotManager.startBoltPlusQuery();
                setHeadPosition2(toy, 0);
                AnimatronicEnums.R2LegActions r2LegActions = AnimatronicEnums.R2LegActions.THREE_LEGS;
                r2LegActions.getClass();
                if (toy instanceof HasPerformLegActionCommand) {
                    ((HasPerformLegActionCommand) toy).performLegAction(r2LegActions);
                }
                SprkApplication sprkApplication = SprkApplication.instance;
                SprkApplication application = SprkApplication.getInstance();
                // Builds the callback that CleverAuthUtils.launchSignIn receives, around the
                // application instance from SprkApplication.getInstance().
                SwitchInvoker switchInvoker = new SwitchInvoker(application, new ProgramDbTask((byte) 19), (byte) 25);
                AccountManager.companion.getClass();
                CleverAuthUtils.launchSignIn(application, switchInvoker);
                // Locator flags are cleared to 0 on every connect, before collision detection is
                // set up.
                if (toy instanceof HasSetLocatorFlagsCommand) {
                    ((HasSetLocatorFlagsCommand) toy).setLocatorFlags((short) 0);
                }

                // getToyModel returns SPRK_PLUS or SPRK only through the name lookup at its end,
                // because none of its class checks return those values. Most toys therefore get
                // the default threshold and speed.
                RobotType toyModel = getToyModel(toy);
                int collisionThreshold;
                // Example: an SPRK toy gets threshold 80 and speed 0, SPRK_PLUS gets 70 and 0, and
                // any other model gets 90 and 130. Each pair is sent twice, once for x and once
                // for y.
                switch (toyModel) {
                    case SPRK_PLUS:
                        collisionThreshold = 70;
                        break;
                    case SPRK:
                        collisionThreshold = 80;
                        break;
                    default:
                        collisionThreshold = 90;
                        break;
                }
                int collisionSpeed;
                switch (toyModel) {
                    case SPRK_PLUS:
                    case SPRK:
                        collisionSpeed = 0;
                        break;
                    default:
                        collisionSpeed = 130;
                        break;
                }
                // The first supported interface wins. Sensor-set collision detection comes first,
                // then the bravelio-set variant. Last is the sensitivity-based form, which ignores
                // the thresholds above and always uses VERY_HIGH and 250.
                if (toy instanceof HasConfigureCollisionDetectionCommand) {
                    ((HasConfigureCollisionDetectionCommand) toy).configureCollisionDetection(SensorEnums.CollisionDetectionMethods.ACCELEROMETER_BASED_DETECTION, (short) collisionThreshold, (short) collisionSpeed, (short) collisionThreshold, (short) collisionSpeed, (short) 1);
                } else if (toy instanceof com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureCollisionDetectionCommand) {
                    ((com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureCollisionDetectionCommand) toy).configureCollisionDetection(BravelioEnums.CollisionDetectionMethods.DEFAULT, (short) collisionThreshold, (short) collisionSpeed, (short) collisionThreshold, (short) collisionSpeed, (short) 1);
                } else if (toy instanceof HasConfigureSensitivityBasedCollisionDetectionCommand) {
                    ((HasConfigureSensitivityBasedCollisionDetectionCommand) toy).configureSensitivityBasedCollisionDetection(SensorEnums.SensitivityBasedCollisionDetectionMethods.ACCELEROMETER_BASED_DETECTION, SensorEnums.SensitivityLevels.VERY_HIGH, 250);
                }
                // A second, separate setting: the model's sensitivity level and threshold from
                // RobotType. The level is sent as its enum ordinal narrowed to short, on toys that
                // have the threshold command.
                SensorEnums.SensitivityLevels sensitivityLevel = getToyModel(toy).getSensitivityLevel();
                short thresholdValue = getToyModel(toy).getThreshold();
                sensitivityLevel.getClass();
                Timber.d("ToyExt.configureCollisionDetectionThreshold sensitivityLevelIndex: " + (short) sensitivityLevel.ordinal() + " thresholdValue: " + thresholdValue);
                if (toy instanceof HasConfigureCollisionThresholdCommand) {
                    ((HasConfigureCollisionThresholdCommand) toy).configureCollisionThreshold((short) sensitivityLevel.ordinal(), thresholdValue);
                }
                // The sensor streaming interval is set to 150 and the count to 0 on every
                // sensor-capable toy.
                if (toy instanceof HasToySensorControl) {
                    HasToySensorControl hasToySensorControl = (HasToySensorControl) toy;
                    hasToySensorControl.getSensorControl().setInterval(150);
                    hasToySensorControl.getSensorControl().setCount((short) 0);
                }
                toy.setCommandQueue(true);
                return;
            }
            case ON_PROGRAM_START: {
                // Program start works on the toy stored in ToyConnectionState, not the toy
                // argument, for clearing the display and turning on animation-complete asyncs.
                // Either step is skipped when no toy is stored.
                Toy connectedToy = ToyConnectionState.toy;
                if (connectedToy != null) {
                    clearDisplay2(connectedToy);
                }
                RobotManager.setDriveControlActive(true);
                Toy asyncsToy = ToyConnectionState.toy;
                if (asyncsToy != null) {
                    setAnimationCompleteAsyncs(asyncsToy, true);
                }
                // RVR toys also turn on RVR mode in RobotManager and reset their heading, which
                // also zeroes ToyConnectionState.retryCount.
                if (toy instanceof HasBravelioRVRToy) {
                    RobotManager.setRvrMode(true);
                    resetHeading2(toy);
                }
                // Only one locator reset is sent. configureLocator with all zeros is preferred,
                // and resetLocatorXAndY is used only when that command is missing.
                if (toy instanceof HasConfigureLocatorCommand) {
                    ((HasConfigureLocatorCommand) toy).configureLocator((short) 0, (short) 0, (short) 0, (short) 0);
                } else if (toy instanceof HasResetLocatorXAndYCommand) {
                    ((HasResetLocatorXAndYCommand) toy).resetLocatorXAndY();
                }
                toy.setCommandQueue(false);
                return;
            }
            case ON_PROGRAM_STOP: {
                // Teardown order: stop driving first, then turn off animation-complete asyncs on
                // the stored toy, then stop all infrared modes.
                stopRolling(toy, 0, false);
                Toy connectedToy = ToyConnectionState.toy;
                if (connectedToy != null) {
                    setAnimationCompleteAsyncs(connectedToy, false);
                }
                stopInfraredBroadcasting(toy);
                stopInfraredFollowing(toy);
                stopInfraredEvading(toy);
                // All eight channels with duration 0 are passed. Toys with only the notify command
                // instead get infrared notifications turned on.
                listenForInfraredMessages(toy, getInfraredChannels(), 0L);
                // stopLedMatrixAnimation already releases the robot sound player. The release
                // below runs again after audio has been stopped.
                stopLedMatrixAnimation(toy);
                if (toy instanceof HasStopAllAudioCommand) {
                    ((HasStopAllAudioCommand) toy).stopAllAudio();
                }
                SpeechAndSoundPlayer.INSTANCE.releaseRobotPlayer();
                setHeadPosition2(toy, 0);
                AnimatronicEnums.R2LegActions r2LegActions = AnimatronicEnums.R2LegActions.THREE_LEGS;
                r2LegActions.getClass();
                if (toy instanceof HasPerformLegActionCommand) {
                    ((HasPerformLegActionCommand) toy).performLegAction(r2LegActions);
                }
                // The matrix is reset, its rotation returned to NORMAL, and its global animation
                // settings overridden with 0 and no fade. This leaves the matrix in a known state
                // for the next program.
                resetLedMatrix(toy);
                setLedMatrixFrameRotation(toy, IoEnums.FrameRotationOptions.NORMAL);
                overrideMatrixAnimationSettings(toy, 0, IoEnums.FadeOverrideOptions.NONE);
                RobotManager.setRvrMode(false);
                PrefsManager prefsManager = PrefsManager.INSTANCE;
                RobotType idleRobotType = ToyConnectionState.getToyState();
                IdleLedFunction idleLedFunction = new IdleLedFunction(true);
                idleRobotType.getClass();
                PrefsManager.applyRobotColours(idleRobotType, true, idleLedFunction);
                RobotManager.startBoltPlusQuery();
                // Stabilization after stop depends on the model: BOLT+ turns it off, RVR is left
                // as it is, and every other toy turns it on.
                if ((toy instanceof HasBravelioRVRToy) || (toy instanceof HasBravelioBoltPlusToy)) {
                    if (toy instanceof HasBravelioBoltPlusToy) {
                        setStabilization2(toy, false);
                    }
                } else {
                    setStabilization2(toy, true);
                }
                toy.setCommandQueue(true);
                return;
            }
            default:
                // Events other than connect, program start and program stop go to
                // TypedFactory.throwAbstract() and never reach the toy.
                TypedFactory.throwAbstract();
                return;
        }
    }

    /**
     * Turns drive stabilization on or off. Program stop calls this with a value chosen by toy
     * model.
     */
    public static final void setStabilization2(Toy toy, boolean enabled) {
        toy.getClass();
        Timber.d("ToyExt.setStabilization enabled: " + enabled);
        if (toy instanceof HasToyDriveControl) {
            ((HasToyDriveControl) toy).getDriveControl().setStabilization(enabled);
        }
    }

    /**
     * Stops matrix animation. Resetting the compressed-frame player is preferred, and
     * stopAnimation is used only when that command is missing. The robot sound player is released
     * even when the toy has neither command.
     */
    public static final void stopLedMatrixAnimation(Toy toy) {
        toy.getClass();
        if (toy instanceof HasResetCompressedFramePlayerAnimationCommand) {
            ((HasResetCompressedFramePlayerAnimationCommand) toy).resetCompressedFramePlayerAnimation();
        } else if (toy instanceof HasStopAnimationCommand) {
            ((HasStopAnimationCommand) toy).stopAnimation();
        }
        SpeechAndSoundPlayer.INSTANCE.releaseRobotPlayer();
    }

    /**
     * Ends robot-to-robot infrared broadcasting on toys that support it. Program stop calls this
     * together with the following and evading stops.
     */
    public static void stopInfraredBroadcasting(Toy toy) {
        toy.getClass();
        Timber.d("INFRARED: stopRobotToRobotInfraredBroadcasting");
        if (toy instanceof HasStopRobotToRobotInfraredBroadcastingCommand) {
            ((HasStopRobotToRobotInfraredBroadcastingCommand) toy).stopRobotToRobotInfraredBroadcasting();
        }
    }

    /**
     * Ends infrared evading on toys that support it. Other toys are skipped without a log line.
     */
    public static void stopInfraredEvading(Toy toy) {
        toy.getClass();
        Timber.d("INFRARED: stopRobotToRobotInfraredEvading");
        if (toy instanceof HasStopRobotToRobotInfraredEvadingCommand) {
            ((HasStopRobotToRobotInfraredEvadingCommand) toy).stopRobotToRobotInfraredEvading();
        }
    }

    /**
     * Ends infrared following on toys that support it. Other toys are skipped.
     */
    public static void stopInfraredFollowing(Toy toy) {
        toy.getClass();
        Timber.d("INFRARED: stopRobotToRobotInfraredFollowing");
        if (toy instanceof HasStopRobotToRobotInfraredFollowingCommand) {
            ((HasStopRobotToRobotInfraredFollowingCommand) toy).stopRobotToRobotInfraredFollowing();
        }
    }

    /**
     * Sets every LED of the toy's model to 0 in a single setLeds call, then blacks out the LED
     * matrix. For each model the map is built from all of its LED enum constants, minus any that
     * are excluded.
     */
    public static final void turnOffLeds(Toy toy) {
        toy.getClass();
        // One boxed zero is shared by all entries. setMultipleLeds reads it through
        // Number.intValue.
        Integer off = 0;
        Timber.d("ToyExt.turnOffLEDs");
        Map map;
        // The model checks run in a fixed order, and the first match decides which LED set is
        // cleared. BB8 toys that do not implement HasBB9EToy fall to the empty map, so the
        // fallback task runs for them.
        if (toy instanceof HasR2D2Toy) {
            Iterable leds = (Iterable) ArraysKt.asIterable(HasR2D2Toy.LEDs.values());
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(leds));
            // The capacity from Maps.mapCapacity has a floor of 16, the default LinkedHashMap
            // size.
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : leds) {
                map.put(led, off);
            }
        } else if (toy instanceof HasR2Q5Toy) {
            Iterable leds = (Iterable) ArraysKt.asIterable(HasR2Q5Toy.LEDs.values());
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(leds));
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : leds) {
                map.put(led, off);
            }
        } else if (toy instanceof HasBB9EToy) {
            Iterable leds = (Iterable) ArraysKt.asIterable(HasBB9EToy.LEDs.values());
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(leds));
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : leds) {
                map.put(led, off);
            }
        } else if (toy instanceof HasBravelioBoltToy) {
            Iterable leds = (Iterable) ArraysKt.asIterable(HasBravelioBoltToy.LEDs.values());
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(leds));
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : leds) {
                map.put(led, off);
            }
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            Iterable leds = (Iterable) ArraysKt.asIterable(HasBravelioBoltPlusToy.LEDs.values());
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(leds));
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : leds) {
                map.put(led, off);
            }
        } else if (toy instanceof HasBravelioRVRToy) {
            // Every LED except the first UNDERCARRIAGE_WHITE entry
            Iterable leds = (Iterable) ArraysKt.asIterable(HasBravelioRVRToy.LEDs.values());
            HasBravelioRVRToy.LEDs undercarriage = HasBravelioRVRToy.LEDs.UNDERCARRIAGE_WHITE;
            ArrayList kept = new ArrayList<>(IterableSizes.collectionSizeOrDefault(leds));
            boolean skipped = false;
            for (Object led : leds) {
                boolean keep = true;
                // Enum constants are unique, so the skipped flag removes just the one
                // UNDERCARRIAGE_WHITE constant and keeps every other RVR LED.
                if (!skipped && Intrinsics.areEqual(led, undercarriage)) {
                    skipped = true;
                    keep = false;
                }
                if (keep) {
                    kept.add(led);
                }
            }
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(kept));
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : kept) {
                map.put(led, off);
            }
        } else if (toy instanceof HasBravelioMiniToy) {
            // Every LED except the user body LEDs
            Iterable leds = (Iterable) ArraysKt.asIterable(HasBravelioMiniToy.LEDs.values());
            Iterable userLeds = (Iterable) ArraysKt.asList(new HasBravelioMiniToy.LEDs[]{HasBravelioMiniToy.LEDs.USER_BODY_RED, HasBravelioMiniToy.LEDs.USER_BODY_GREEN, HasBravelioMiniToy.LEDs.USER_BODY_BLUE});
            // ArraysKt.asList returns a List, which is already a Collection, so the toList
            // conversion is not used here.
            Collection excluded = (Collection) (!(userLeds instanceof Collection) ? IterableLists.toList(userLeds) : userLeds);
            List remaining;
            // The excluded list always holds three entries, so the filtering branch runs. It keeps
            // every Mini LED except USER_BODY red, green and blue.
            if (excluded.isEmpty()) {
                remaining = IterableLists.toList(leds);
            } else {
                ArrayList filtered = new ArrayList<>();
                for (Object led : leds) {
                    if (!excluded.contains(led)) {
                        filtered.add(led);
                    }
                }
                remaining = filtered;
            }
            Iterable remainingLeds = (Iterable) remaining;
            int capacity = Maps.mapCapacity(IterableSizes.collectionSizeOrDefault(remainingLeds));
            map = new LinkedHashMap<>(capacity >= 16 ? capacity : 16);
            for (Object led : remainingLeds) {
                map.put(led, off);
            }
        } else {
            map = EmptyMaps.EMPTY;
        }
        // The ViewModelCreator runs only when no key converts for this toy or the toy lacks
        // multi-LED control.
        setMultipleLeds(toy, map, new ViewModelCreator(toy, (byte) 5));
        // This runs after the LED map, on every toy. It acts only on toys with the one-colour
        // matrix command.
        setLedMatrixOneColor(toy, 0, 0, 0);
    }

    /**
     * Clears the toy's display if the command exists. Program start calls this on the stored
     * connected toy.
     */
    public static void clearDisplay2(Toy toy) {
        toy.getClass();
        Timber.d("ToyExt.clearDisplay");
        if (toy instanceof HasClearDisplayCommand) {
            ((HasClearDisplayCommand) toy).clearDisplay();
        }
    }

    /**
     * Asks a toy that supports it to drop its BLE connection. Otherwise the task runs at once, so
     * task must not be null on that path. toyBox is not read.
     */
    public static final void forceBleDisconnect2(Toy toy, ToyBox toyBox, Function0 task) {
        toy.getClass();
        Timber.d("ToyExt.forceBleDisconnect");
        if (toy instanceof HasForceBleDisconnectCommand) {
            ((HasForceBleDisconnectCommand) toy).forceBleDisconnect();
        } else {
            task.invoke();
        }
    }

    /**
     * Sends battery queries, preferring one combined power-state request. These calls only issue
     * requests and return nothing here.
     */
    public static final void getBatteryInfo(Toy toy, ServiceFactory serviceFactory) {
        toy.getClass();
        Timber.d("ToyExt.getBatteryInfo");
        if (toy instanceof HasGetPowerStateCommand) {
            ((HasGetPowerStateCommand) toy).getPowerState();
        } else if (toy instanceof HasGetBatteryVoltageCommand) {
            // Toys with battery voltage first get one state query, charger state or else battery
            // state, then the voltage request itself.
            if (toy instanceof HasGetChargerStateCommand) {
                ((HasGetChargerStateCommand) toy).getChargerState();
            } else if (toy instanceof HasGetBatteryStateCommand) {
                ((HasGetBatteryStateCommand) toy).getBatteryState();
            }
            ((HasGetBatteryVoltageCommand) toy).getBatteryVoltage();
        } else if (toy instanceof HasGetBatteryPercentageCommand) {
            // Percentage-capable toys first ask for voltage state when they can, then for the
            // percentage.
            if (toy instanceof HasGetBatteryVoltageStateCommand) {
                ((HasGetBatteryVoltageStateCommand) toy).getBatteryVoltageState();
            }
            ((HasGetBatteryPercentageCommand) toy).getBatteryPercentage();
        } else if (serviceFactory != null) {
            serviceFactory.create();
        }
    }

    /**
     * Returns a limit message for a list of animations, or null when both limits hold. The
     * defaults are 1000 frames in total and 600 per animation. Config values replace them only
     * when AppVersionHelper reports config as available and a manager is set.
     */
    public static final String buildFrameLimitMessage(List animations, SprkApplication sprkApplication) {
        int totalFrameLimit = 1000;
        if (AppVersionHelper.configAvailable) {
            ConfigResponse totalConfig = AppVersionHelper.configManager;
            if (totalConfig != null) {
                totalFrameLimit = totalConfig.getTotalFrameLimit();
            }
        }
        ConfigResponse frameConfig;
        int animationFrameLimit;
        if (AppVersionHelper.configAvailable && (frameConfig = AppVersionHelper.configManager) != null) {
            animationFrameLimit = frameConfig.getAnimationFrameLimit();
        } else {
            animationFrameLimit = 600;
        }
        int largestAnimationFrames = 0;
        int totalFrames = 0;
        // The total counts frames across all animations. For example, animations of 400 and 700
        // frames give 1100.
        for (Animation item : (Iterable<Animation>) animations) {
            totalFrames += item.getFrames().size();
        }
        Iterator iterator = animations.iterator();
        Object largest;
        // Finds the animation with the most frames. Because the comparison is strict, the first of
        // equal maxima is kept. An empty list leaves largest null, so largestAnimationFrames stays
        // 0.
        if (!iterator.hasNext()) {
            largest = null;
        } else {
            largest = iterator.next();
            if (iterator.hasNext()) {
                int maxSize = ((Animation) largest).getFrames().size();
                do {
                    Object next = iterator.next();
                    int size = ((Animation) next).getFrames().size();
                    if (maxSize < size) {
                        largest = next;
                        maxSize = size;
                    }
                } while (iterator.hasNext());
            }
        }
        Animation animation = (Animation) largest;
        if (animation != null) {
            List<Frame> frames = animation.getFrames();
            if (frames != null) {
                largestAnimationFrames = frames.size();
            }
        }
        // Example: totals of 1100 and a largest of 700 exceed both defaults, so the combined
        // message is chosen. With 500 and 300 frames, the total is 800 and the largest 500, so the
        // result is null.
        if (totalFrames > totalFrameLimit) {
            if (largestAnimationFrames > animationFrameLimit) {
                // Each message names the BOLT model, whatever toy it is for, and fills in the
                // limits that apply.
                return sprkApplication.getString(R.string.you_have_reached_robots_max_both_cases, RobotType.BOLT.getDisplayName(), Integer.valueOf(animationFrameLimit), Integer.valueOf(totalFrameLimit));
            }
            return sprkApplication.getString(R.string.you_have_reached_robots_max_total_frames, RobotType.BOLT.getDisplayName(), Integer.valueOf(totalFrameLimit));
        } else if (largestAnimationFrames > animationFrameLimit) {
            return sprkApplication.getString(R.string.you_have_reached_robots_max_frames_per_animation, RobotType.BOLT.getDisplayName(), Integer.valueOf(animationFrameLimit));
        } else {
            return null;
        }
    }

    /**
     * The infrared channel list 0 to 7, built anew on each call. listenForInfraredMessages uses
     * its first element as the base for its bit positions.
     */
    public static final List getInfraredChannels() {
        return ArraysKt.asList(new Integer[]{0, 1, 2, 3, 4, 5, 6, 7});
    }

    /**
     * Returns the PRIMARY processor index for BOLT, BOLT+ or RVR, and 255 for any other toy.
     */
    public static final int getPrimaryProcessorIndex(Toy toy) {
        toy.getClass();
        if (toy instanceof HasBravelioBoltToy) {
            return HasBravelioBoltToy.Processors.PRIMARY.getIndex();
        }
        if (toy instanceof HasBravelioBoltPlusToy) {
            return HasBravelioBoltPlusToy.Processors.PRIMARY.getIndex();
        }
        if (toy instanceof HasBravelioRVRToy) {
            return HasBravelioRVRToy.Processors.PRIMARY.getIndex();
        }
        return 0xFF;
    }

    /**
     * Maps a toy to its RobotType by concrete class, and the first match wins. A toy that matches
     * no class is looked up by its name. A null name throws at the getClass check.
     */
    public static final RobotType getToyModel(Toy toy) {
        toy.getClass();
        if (toy instanceof BravelioToy) {
            return RobotType.BRAVELIO;
        }
        if (toy instanceof OllieToy) {
            return RobotType.OLLIE;
        }
        if (toy instanceof BB8Toy) {
            return RobotType.BB8;
        }
        if (toy instanceof BB9EToy) {
            return RobotType.BB9E;
        }
        if (toy instanceof BravelioMiniToy) {
            return RobotType.MINI;
        }
        if (toy instanceof R2Q5Toy) {
            return RobotType.R2Q5;
        }
        if (toy instanceof R2D2Toy) {
            return RobotType.R2D2;
        }
        if (toy instanceof BravelioBoltToy) {
            return RobotType.BOLT;
        }
        if (toy instanceof BravelioRVRToy) {
            return RobotType.RVR;
        }
        if (toy instanceof BravelioBoltPlusToy) {
            return RobotType.BOLT_PLUS;
        }
        RobotImageMapper robotImageMapper = RobotType.companion;
        String name = toy.getName();
        name.getClass();
        robotImageMapper.getClass();
        return RobotImageMapper.fromToyName(name);
    }

    /**
     * True only when getState() returns exactly 2. Every other state counts as not connected.
     */
    public static final boolean isToyConnected(Toy toy) {
        toy.getClass();
        if (toy.getState() == 2) {
            return true;
        }
        return false;
    }

    /**
     * Turns animation-complete async notifications on or off. Program start turns them on and
     * program stop turns them off, each time on the stored connected toy.
     */
    public static void setAnimationCompleteAsyncs(Toy toy, boolean enabled) {
        toy.getClass();
        if (toy instanceof HasEnableAnimationCompleteAsyncsCommand) {
            ((HasEnableAnimationCompleteAsyncsCommand) toy).enableAnimationCompleteAsyncs(enabled);
        }
    }

    /**
     * Builds a channel bitmask and starts listening for robot-to-robot infrared messages for the
     * given duration. Toys with only the notify command have notifications turned on, and channels
     * and duration are ignored.
     */
    public static void listenForInfraredMessages(Toy toy, List channels, long duration) {
        toy.getClass();
        int channelMask = 0;
        Timber.d("INFRARED: listenForRobotToRobotInfraredMessage");
        if (toy instanceof HasListenForRobotToRobotInfraredMessageCommand) {
            // Bits are counted from the first channel in getInfraredChannels, which is 0, so
            // channel n sets bit n.
            int firstChannel = ((Number) getInfraredChannels().get(0)).intValue();
            for (Number number : (List<Number>) channels) {
                // Example: channels 0 to 7 give mask 255, and channels 1 and 3 give 2 | 8 = 10. A
                // repeated channel sets the same bit again, so it changes nothing.
                channelMask |= 1 << number.intValue() - firstChannel;
            }
            ((HasListenForRobotToRobotInfraredMessageCommand) toy).listenForRobotToRobotInfraredMessage((short) channelMask, duration);
        } else if (toy instanceof HasEnableRobotInfraredMessageNotifyCommand) {
            ((HasEnableRobotInfraredMessageNotifyCommand) toy).enableRobotInfraredMessageNotify(true);
        }
    }

    /**
     * Overrides the matrix player's global animation settings with a value and a fade option.
     * Program stop resets them with 0 and NONE.
     */
    public static void overrideMatrixAnimationSettings(Toy toy, int value, IoEnums.FadeOverrideOptions fadeOverrideOptions) {
        toy.getClass();
        fadeOverrideOptions.getClass();
        Timber.d("ToyExt.overrideMatrixAnimationGlobalSettings");
        if (toy instanceof HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand) {
            ((HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand) toy).overrideCompressedFramePlayerAnimationGlobalSettings((short) value, fadeOverrideOptions);
        }
    }

    /**
     * Pauses the compressed-frame matrix animation where supported. It neither resets nor stops
     * it.
     */
    public static void pauseLedMatrix(Toy toy) {
        toy.getClass();
        Timber.d("ToyExt.pauseLedMatrix");
        if (toy instanceof HasPauseCompressedFramePlayerAnimationCommand) {
            ((HasPauseCompressedFramePlayerAnimationCommand) toy).pauseCompressedFramePlayerAnimation();
        }
    }

    /**
     * Animation-control toys get animationData parsed as a JSON Animation, checked against the
     * frame limits, and saved. Toys with only the play command get animationData parsed as an
     * integer id, and a non-numeric string throws NumberFormatException.
     */
    public static final void playAnimationByName(Toy toy, String animationData, RobotManager robotManager) {
        toy.getClass();
        robotManager.getClass();
        if (toy instanceof HasToyAnimationControl) {
            int index = 0;
            Animation animation = (Animation) Util.buildGson().readValue(animationData, new AnimationTypeToken().getType());
            // A parse that yields null ends the call without notifying listeners or saving.
            if (animation != null) {
                List singletonList = BundleCompat2.singletonList(animation);
                SprkApplication sprkApplication = SprkApplication.instance;
                String limitMessage = buildFrameLimitMessage(singletonList, SprkApplication.getInstance());
                // When a limit is exceeded, every listener in RobotManager.listeners gets the
                // message and the animation is not saved.
                if (limitMessage != null) {
                    ArrayList listeners = RobotManager.listeners;
                    int size = listeners.size();
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((AnimationListener) listener).onLimitMessage(limitMessage);
                    }
                    return;
                }
                // The index variable is shared by both loops. The limit loop returns, so this loop
                // still starts at 0.
                int frameCount = animation.getFrames().size();
                ArrayList listeners = RobotManager.listeners;
                int size = listeners.size();
                while (index < size) {
                    Object listener = listeners.get(index);
                    index++;
                    ((AnimationListener) listener).onFrameCount(frameCount);
                }
                ((HasToyAnimationControl) toy).getAnimationControl().saveAnimation(BundleCompat2.singletonList(animation));
            }
        } else if (toy instanceof HasPlayAnimationCommand) {
            ((HasPlayAnimationCommand) toy).playAnimation(Integer.parseInt(animationData));
        }
    }

    /**
     * Plays a stored matrix animation by index, narrowed to short, with or without looping.
     */
    public static final void playLedMatrixAnimation(Toy toy, int animationIndex, boolean loop) {
        toy.getClass();
        Timber.d("ToyExt.playLedMatrixAnimation");
        if (toy instanceof HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand) {
            ((HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand) toy).playCompressedFramePlayerAnimationWithLoopOption((short) animationIndex, loop);
        }
    }

    /**
     * Plays a sound. R2D2 plays an on-robot audio file whose id is soundName parsed as an integer.
     * BB9E and BB8 play an app asset through the phone, so soundName "beep" becomes
     * "sounds/beep.mp3". Any other toy plays nothing.
     */
    public static final void playSound(Toy toy, SprkApplication sprkApplication, String soundName) {
        toy.getClass();
        if (toy instanceof HasR2D2Toy) {
            ((HasPlayAudioFileCommand) toy).playAudioFile(Integer.parseInt(soundName), IoEnums.AudioPlaybackModes.PLAY_IMMEDIATELY);
        } else if (toy instanceof HasBB9EToy) {
            SpeechAndSoundPlayer.INSTANCE.playAsset(sprkApplication, "sounds/" + soundName + ".mp3");
        } else if (toy instanceof HasBB8Toy) {
            SpeechAndSoundPlayer.INSTANCE.playAsset(sprkApplication, "sounds/" + soundName + ".mp3");
        }
    }

    /**
     * Resets the drive heading. ToyConnectionState.retryCount is set to 0 only for toys with drive
     * control.
     */
    public static final void resetHeading2(Toy toy) {
        toy.getClass();
        Timber.d("ToyExt.resetHeading");
        if (toy instanceof HasToyDriveControl) {
            ToyConnectionState.retryCount = 0;
            ((HasToyDriveControl) toy).getDriveControl().resetHeading();
        }
    }

    /**
     * Resets the compressed-frame matrix player. Unlike stopLedMatrixAnimation, it has no
     * stopAnimation fallback and does not release the sound player.
     */
    public static void resetLedMatrix(Toy toy) {
        toy.getClass();
        Timber.d("ToyExt.resetLedMatrix");
        if (toy instanceof HasResetCompressedFramePlayerAnimationCommand) {
            ((HasResetCompressedFramePlayerAnimationCommand) toy).resetCompressedFramePlayerAnimation();
        }
    }

    /**
     * Stops the toy. The default-deceleration stop is preferred and ignores heading and reverse.
     */
    public static final void stopRolling(Toy toy, int heading, boolean reverse) {
        toy.getClass();
        if (toy instanceof HasStopWithDefaultDecelerationCommand) {
            ((HasStopWithDefaultDecelerationCommand) toy).stopWithDefaultDeceleration();
        } else if (toy instanceof HasToyDriveControl) {
            if (reverse) {
                // Turns the heading around. For example, 270 becomes 450 % 360 = 90, and -90
                // becomes 90.
                heading = (heading + 180) % 360;
            }
            ((HasToyDriveControl) toy).getDriveControl().rollStop((short) heading);
        }
    }

    /**
     * Hands a list of animations to the toy's animation control to save. Toys without animation
     * control are skipped.
     */
    public static void saveMatrixAnimations(Toy toy, List list) {
        toy.getClass();
        Timber.d("ToyExt.saveMatrixAnimations");
        if (toy instanceof HasToyAnimationControl) {
            ((HasToyAnimationControl) toy).getAnimationControl().saveAnimation(list);
        }
    }

    /**
     * Sets the display animation id and whether it loops, where supported.
     */
    public static void setAnimationIdAndLooping2(Toy toy, long animationId, boolean loop) {
        toy.getClass();
        Timber.d("ToyExt.setAnimationIdAndLooping");
        if (toy instanceof HasSetAnimationIdAndLoopingCommand) {
            ((HasSetAnimationIdAndLoopingCommand) toy).setAnimationIdAndLooping(animationId, loop);
        }
    }

    /**
     * Colours the back LED group. RVR uses both brakelights and BOLT+ uses the rear centre LED. BB
     * toys and the Mini get an empty map, so no call is made and no fallback runs.
     */
    public static final void setBackLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setBackLED");
        Map leds;
        if (toy instanceof HasBravelioRVRToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasR2D2Toy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasR2D2Toy.LEDs.BACK_RED, Integer.valueOf(red)), new ObjectPair(HasR2D2Toy.LEDs.BACK_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2D2Toy.LEDs.BACK_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasR2Q5Toy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasR2Q5Toy.LEDs.BACK_RED, Integer.valueOf(red)), new ObjectPair(HasR2Q5Toy.LEDs.BACK_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2Q5Toy.LEDs.BACK_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBravelioBoltToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioBoltToy.LEDs.BACK_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltToy.LEDs.BACK_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltToy.LEDs.BACK_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE, Integer.valueOf(blue)));
        } else {
            leds = EmptyMaps.EMPTY;
        }
        if (!leds.isEmpty()) {
            setMultipleLeds(toy, leds, null);
        }
    }

    /**
     * One map carries keys for every model at once. setMultipleLeds keeps only the keys matching
     * the toy, and BackLedBrightnessAction runs when none match. Example: a BOLT with brightness
     * 255 gets BACK red 0, green 0, blue 255. BB9E and Mini toys set their AIMING LED to the
     * brightness.
     */
    public static final void setBackLedBrightness(Toy toy, int brightness) {
        toy.getClass();
        Timber.d("ToyExt.setBackLEDBrightness");
        setMultipleLeds(toy, MapsKt.hashMapOf(new ObjectPair(HasBB9EToy.LEDs.AIMING, Integer.valueOf(brightness)), new ObjectPair(HasBravelioMiniToy.LEDs.AIMING, Integer.valueOf(brightness)), new ObjectPair(HasR2D2Toy.LEDs.BACK_RED, 0), new ObjectPair(HasR2D2Toy.LEDs.BACK_GREEN, 0), new ObjectPair(HasR2D2Toy.LEDs.BACK_BLUE, Integer.valueOf(brightness)), new ObjectPair(HasR2Q5Toy.LEDs.BACK_RED, 0), new ObjectPair(HasR2Q5Toy.LEDs.BACK_GREEN, 0), new ObjectPair(HasR2Q5Toy.LEDs.BACK_BLUE, Integer.valueOf(brightness)), new ObjectPair(HasBravelioBoltToy.LEDs.BACK_RED, 0), new ObjectPair(HasBravelioBoltToy.LEDs.BACK_GREEN, 0), new ObjectPair(HasBravelioBoltToy.LEDs.BACK_BLUE, Integer.valueOf(brightness)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED, 0), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN, 0), new ObjectPair(HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE, Integer.valueOf(brightness)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED, 0), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN, 0), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE, Integer.valueOf(brightness)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED, 0), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN, 0), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE, Integer.valueOf(brightness))), new BackLedBrightnessAction(toy, brightness));
    }

    /**
     * Colours the front and rear battery-door LEDs, on RVR only. setLeftSideLed, and
     * setLedByName's LEFT_LED for other toys, both reach this method.
     */
    public static final void setBatterySideLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setBatterySideLed");
        if (toy instanceof HasBravelioRVRToy) {
            ObjectPair[] pairs = new ObjectPair[6];
            pairs[0] = new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED, Integer.valueOf(red));
            pairs[1] = new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN, Integer.valueOf(green));
            pairs[2] = new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE, Integer.valueOf(blue));
            pairs[3] = new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED, Integer.valueOf(red));
            pairs[4] = new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN, Integer.valueOf(green));
            pairs[5] = new ObjectPair(HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE, Integer.valueOf(blue));
            setMultipleLeds(toy, MapsKt.linkedMapOf(pairs), new TypedValueSupplier((byte) 23));
        }
    }

    /**
     * Shows a display image by sending its id as an animation with looping off.
     */
    public static void setDisplayImage(Toy toy, long imageId) {
        toy.getClass();
        Timber.d("ToyExt.setDisplayImage");
        if (toy instanceof HasSetAnimationIdAndLoopingCommand) {
            ((HasSetAnimationIdAndLoopingCommand) toy).setAnimationIdAndLooping(imageId, false);
        }
    }

    /**
     * Colours the front LEDs. RVR sets both headlights and BOLT+ the front centre LED. Like
     * setBackLed, it sends nothing and runs no fallback for other toys.
     */
    public static final void setFrontLed(Toy toy, int red, int green, int blue) {
        toy.getClass();
        Timber.d("ToyExt.setFrontLED");
        Map leds;
        if (toy instanceof HasBravelioRVRToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE, Integer.valueOf(blue)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasR2D2Toy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasR2D2Toy.LEDs.FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasR2D2Toy.LEDs.FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2D2Toy.LEDs.FRONT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasR2Q5Toy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasR2Q5Toy.LEDs.FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasR2Q5Toy.LEDs.FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasR2Q5Toy.LEDs.FRONT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBravelioBoltToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioBoltToy.LEDs.FRONT_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltToy.LEDs.FRONT_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltToy.LEDs.FRONT_BLUE, Integer.valueOf(blue)));
        } else if (toy instanceof HasBravelioBoltPlusToy) {
            leds = MapsKt.hashMapOf(new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED, Integer.valueOf(red)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN, Integer.valueOf(green)), new ObjectPair(HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE, Integer.valueOf(blue)));
        } else {
            leds = EmptyMaps.EMPTY;
        }
        if (!leds.isEmpty()) {
            setMultipleLeds(toy, leds, null);
        }
    }

    /**
     * Moves the head to the given position where supported. Connect and program stop both call
     * this with 0.
     */
    public static void setHeadPosition2(Toy toy, int position) {
        toy.getClass();
        Timber.d("ToyExt.setHeadPosition");
        if (toy instanceof HasSetHeadPositionCommand) {
            ((HasSetHeadPositionCommand) toy).setHeadPosition(position);
        }
    }
}
