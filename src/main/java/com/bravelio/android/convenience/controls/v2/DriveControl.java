/*
 * Turns high-level driving requests into commands for the wrapped Toy. Each method checks with
 * instanceof whether the toy has the needed command interface and does nothing if it lacks it.
 * Aiming picks an LED mask and a brightness array from the first two letters of the toy's name.
 * aimStart lights one channel, and aimStop sends zeros to the same channels and then calls
 * resetHeading. Rolling turns a negative speed into a positive one, adds 180 to the heading and
 * sets a flag bit; the boost bit comes from state set earlier by setBoost. Raw motor and
 * stabilization calls map this interface's enums onto the drive enums.
 */
package com.bravelio.android.convenience.controls.v2;

import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveWithHeadingCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasResetYawCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasSetStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy;
import com.bravelio.android.convenience.controls.HasDriveControl;

/** Drive control for toys that support the drive and LED commands.
 *
 */
public class DriveControl implements HasDriveControl {

    /**
     * Target of every command. It is set once in the constructor, and each method casts it to a
     * capability interface only after an instanceof check.
     */
    private Toy toy;
    /**
     * Set by aimStart and cleared by aimStop, and read only by isAiming(). Rolling and the LED
     * commands ignore it.
     */
    private boolean isAiming = false;

    public DriveControl(Toy toy) {
        this.toy = toy;
    }

