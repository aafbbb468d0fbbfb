@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import com.bravelio.android.convenience.HasToyDriveControl
import com.bravelio.android.convenience.HasToySensorControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums
import com.bravelio.android.convenience.autogen.commands.animatronic.HasStopAnimationCommand
import com.bravelio.android.convenience.autogen.commands.core.CoreEnums
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithCustomDecelerationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasSetAudioVolumeCommand
import com.bravelio.android.convenience.autogen.commands.io.HasStartIdleLedAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasStopAllAudioCommand
import com.bravelio.android.convenience.autogen.commands.io.IoEnums
import com.bravelio.android.convenience.autogen.commands.power.PowerEnums
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredBroadcastingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredEvadingCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasStopRobotToRobotInfraredFollowingCommand
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.sprk.util.media.AudioPlayer
import timber.log.Timber

/**
 * Only ON_CONNECT, ON_PROGRAM_START and ON_PROGRAM_STOP act; any other event does nothing. The
 * command queue is turned off while a program runs and back on after connect or stop.
 */
fun Toy.setRobotState(stateEvent: RobotStateEvent, manager: RobotManager) {
    Timber.d("ToyExt.setRobotState")
    this?.let {
        when(stateEvent) {
            RobotStateEvent.ON_CONNECT -> {
                manager.setUserColour(true)
                manager.turnOnRobotLeds(true)
                manager.restoreDefaultDisplay()
                setHeadPosition(0)
                performLegAction(AnimatronicEnums.R2LegActions.THREE_LEGS)
                manager.setSpeakerVolumeToUserPref()
                setLocatorFlags(false)
                configureCollisionDetection()
                // Both threshold arguments come from the toy's robot type, so per-model tuning
                // lives there rather than here.
                configureCollisionDetectionThreshold(this.getRobotType().sensitivityLevel,
                    this.getRobotType().thresholdValue)
                // Only toys with sensor control get the streaming interval and a count of 0;
                // others skip this step.
                if (this is HasToySensorControl) {
                    this.sensorControl.interval = sensorInterval
                    this.sensorControl.count = 0
                }

                this.configureCommandQueue(true)
            }
            RobotStateEvent.ON_PROGRAM_START -> {
                // This acts on the toy held in RobotData, not on this receiver, and is skipped
                // when RobotData holds none.
                RobotData.toy?.clearDisplay()
                manager.turnOffRobotLeds(true)
                RobotData.toy?.listenForAnimationComplete(true)
                // Colour detection and the heading reset apply only to RVR here, but colour
                // detection is switched off for every toy on program stop.
                if (this is HasBravelioRVRToy) {
                    setColorDetection(true)
                    resetHeading()
                }
                resetLocator()

                this.configureCommandQueue(false)
            }
            RobotStateEvent.ON_PROGRAM_STOP -> {
                // The toy is halted before the IR, animation, sound and display teardown that
                // follows.
                rollStop(0)
                RobotData.toy?.listenForAnimationComplete(false)

                stopRobotToRobotInfraredBroadcasting()
                stopRobotToRobotInfraredFollowing()
                stopRobotToRobotInfraredEvading()
                listenForRobotToRobotInfraredMessage(getIrChannels(), 0)

                // stopAnimation and stopSound each call AudioPlayer.stopRobotSound, so on program
                // stop it runs twice.
                stopAnimation()
                stopSound()
                setHeadPosition(0)
                performLegAction(AnimatronicEnums.R2LegActions.THREE_LEGS)

                resetLedMatrix()
                setLedMatrixFrameRotation(IoEnums.FrameRotationOptions.NORMAL)
                overrideMatrixAnimationGlobalSettings(0, IoEnums.FadeOverrideOptions.NONE)

                setColorDetection(false)
                manager.turnOnRobotLeds(true)
                manager.restoreDefaultDisplay()
                // Stabilization is turned on for toys that are neither RVR nor Bolt Plus and off
                // for Bolt Plus. RVR is left as it is.
                if(this !is HasBravelioRVRToy && this !is HasBravelioBoltPlusToy) {
                    this.setStabilization(true)
                } else if (this is HasBravelioBoltPlusToy) {
                    this.setStabilization(false)
                }

                this.configureCommandQueue(true)
            }
            else -> {}
        }
    }
}

/**
 * As in the helpers below, an unsupported toy only triggers notSupportedHandler; with no handler
 * the call silently does nothing.
 */
