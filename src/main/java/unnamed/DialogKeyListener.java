/*
 * Turns key events on a dialog into actions on the fragment that hosts it, with the `type` byte
 * choosing the behaviour. For most types, Back dismisses the host `DialogFragment` and any other
 * key returns false. Type 5 makes a hardware keyboard drive the robot through a `DriveFragment`.
 * WASD presses are kept in the fragment's ordered `pressedKeys` set, and shift and alt set speed
 * flags. Arrow and number keys change throttle, brightness, aim or colour. Each event then
 * rebuilds one drive command from the held keys and sends it, either as an RVR speed and turn rate
 * or as an aim heading. All of this state lives on the fragment, so a key's press and release must
 * reach the same fragment.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.bravelio.sprk.widget.ColourWheel;
import com.bravelio.sprk.widget.SliderControl;

import java.util.Iterator;
import java.util.LinkedHashSet;
import androidx.fragment.app.Fragment;
import com.bravelio.sprk.robot.RobotType;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import androidx.fragment.app.DialogFragment;
import com.bravelio.sprk.robot.RobotManager;
import com.bravelio.sprk.robot.RobotControlsListener;
import com.bravelio.sprk.ui.robots.DriveFragment;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    /**
     * Picks the branch in `onKey`. Values 0–4, 6 and 9 have their own cases but all do the same as
     * the default branch, so only 5 differs.
     */
    public final byte type;
    /**
     * Cast again on every key event to the class the type expects: `DriveFragment` for type 5,
     * `DialogFragment` for all others. A mismatched pair throws `ClassCastException` at the first
     * key event, not at construction.
     */
    public final Fragment host;

    public DialogKeyListener(Fragment host, byte type) {
        this.type = type;
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        Handler handler;
        // type selects which dialog this listener is attached to
        switch (this.type) {
            // The listener sees both the down and the up event of a key, so the Back down event
            // already dismisses. The later up event then reaches a dialog that is closing.
            case 0:
                DialogFragment baseDialogFragment2 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment2.dismiss();
                return true;
            case 1:
                DialogFragment baseDialogFragment22 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment22.dismiss();
                return true;
            case 2:
                DialogFragment baseDialogFragment23 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment23.dismiss();
                return true;
            case 3:
                DialogFragment baseDialogFragment24 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment24.dismiss();
                return true;
            case 4:
                DialogFragment baseDialogFragment25 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment25.dismiss();
                return true;
            case 5:
                // While the keyboard view is hidden, this returns false before touching any state,
                // so keys fall through to the dialog.
                DriveFragment driveFragment = (DriveFragment) this.host;
                if (!driveFragment.isKeyboardViewVisible) {
                    return false;
                }
                // Runs for every event while the view is visible, including releases and modifier
                // keys.
                driveFragment.hideAimHint();
                // Dereferences the event, so a null event throws here before any flag or set
                // changes.
                event.getClass();
                handler = driveFragment.aimHandler;
                Runnable driveRunnable = driveFragment.aimRunnable;
                // These three objects belong to the fragment and persist between calls. The set is
                // a `LinkedHashSet`, so iteration follows press order, and the direction logic
                // relies on that.
                LinkedHashSet linkedHashSet = driveFragment.pressedKeys;
                int keyCode2 = event.getKeyCode();
                // Every action other than up (the first down and auto-repeated downs) goes through
                // the else-if chain below.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    // releasing a shift or alt key clears its speed modifier
                    if (keyCode2 == KeyEvent.KEYCODE_SHIFT_LEFT) {
                        driveFragment.leftShiftPressed = false;
                    }
                    if (keyCode2 == KeyEvent.KEYCODE_SHIFT_RIGHT) {
                        driveFragment.rightShiftPressed = false;
                    }
                    if (keyCode2 == KeyEvent.KEYCODE_ALT_LEFT) {
                        driveFragment.leftAltPressed = false;
                    }
                    if (keyCode2 == KeyEvent.KEYCODE_ALT_RIGHT) {
                        driveFragment.rightAltPressed = false;
                    }
                    // Removing a key that was never added, such as a modifier or an arrow, is a
                    // no-op. Control then falls through to the recompute, so releasing W while A
                    // is still held switches to a pure A command, and releasing the last key stops
                    // driving.
                    linkedHashSet.remove(Integer.valueOf(keyCode2));
                } else if (keyCode2 == KeyEvent.KEYCODE_DPAD_UP) {
                    // Each Up-arrow press adds 3 and clamps at 100: a slider at 98 gives 101,
                    // which becomes 100.
                    driveFragment.hideAimHint();
                    if (driveFragment.leftShiftPressed || driveFragment.rightShiftPressed) {
                        SliderControl sliderControl = driveFragment.brightnessSlider;
                        if (sliderControl == null) {
                            // Throws `UninitializedPropertyAccessException` if the slider was
                            // never assigned. The `throw null` after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("brightnessSlider");
                            throw null;
                        }
                        int position = sliderControl.getPosition() + 3;
                        if (position > 100) {
                            position = 100;
                        }
                        driveFragment.setBrightness(position);
                    } else {
                        SliderControl sliderControl2 = driveFragment.throttleView;
                        if (sliderControl2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("throttleView");
                            throw null;
                        }
                        int position2 = sliderControl2.getPosition() + 3;
                        if (position2 > 100) {
                            position2 = 100;
                        }
                        driveFragment.setThrottle(position2);
                    }
                    // With no drive key held there is nothing to resend. Otherwise control falls
                    // through so the drive command is rebuilt with the new throttle.
                    if (linkedHashSet.isEmpty()) {
                        return true;
                    }
                } else if (keyCode2 != KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (keyCode2 != KeyEvent.KEYCODE_A && keyCode2 != KeyEvent.KEYCODE_D && keyCode2 != KeyEvent.KEYCODE_S && keyCode2 != KeyEvent.KEYCODE_W) {
                        // Modifier presses only set a flag and then break to the recompute. So
                        // pressing shift while W is held on an RVR speeds up at once, with no need
                        // to press W again.
                        switch (keyCode2) {
                            case KeyEvent.KEYCODE_ALT_LEFT:
                                driveFragment.leftAltPressed = true;
                                break;
                            case KeyEvent.KEYCODE_ALT_RIGHT:
                                driveFragment.rightAltPressed = true;
                                break;
                            case KeyEvent.KEYCODE_SHIFT_LEFT:
                                driveFragment.leftShiftPressed = true;
                                break;
                            case KeyEvent.KEYCODE_SHIFT_RIGHT:
                                driveFragment.rightShiftPressed = true;
                                break;
                            default:
                                // other keys only act while no drive key is held
                                if (linkedHashSet.isEmpty()) {
                                    // With no drive key held, Left and Right arrows rotate the aim
                                    // and 1–7 pick fixed colours. Any other key, Back included,
                                    // returns false for the dialog to handle.
                                    switch (keyCode2) {
                                        case KeyEvent.KEYCODE_DPAD_LEFT:
                                            driveFragment.rotateAim(false);
                                            return true;
                                        case KeyEvent.KEYCODE_DPAD_RIGHT:
                                            driveFragment.rotateAim(true);
                                            return true;
                                        case KeyEvent.KEYCODE_1:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel = driveFragment.colorPicker;
                                            if (colourWheel != null) {
                                                // Each number key passes a fixed colour int to the
                                                // colour wheel and consumes the event. A colour
                                                // wheel that was never assigned throws
                                                // `UninitializedPropertyAccessException` instead.
                                                colourWheel.setNewColour(-1);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        case KeyEvent.KEYCODE_2:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel2 = driveFragment.colorPicker;
                                            if (colourWheel2 != null) {
                                                colourWheel2.setNewColour(-16776961);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        case KeyEvent.KEYCODE_3:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel3 = driveFragment.colorPicker;
                                            if (colourWheel3 != null) {
                                                colourWheel3.setNewColour(-16711681);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        case KeyEvent.KEYCODE_4:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel4 = driveFragment.colorPicker;
                                            if (colourWheel4 != null) {
                                                colourWheel4.setNewColour(-16711936);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        case KeyEvent.KEYCODE_5:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel5 = driveFragment.colorPicker;
                                            if (colourWheel5 != null) {
                                                colourWheel5.setNewColour(-256);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        case KeyEvent.KEYCODE_6:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel6 = driveFragment.colorPicker;
                                            if (colourWheel6 != null) {
                                                colourWheel6.setNewColour(-65536);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        case KeyEvent.KEYCODE_7:
                                            driveFragment.hideAimHint();
                                            ColourWheel colourWheel7 = driveFragment.colorPicker;
                                            if (colourWheel7 != null) {
                                                colourWheel7.setNewColour(-65281);
                                                return true;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("colorPicker");
                                                throw null;
                                            }
                                        default:
                                            return false;
                                    }
                                }
                                // While a drive key is held, non-drive keys are consumed and do
                                // nothing.
                                return true;
                        }
                    } else {
                        // A held key sends repeated down events. Finding the key already in the
                        // set consumes the repeat without resending the same command.
                        if (linkedHashSet.contains(Integer.valueOf(keyCode2))) {
                            return true;
                        }
                        // In aim mode the key is never added to the set. An RVR turns once per
                        // down event, and on other robot types WASD only trigger the recompute
                        // below.
                        if (driveFragment.isAimMode()) {
                            // in aim mode an RVR turns with A and D instead of driving
                            if (RobotManager.INSTANCE.getRobotType() == RobotType.RVR) {
                                if (keyCode2 == KeyEvent.KEYCODE_A) {
                                    driveFragment.rotateAim(false);
                                } else if (keyCode2 == KeyEvent.KEYCODE_D) {
                                    driveFragment.rotateAim(true);
                                }
                            }
                        } else {
                            // Adding to the end records press order, which the selection below
                            // uses to let the most recent key win.
                            linkedHashSet.add(Integer.valueOf(keyCode2));
                        }
                    }
                } else {
                    driveFragment.hideAimHint();
                    if (driveFragment.leftShiftPressed || driveFragment.rightShiftPressed) {
                        SliderControl sliderControl3 = driveFragment.brightnessSlider;
                        if (sliderControl3 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("brightnessSlider");
                            throw null;
                        }
                        int position3 = sliderControl3.getPosition() - 3;
                        if (position3 < 0) {
                            position3 = 0;
                        }
                        driveFragment.setBrightness(position3);
                    } else {
                        SliderControl sliderControl4 = driveFragment.throttleView;
                        if (sliderControl4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("throttleView");
                            throw null;
                        }
                        int position4 = sliderControl4.getPosition() - 3;
                        if (position4 < 0) {
                            position4 = 0;
                        }
                        driveFragment.setThrottle(position4);
                    }
                    if (linkedHashSet.isEmpty()) {
                        return true;
                    }
                }
                if (linkedHashSet.size() != 0) {
                    // the last held W/S key and the last held A/D key decide the direction
                    Iterator it = linkedHashSet.iterator();
                    Object next = null;
                    while (it.hasNext()) {
                        Object next2 = it.next();
                        int iIntValue = ((Number) next2).intValue();
                        if (iIntValue == KeyEvent.KEYCODE_W || iIntValue == KeyEvent.KEYCODE_S) {
                            next = next2;
                        }
                    }
                    Integer verticalKey = (Integer) next;
                    Iterator it2 = linkedHashSet.iterator();
                    Object next3 = null;
                    while (it2.hasNext()) {
                        Object next4 = it2.next();
                        int iIntValue2 = ((Number) next4).intValue();
                        if (iIntValue2 == KeyEvent.KEYCODE_A || iIntValue2 == KeyEvent.KEYCODE_D) {
                            next3 = next4;
                        }
                    }
                    Integer horizontalKey = (Integer) next3;
                    if (RobotManager.INSTANCE.getRobotType() == RobotType.RVR) {
                        // shift alone drives at full speed, alt alone at reduced speed
                        boolean fullSpeed = (driveFragment.leftShiftPressed || driveFragment.rightShiftPressed)
                                && !driveFragment.leftAltPressed && !driveFragment.rightAltPressed;
                        boolean slowSpeed = (driveFragment.leftAltPressed || driveFragment.rightAltPressed)
                                && !driveFragment.leftShiftPressed && !driveFragment.rightShiftPressed;
                        // Reset first so a command with no A/D held has zero turn. A gives
                        // positive values and D negative: alt+A gives 0.3, shift+D gives −1.0, A
                        // alone gives 0.7.
                        driveFragment.joystickY = 0.0f;
                        if (horizontalKey != null) {
                            if (horizontalKey.intValue() == KeyEvent.KEYCODE_A) {
                                driveFragment.joystickY = fullSpeed ? 1.0f : slowSpeed ? 0.3f : 0.7f;
                            } else if (horizontalKey.intValue() == KeyEvent.KEYCODE_D) {
                                driveFragment.joystickY = fullSpeed ? -1.0f : slowSpeed ? -0.3f : -0.7f;
                            }
                        }
                        // W is positive and S negative, with magnitudes 1.0, 0.25 or 0.7. For
                        // example, alt+W gives 0.25.
                        driveFragment.joystickX = 0.0f;
                        if (verticalKey != null) {
                            if (verticalKey.intValue() == KeyEvent.KEYCODE_W) {
                                driveFragment.joystickX = fullSpeed ? 1.0f : slowSpeed ? 0.25f : 0.7f;
                            } else if (verticalKey.intValue() == KeyEvent.KEYCODE_S) {
                                driveFragment.joystickX = fullSpeed ? -1.0f : slowSpeed ? -0.25f : -0.7f;
                            }
                        }
                        // When paused, the pending runnable is cancelled and no command is sent.
                        // Returning false leaves the event unconsumed.
                        if (driveFragment.drivingPaused) {
                            handler.removeCallbacks(driveRunnable);
                            return false;
                        } else {
                            // Removing before posting keeps at most one callback pending, and
                            // every new event pushes it another 1500 ms out.
                            handler.removeCallbacks(driveRunnable);
                            // Marks that a drive command went out. The empty-set branch below
                            // checks this flag before stopping.
                            driveFragment.calibrationActive = true;
                            RobotControlsListener robotControl = driveFragment.getRobotControl();
                            if (robotControl != null) {
                                // `joystickX` (the W/S value) goes in as the first argument and
                                // `joystickY` (the A/D value) as the second. With no robot control
                                // the send is skipped, but the runnable is still rescheduled
                                // below.
                                robotControl.setRcDriveSpeedAndRotationRate(driveFragment.joystickX, driveFragment.joystickY);
                            }
                            handler.postDelayed(driveRunnable, 1500L);
                        }
                    } else {
                        // Headings in degrees run clockwise from W: W 0, D 90, S 180, A 270, and
                        // two held keys give the angle between them. For example, S with A gives
                        // 225.
                        if (verticalKey != null && verticalKey.intValue() == KeyEvent.KEYCODE_W && horizontalKey != null && horizontalKey.intValue() == KeyEvent.KEYCODE_D) {
                            driveFragment.aimAngle = 45.0d;
                        } else if (verticalKey != null && verticalKey.intValue() == KeyEvent.KEYCODE_W && horizontalKey != null && horizontalKey.intValue() == KeyEvent.KEYCODE_A) {
                            driveFragment.aimAngle = 315.0d;
                        } else if (verticalKey != null && verticalKey.intValue() == KeyEvent.KEYCODE_S && horizontalKey != null && horizontalKey.intValue() == KeyEvent.KEYCODE_D) {
                            driveFragment.aimAngle = 135.0d;
                        } else if (verticalKey != null && verticalKey.intValue() == KeyEvent.KEYCODE_S && horizontalKey != null && horizontalKey.intValue() == KeyEvent.KEYCODE_A) {
                            driveFragment.aimAngle = 225.0d;
                        } else if (verticalKey != null && verticalKey.intValue() == KeyEvent.KEYCODE_W) {
                            driveFragment.aimAngle = 0.0d;
                        } else if (verticalKey != null && verticalKey.intValue() == KeyEvent.KEYCODE_S) {
                            driveFragment.aimAngle = 180.0d;
                        } else if (horizontalKey != null && horizontalKey.intValue() == KeyEvent.KEYCODE_A) {
                            driveFragment.aimAngle = 270.0d;
                        } else if (horizontalKey != null && horizontalKey.intValue() == KeyEvent.KEYCODE_D) {
                            driveFragment.aimAngle = 90.0d;
                        } else {
                            driveFragment.aimAngle = 0.0d;
                        }
                        Timber.d("DriveCommand: Drive " + driveFragment.aimAngle);
                        if (driveFragment.drivingPaused) {
                            handler.removeCallbacks(driveRunnable);
                            return false;
                        } else {
                            handler.removeCallbacks(driveRunnable);
                            CompoundButton compoundButton = driveFragment.reverseToggle;
                            if (compoundButton == null) {
                                // Throws `UninitializedPropertyAccessException` if the reverse
                                // toggle was never assigned.
                                Intrinsics.throwUninitializedPropertyAccessException("reverseToggle");
                                throw null;
                            }
                            // `keepAim` is the inverse of the toggle. It is saved so the later
                            // stop call passes the same flag that the drive call used.
                            boolean keepAim = !compoundButton.isChecked();
                            driveFragment.keepAimOnResume = keepAim;
                            driveFragment.calibrateAim(driveFragment.aimScale, driveFragment.aimAngle, keepAim);
                            handler.postDelayed(driveRunnable, 1500L);
                        }
                    }
                } else if (driveFragment.calibrationActive) {
                    Timber.d("DriveCommand: Stop driving");
                    handler.removeCallbacks(driveRunnable);
                    driveFragment.stopAiming(driveFragment.keepAimOnResume);
                }
                // Every type-5 path that reaches here consumes the event, including releases and
                // aim-mode presses.
                return true;
            case 6:
                DialogFragment baseDialogFragment26 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment26.dismiss();
                return true;
            case 9:
                DialogFragment baseDialogFragment27 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment27.dismiss();
                return true;
            // Types 7, 8 and any other unlisted value get the same Back-to-dismiss handling.
            default:
                DialogFragment baseDialogFragment28 = (DialogFragment) this.host;
                if (keyCode != KeyEvent.KEYCODE_BACK) {
                    return false;
                }
                baseDialogFragment28.dismiss();
                return true;
        }
    }
}