    /**
     * Always sets the aiming flag. Only toys whose name starts with one of the five prefixes below
     * get an LED command. Each branch builds a bit mask of LED channels and a matching brightness
     * array, and the command interface is chosen afterwards.
     */
    public void aimStart() {
        isAiming = true;
        if(toy.getName().startsWith("GB") ||
                toy.getName().startsWith("SM") ||
                toy.getName().startsWith("SB") ||
                toy.getName().startsWith("BP") ||
                toy.getName().startsWith("RV")) {
            // Each branch overwrites only the mask its toy family uses. So mask8 stays 0 except
            // for the SB branch, and mask32 stays 0 in the SB branch.
            int mask32 = 0;
            short[] data = {};
            short mask8 = 0;
            if(toy.getName().startsWith("SM")) {
                // One bit at the AIMING index with a single brightness value of 255, so the data
                // has one entry for the one set bit.
                mask32 = (1 << HasBravelioMiniToy.LEDs.AIMING.getIndex());
                data = new short[]{255};
            } else if(toy.getName().startsWith("GB")) {
                    mask32 = (1 << HasBB9EToy.LEDs.AIMING.getIndex());
                    data = new short[]{255};
            } else if(toy.getName().startsWith("SB")) {
                    // Six bits are ORed as int and narrowed to short. The data array has six
                    // entries to match the six bits, and only the last one is 255.
                    mask8 = (short) ((1 << HasBravelioBoltToy.LEDs.FRONT_RED.getIndex()) |
                            (1 << HasBravelioBoltToy.LEDs.FRONT_GREEN.getIndex()) |
                            (1 << HasBravelioBoltToy.LEDs.FRONT_BLUE.getIndex()) |
                            (1 << HasBravelioBoltToy.LEDs.BACK_RED.getIndex()) |
                            (1 << HasBravelioBoltToy.LEDs.BACK_GREEN.getIndex()) |
                            (1 << HasBravelioBoltToy.LEDs.BACK_BLUE.getIndex()));
                    data = new short[]{0, 0, 0, 0, 0, 255};
            } else if(toy.getName().startsWith("BP")) {
                    // Java's << binds tighter than |, so each term is one shifted bit even without
                    // parentheses. Every index must stay below 32, because an int shift uses only
                    // the low five bits of its distance.
                    mask32 = 1 << HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE.getIndex() |

                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN.getIndex() |
                            1 << HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE.getIndex();
                    // Eighteen entries for the eighteen bits in the mask, with only the sixth
                    // entry at 255.
                    data = new short[]{0, 0, 0, 0, 0, 255, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            } else if(toy.getName().startsWith("RV")) {
                    // Thirty channel bits, all within one int, so every index used here must be
                    // between 0 and 31.
                    mask32 = 1 << HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_BLUE.getIndex() |

                            1 << HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_BLUE.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE.getIndex() |


                            1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE.getIndex() |

                            1 << HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN.getIndex() |
                            1 << HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE.getIndex() ;
                    // Thirty entries, one per bit: 18 in the first row and 12 in the second. Only
                    // the 27th and 30th entries are 255.
                    data = new short[]{0, 0, 0,  0, 0, 0,  0, 0, 0,  0, 0, 0,  0, 0, 0, 0, 0, 0,
                            0, 0, 0,  0, 0, 0,  0, 0,  255, 0, 0, 255};
            } else {
                return;
            }
            // Tried in the order 32-bit, 16-bit, 8-bit, and the first match wins. A toy with none
            // of the three gets no LED command. The 16-bit call is also given mask32.
            if (toy instanceof HasSetAllLedsWith32BitMaskCommand) {
                HasSetAllLedsWith32BitMaskCommand control = (HasSetAllLedsWith32BitMaskCommand) toy;
                control.setAllLedsWith32BitMask(mask32,data);
            } else if (toy instanceof HasSetAllLedsWith16BitMaskCommand) {
                HasSetAllLedsWith16BitMaskCommand control = (HasSetAllLedsWith16BitMaskCommand) toy;
                control.setAllLedsWith16BitMask(mask32, data);
            } else if (toy instanceof HasSetAllLedsWith8BitMaskCommand) {
                HasSetAllLedsWith8BitMaskCommand control = (HasSetAllLedsWith8BitMaskCommand) toy;
                control.setAllLedsWith8BitMask(mask8, data);
            }

        }
    }

    /**
     * Mirrors aimStart with the same prefix check and the same masks, but every data entry is 0.
     * This switches off exactly the channels aimStart lit.
     */
    public void aimStop() {
        isAiming = false;
        if(toy.getName().startsWith("GB") ||
                toy.getName().startsWith("SM") ||
                toy.getName().startsWith("SB") ||
                toy.getName().startsWith("BP") ||
                toy.getName().startsWith("RV"))  {
            int mask32 = 0;
            short[] data = {};
            short mask8 = 0;
            if (toy.getName().startsWith("SM")) {
                mask32 = (1 << HasBravelioMiniToy.LEDs.AIMING.getIndex());
                data = new short[]{0};
            } else if (toy.getName().startsWith("GB")) {
                mask32 = (1 << HasBB9EToy.LEDs.AIMING.getIndex());
                data = new short[]{0};
            } else if (toy.getName().startsWith("SB")) {
                mask8 = (short) ((1 << HasBravelioBoltToy.LEDs.FRONT_RED.getIndex()) |
                        (1 << HasBravelioBoltToy.LEDs.FRONT_GREEN.getIndex()) |
                        (1 << HasBravelioBoltToy.LEDs.FRONT_BLUE.getIndex()) |
                        (1 << HasBravelioBoltToy.LEDs.BACK_RED.getIndex()) |
                        (1 << HasBravelioBoltToy.LEDs.BACK_GREEN.getIndex()) |
                        (1 << HasBravelioBoltToy.LEDs.BACK_BLUE.getIndex()));
                // Same length as the aimStart array for this family (six entries), now all zeros.
                data = new short[]{0, 0, 0, 0, 0, 0};
            } else if (toy.getName().startsWith("BP")) {
                mask32 = 1 << HasBravelioBoltPlusToy.LEDs.REAR_LEFT_RED.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_LEFT_GREEN.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_LEFT_BLUE.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_RED.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_GREEN.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.REAR_RIGHT_BLUE.getIndex() |

                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_RED.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_GREEN.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_RIGHT_BLUE.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_RED.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_GREEN.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_CENTER_BLUE.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_RED.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_GREEN.getIndex() |
                        1 << HasBravelioBoltPlusToy.LEDs.FRONT_LEFT_BLUE.getIndex();
                // Eighteen zeros, matching the eighteen mask bits above.
                data = new short[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};
            } else if(toy.getName().startsWith("RV")) {
                mask32 = 1 << HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_HEADLIGHT_BLUE.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_HEADLIGHT_BLUE.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_STATUS_INDICATION_BLUE.getIndex() |

                        1 << HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_STATUS_INDICATION_BLUE.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_FRONT_BLUE.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.BATTERY_DOOR_REAR_BLUE.getIndex() |


                        1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_FRONT_BLUE.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.POWER_BUTTON_REAR_BLUE.getIndex() |

                        1 << HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN.getIndex() |
                        1 << HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE.getIndex() ;
                // Thirty zeros, matching the thirty RV mask bits.
                data = new short[]{0, 0, 0,  0, 0, 0,  0, 0, 0,  0, 0, 0,  0, 0, 0, 0, 0, 0,
                        0, 0, 0,  0, 0, 0,  0, 0, 0,  0, 0, 0};
            } else {
                return;
            }
            if (toy instanceof HasSetAllLedsWith32BitMaskCommand) {
                HasSetAllLedsWith32BitMaskCommand control = (HasSetAllLedsWith32BitMaskCommand) toy;
                control.setAllLedsWith32BitMask(mask32, data);
            } else if (toy instanceof HasSetAllLedsWith16BitMaskCommand) {
                HasSetAllLedsWith16BitMaskCommand control = (HasSetAllLedsWith16BitMaskCommand) toy;
                control.setAllLedsWith16BitMask(mask32, data);
            } else if (toy instanceof HasSetAllLedsWith8BitMaskCommand) {
                HasSetAllLedsWith8BitMaskCommand control = (HasSetAllLedsWith8BitMaskCommand) toy;
                control.setAllLedsWith8BitMask(mask8, data);
            }

        }
        // Outside the prefix check, so the yaw reset is attempted for every toy, after any LED
        // command has been sent.
        resetHeading();
    }

    public boolean isAiming(){
        // Reports only the local flag; it is not read back from the toy.
        return isAiming;  
    }

    /**
     * Set only by setBoost and read by rollStart on every call. It stays set across calls until
     * setBoost(false) is called.
     */
    private boolean isBoosting = false;

    public boolean isBoosting() {
        return isBoosting;
    }

    /**
     * Sends resetYaw when the toy supports it and silently does nothing otherwise.
     */
    public void resetHeading() {
        if (toy instanceof HasResetYawCommand) {
            HasResetYawCommand control = (HasResetYawCommand) toy;
            control.resetYaw();
        }
    }

    /**
     * Turns a signed speed into magnitude plus a reverse flag. Example: heading 300, speed -50
     * gives flags 0x01 (0x03 while boosting), speed 50, and heading 480 % 360 = 120. Example:
     * speed 400 is clamped to 255 with heading unchanged.
     */
    public void rollStart(short heading, short speed) {
        // flag 0x01 drives in reverse, 0x02 enables boost
        short flags = 0x00;
        // Captured before the negation further down, because after that the sign of speed is gone.
        boolean reversing = speed < 0;
        if(speed < 0) {
            flags |= 0x01;
        }
        // Boost comes from the stored field rather than a parameter, so setBoost must be called
        // before rollStart for it to take effect.
        if(isBoosting){
            flags |= 0X02;
        }
        if(speed < 0) {
            speed *= -1;
        }
        // The clamp runs after negation, so it also caps reverse speeds. For example, -300 becomes
        // 300 and then 255.
        if(speed > 255) {
            speed = 255;
        }
        if(reversing) {
            // The compound assignment narrows the sum back to short. A reverse drive therefore
            // points the heading the opposite way before the modulo below.
            heading += 180;
        }
        // Java's % keeps the sign of the left operand, so 450 becomes 90 while -90 stays -90.
        heading = (short)(heading%360);
        // A toy without the drive-with-heading command receives nothing, and no error is raised.
        if (toy instanceof HasDriveWithHeadingCommand) {
            HasDriveWithHeadingCommand control = (HasDriveWithHeadingCommand) toy;
            control.driveWithHeading(speed, heading, flags);
        }
    }

    /**
     * Delegates to rollStart with speed 0, so the heading is still normalized and the boost flag,
     * if set, is still sent.
     */
    public void rollStop(short heading) {    	
    	rollStart(heading, (short) 0);
    }

    /**
     * sets the drive mode to boost or normal
     * @param boost true sets drive mode to boost, false turns back to normal
     */
    public void setBoost(boolean boost){
        // Only stores the mode; nothing is sent to the toy until the next rollStart, rollStop or
        // setHeading.
        isBoosting = boost;
    }

    /**
     * Same call as rollStop: a zero-speed drive command carrying the new heading.
     */
    public void setHeading(short heading) {
        rollStart(heading, (short) 0);    	
    }

    /**
     * Mode normalization happens first. A null mode becomes IGNORE, and both BRAKE and IGNORE then
     * become OFF, so only FORWARD, REVERSE and OFF reach the switches. Speeds are passed through
     * unchanged, with no clamping or sign handling.
     */
    public void setRawMotors(rawMotorModes leftMode, short leftSpeed, rawMotorModes rightMode, short rightSpeed) {
        if (leftMode == null) leftMode = HasDriveControl.rawMotorModes.IGNORE;
        if (rightMode == null) rightMode = HasDriveControl.rawMotorModes.IGNORE;
        // Brake and ignore have no separate mapping here. For example, (BRAKE, 100, FORWARD, 50)
        // is sent as OFF/100 on the left and FORWARD/50 on the right.
        if (leftMode == HasDriveControl.rawMotorModes.BRAKE || leftMode == HasDriveControl.rawMotorModes.IGNORE)
            leftMode = HasDriveControl.rawMotorModes.OFF;
        if (rightMode == HasDriveControl.rawMotorModes.BRAKE || rightMode == HasDriveControl.rawMotorModes.IGNORE)
            rightMode = HasDriveControl.rawMotorModes.OFF;
        DriveEnums.RawMotorModes rawMotorModeLeft;
        // The default case catches OFF and any other constant, so rawMotorModeLeft is always
        // assigned before use.
        switch (leftMode){
            case FORWARD:
                rawMotorModeLeft = DriveEnums.RawMotorModes.FORWARD;
                break;
            case REVERSE:
                rawMotorModeLeft = DriveEnums.RawMotorModes.REVERSE;
                break;
            default:
                rawMotorModeLeft = DriveEnums.RawMotorModes.OFF;
                break;
        }
        DriveEnums.RawMotorModes rawMotorModeRight;
        // Same mapping as the left side, applied on its own, so the two motors can get different
        // modes.
        switch (rightMode){
            case FORWARD:
                rawMotorModeRight = DriveEnums.RawMotorModes.FORWARD;
                break;
            case REVERSE:
                rawMotorModeRight = DriveEnums.RawMotorModes.REVERSE;
                break;
            default:
                rawMotorModeRight = DriveEnums.RawMotorModes.OFF;
                break;
        }

        // The command is sent only if the toy supports raw motors; otherwise the mapped modes are
        // discarded.
        if (toy instanceof HasSetRawMotorsCommand) {
            HasSetRawMotorsCommand control = (HasSetRawMotorsCommand) toy;
            control.setRawMotors(rawMotorModeLeft, leftSpeed,
                    rawMotorModeRight, rightSpeed);
        }
    }

    /**
     * The stop-with-stabilization interface is checked first. If the toy has it, the
     * stabilization-index command is not sent, even if the toy supports that too.
     */
    public void setStabilization(boolean on) {
        if (toy instanceof HasStopWithDefaultDecelerationAndStabilizationCommand ) {
            HasStopWithDefaultDecelerationAndStabilizationCommand control = (HasStopWithDefaultDecelerationAndStabilizationCommand) toy;
            control.stopWithDefaultDecelerationAndStabilization(on);
            return;//this command takes the boolean directly.
        }
        // Only two levels are used: false maps to NO_CONTROL_SYSTEM and true to
        // FULL_CONTROL_SYSTEM.
        DriveEnums.StabilizationIndexes stabilizationIndex;
        if (on == false) {
            stabilizationIndex = DriveEnums.StabilizationIndexes.NO_CONTROL_SYSTEM;
        } else {
            stabilizationIndex = DriveEnums.StabilizationIndexes.FULL_CONTROL_SYSTEM;
        }

        // A toy with neither interface gets no command, so the call has no effect on it.
        if (toy instanceof HasSetStabilizationCommand ) {
            HasSetStabilizationCommand control = (HasSetStabilizationCommand) toy;
            control.setStabilization(stabilizationIndex);
        }
    }

}