fun Toy.setStabilization(enabled: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setStabilization enabled: $enabled")
    this?.let {
        if (it is HasToyDriveControl) {
            it.driveControl.setStabilization(enabled)
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

/**
 * The Mini LED keys are used for every toy type. Whether the toy supports them is left to
 * setMultipleLEDs, which gets the handler.
 */
fun Toy.setUserColour(r: Int, g: Int, b: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.setUserColour")
    this?.let {
        val ledPairs = arrayOf(
            HasBravelioMiniToy.LEDs.USER_BODY_RED to r,
            HasBravelioMiniToy.LEDs.USER_BODY_GREEN to g,
            HasBravelioMiniToy.LEDs.USER_BODY_BLUE to b
        )
        setMultipleLEDs(mapOf(*ledPairs), notSupportedHandler)
    }
}

fun Toy.setSpeakerVolume(volume: Int, notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasSetAudioVolumeCommand) {
            // toShort keeps only the low 16 bits, so out-of-range volumes wrap; for example, 70000
            // becomes 4464.
            it.setAudioVolume(volume.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.setWarningNotifications(notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        // RVR enables three notification types and then asks for the current state of each. Bolt
        // Plus only enables display protection.
        if (it is HasBravelioRVRToy) {
            it.enableMotorStallNotify(true)
            it.enableMotorFaultNotify(true)
            it.enableMotorThermalProtectionStatusNotify(true)

            // Query current efuse and motor statuses
            it.getEfuseFaultStatus(PowerEnums.EfuseIds.PRIMARY_EFUSE)
            it.getMotorFaultState()
            it.getMotorThermalProtectionStatus()
        } else if (it is HasBravelioBoltPlusToy) {
            it.enableDisplayProtectionAsyncs(true)
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.sleep(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.sleep")
    this?.let {
        // Two different sleep interfaces exist. The core one is checked first, so a toy
        // implementing both sleeps with no interval and zero arguments.
        if (it is HasSleepCommand) {
            it.sleep(CoreEnums.IntervalOptions.NONE, 0.toShort(), 0)
        } else if (it is com.bravelio.android.convenience.autogen.commands.power.HasSleepCommand) {
            it.sleep()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.startIdleLED(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("ToyExt.startIdleLED")
    this?.let {
        if (it is HasStartIdleLedAnimationCommand) {
            // LEDs are turned off only when the idle animation is supported, and always just
            // before it starts.
            this.turnOffLEDs()
            it.startIdleLedAnimation()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.stopAnimation(notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        // When a toy supports both, resetting the compressed frame player takes precedence over
        // stopAnimation.
        if (it is HasResetCompressedFramePlayerAnimationCommand) {
            it.resetCompressedFramePlayerAnimation()
        } else if (it is HasStopAnimationCommand) {
            it.stopAnimation()
        } else {
            notSupportedHandler?.invoke()
        }
    }
    // This runs for every toy, including unsupported ones, after the robot-side command.
    AudioPlayer.stopRobotSound()
}

fun Toy.stopSound(notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasStopAllAudioCommand) {
            it.stopAllAudio()
        } else {
            notSupportedHandler?.invoke()
        }
    }
    AudioPlayer.stopRobotSound()
}

fun Toy.stopWithCustomDeceleration(maximumDecelerationRateMagnitude: Float, notSupportedHandler: (() -> Unit)? = null) {
    this?.let {
        if (it is HasStopWithCustomDecelerationCommand) {
            it.stopWithCustomDeceleration(maximumDecelerationRateMagnitude)
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.startRobotToRobotInfraredBroadcasting(farCode: Int, nearCode: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: startRobotToRobotInfraredBroadcasting")
    this?.let {
        if (it is HasStartRobotToRobotInfraredBroadcastingCommand) {
            // The codes are narrowed with toShort, so values outside the 16-bit range wrap instead
            // of failing.
            it.startRobotToRobotInfraredBroadcasting(farCode.toShort(), nearCode.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.stopRobotToRobotInfraredBroadcasting(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: stopRobotToRobotInfraredBroadcasting")
    this?.let {
        if (it is HasStopRobotToRobotInfraredBroadcastingCommand) {
            it.stopRobotToRobotInfraredBroadcasting()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.startRobotToRobotInfraredFollowing(farCode: Int, nearCode: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: startRobotToRobotInfraredFollowing")
    this?.let {
        if (it is HasStartRobotToRobotInfraredFollowingCommand) {
            it.startRobotToRobotInfraredFollowing(farCode.toShort(), nearCode.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.stopRobotToRobotInfraredFollowing(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: stopRobotToRobotInfraredFollowing")
    this?.let {
        if (it is HasStopRobotToRobotInfraredFollowingCommand) {
            it.stopRobotToRobotInfraredFollowing()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.startRobotToRobotInfraredEvading(farCode: Int, nearCode: Int, notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: startRobotToRobotInfraredEvading")
    this?.let {
        if (it is HasStartRobotToRobotInfraredEvadingCommand) {
            it.startRobotToRobotInfraredEvading(farCode.toShort(), nearCode.toShort())
        } else {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.stopRobotToRobotInfraredEvading(notSupportedHandler: (() -> Unit)? = null) {
    Timber.d("INFRARED: stopRobotToRobotInfraredEvading")
    this?.let {
        if (it is HasStopRobotToRobotInfraredEvadingCommand) {
            it.stopRobotToRobotInfraredEvading()
        } else {
            notSupportedHandler?.invoke()
        }
    }
}
