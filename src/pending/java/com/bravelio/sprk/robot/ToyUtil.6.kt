@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.HasToyAnimationControl
import com.bravelio.android.convenience.HasToyDriveControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.display.HasDisplayProtectionChangedAsyncCommand
import com.bravelio.android.convenience.autogen.commands.display.HasSetAnimationIdAndLoopingCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveDistanceAtYawNormalizedCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorFaultNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasEnableMotorStallNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasGetMotorFaultStateCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorFaultNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasMotorStallNotifyCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasStopWithDefaultDecelerationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasResetCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasResumeCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEfuseFaultOccurredNotifyCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnableEfuseCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetEfuseFaultStatusCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableMotorThermalProtectionStatusNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetMotorThermalProtectionStatusCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasMotorThermalProtectionStatusNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasResetLocatorXAndYCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendInfraredMessageCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendRobotToRobotInfraredMessageCommand
import com.bravelio.android.convenience.autogen.commands.bravelio.HasConfigureLocatorCommand
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.android.convenience.autogen.toys.HasR2Q5Toy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import java.util.EnumSet
import timber.log.Timber

/**
 * -1 marks "no reading yet" in RobotData. The angle fields reuse NO_VALUE_INT converted to Float,
 * so they start at -1.0f.
 */
const val NO_VALUE_DOUBLE = -1.0
const val NO_VALUE_INT = -1
const val NO_VALUE_LONG = -1L

const val BODY_LED_BRIGHTNESS_DIV = 255f

const val LOCATOR_X_DIV = 100f
const val LOCATOR_Y_DIV = 100f
const val LOCATOR_SPEED_DIV = 1f

typealias NegativeActionCallback = () -> Unit

typealias PositiveActionCallback = () -> Unit

object RobotData {
    var sensors: EnumSet<Sensor>? = null
    var currentHeading: Int = NO_VALUE_INT

    var locatorXPosition: Double = NO_VALUE_DOUBLE
    var locatorYPosition: Double = NO_VALUE_DOUBLE
    var locatorSpeed: Double = NO_VALUE_DOUBLE

    var pitchDegrees: Float = NO_VALUE_INT.toFloat()
    var rollDegrees: Float = NO_VALUE_INT.toFloat()
    var yawDegrees: Float = NO_VALUE_INT.toFloat()

    /**
     * Restores exactly the initial values declared above. Change both places together if a
     * sentinel changes.
     */
    fun reset() {
        sensors = null
        currentHeading = NO_VALUE_INT

        locatorXPosition = NO_VALUE_DOUBLE
        locatorYPosition = NO_VALUE_DOUBLE
        locatorSpeed = NO_VALUE_DOUBLE

        pitchDegrees = NO_VALUE_INT.toFloat()
        rollDegrees = NO_VALUE_INT.toFloat()
        yawDegrees = NO_VALUE_INT.toFloat()
    }
}

var Toy.robotName: String
    get() = this.prefs.botName
    set(value) {
        // RobotMediator is updated before the toy is renamed, so it already holds the new name
        // while updateBotName runs.
        RobotMediator.robotName = value
        this.updateBotName(value)
    }

var Toy.robotColor: Int
    get() = this.prefs.color
    set(value) {
        // The colour is sent to the toy first and only then persisted to prefs, so the getter
        // reads back the stored value rather than querying the toy.
        this.getKeepAliveControl(true).expire(0, value, 0, 0)
        this.prefs.color = value
    }

/**
 * The getter blocks the calling thread until the response callback has set called. A null result
 * or a null speedToCenter reads as 0, the same value returned when the toy lacks the command.
 */
var Toy.computeCenterSpeed: Int
    get() = if (this is HasGetComputeCenterSpeedCommand) {
        var speedToResult: Int? = null
        var called = false
        getComputeCenterSpeed { result ->
            speedToResult = result?.speedToCenter?.toInt()
            called = true
        }
        // Spins with Thread.yield() rather than sleeping, so the loop ends as soon as the callback
        // flips called.
        while (!called) {
            Thread.yield()
        }
        speedToResult ?: 0
    } else {
        0
    }
    set(value) {
        // Setting the value on a toy without HasSetComputeCenter2Command does nothing, and nothing
        // is reported.
        if (this is HasSetComputeCenter2Command) {
            this.setComputeCenter2(value.toShort())
        }
    }

val Toy.id: String
    get() = this.prefs.identifier

/**
 * notSupportedHandler runs only when the toy lacks the auto-detect command; a null handler makes
 * the call a silent no-op.
 */
fun Toy.showArtificialHorizon(notSupportedHandler: NegativeActionCallback?) {
    if (this is HasEnableAutoDetect1Command) {
        this.enableAutoDetect1(true)
    } else if (notSupportedHandler != null) {
        notSupportedHandler.invoke()
    }
}

/**
 * Every listener is the single RobotWarningListener object. Each registration here must have a
 * matching removal in removeWarningResponseListeners.
 */
fun Toy.registerWarningResponseListeners() {
    if (this is HasEfuseFaultOccurredNotifyCommand) {
        this.addEfuseFaultOccurredNotifyListener(RobotWarningListener)
    }
    if (this is HasGetEfuseFaultStatusCommand) {
        this.addGetEfuseFaultStatusResponseListener(RobotWarningListener)
    }
    if (this is HasMotorStallNotifyCommand) {
        this.addMotorStallNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorFaultNotifyCommand) {
        this.addMotorFaultNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorThermalProtectionStatusNotifyCommand) {
        this.addMotorThermalProtectionStatusNotifyListener(RobotWarningListener)
    }
    if (this is HasEnableEfuseCommand) {
        this.addEnableEfuseResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorStallNotifyCommand) {
        this.addEnableMotorStallNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorFaultNotifyCommand) {
        this.addEnableMotorFaultNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorThermalProtectionStatusNotifyCommand) {
        this.addEnableMotorThermalProtectionStatusNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorFaultStateCommand) {
        this.addGetMotorFaultStateResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorThermalProtectionStatusCommand) {
        this.addGetMotorThermalProtectionStatusResponseListener(RobotWarningListener)
    }
    if (this is HasDisplayProtectionChangedAsyncCommand) {
        this.addDisplayProtectionChangedAsyncListener(RobotWarningListener)
    }
}

fun Toy.rename(name: String, notSupportedHandler: NegativeActionCallback? = null) {
    if (this is HasRenameCommand) {
        this.rename(name)
    } else if (notSupportedHandler != null) {
        notSupportedHandler.invoke()
    }
}

/**
 * Mirrors registerWarningResponseListeners interface by interface. Keep both lists in step when
 * adding a warning type.
 */
fun Toy.removeWarningResponseListeners() {
    if (this is HasEfuseFaultOccurredNotifyCommand) {
        this.removeEfuseFaultOccurredNotifyListener(RobotWarningListener)
    }
    if (this is HasGetEfuseFaultStatusCommand) {
        this.removeGetEfuseFaultStatusResponseListener(RobotWarningListener)
    }
    if (this is HasMotorStallNotifyCommand) {
        this.removeMotorStallNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorFaultNotifyCommand) {
        this.removeMotorFaultNotifyListener(RobotWarningListener)
    }
    if (this is HasMotorThermalProtectionStatusNotifyCommand) {
        this.removeMotorThermalProtectionStatusNotifyListener(RobotWarningListener)
    }
    if (this is HasEnableEfuseCommand) {
        this.removeEnableEfuseResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorStallNotifyCommand) {
        this.removeEnableMotorStallNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorFaultNotifyCommand) {
        this.removeEnableMotorFaultNotifyResponseListener(RobotWarningListener)
    }
    if (this is HasEnableMotorThermalProtectionStatusNotifyCommand) {
        this.removeEnableMotorThermalProtectionStatusNotifyResponseListener(
            RobotWarningListener
        )
    }
    if (this is HasGetMotorFaultStateCommand) {
        this.removeGetMotorFaultStateResponseListener(RobotWarningListener)
    }
    if (this is HasGetMotorThermalProtectionStatusCommand) {
        this.removeGetMotorThermalProtectionStatusResponseListener(RobotWarningListener)
    }
    if (this is HasDisplayProtectionChangedAsyncCommand) {
        this.removeDisplayProtectionChangedAsyncListener(RobotWarningListener)
    }
}

fun Toy.resetHeading(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.resetHeading")
    if (this is HasToyDriveControl) {
        // The cached heading is zeroed before the reset command is sent. Toys without drive
        // control leave the cache untouched.
        RobotData.currentHeading = 0
        this.driveControl.resetHeading()
    } else notSupportedHandler?.invoke()
}

fun Toy.resetLedMatrix(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.resetLedMatrix")
    if (this is HasResetCompressedFramePlayerAnimationCommand) {
        this.resetCompressedFramePlayerAnimation()
    } else notSupportedHandler?.invoke()
}

fun Toy.resetLocator(notSupportedHandler: NegativeActionCallback? = null) {
    // The order of the when branches decides which command runs. A toy with both commands gets
    // configureLocator with all zeros, never resetLocatorXAndY.
    when (this) {
        is HasConfigureLocatorCommand ->
            this.configureLocator(0, 0, 0, 0)
        is HasResetLocatorXAndYCommand ->
            this.resetLocatorXAndY()
        else ->
            notSupportedHandler?.invoke()
    }
}

fun Toy.resumeLedMatrix(notSupportedHandler: NegativeActionCallback? = null) {
    Timber.a("ToyExt.resumeLedMatrix")
    if (this is HasResumeCompressedFramePlayerAnimationCommand) {
        this.resumeCompressedFramePlayerAnimation()
    } else notSupportedHandler?.invoke()
}

fun Toy.rollStart(
    angle: Int,
    velocity: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasToyDriveControl) {
        // angle and velocity are narrowed with toShort(); values outside the Short range wrap
        // rather than clamp.
        driveControl.rollStart(angle.toShort(), velocity.toShort())
    } else notSupportedHandler?.invoke()
}

fun Toy.rollStop(
    heading: Int,
    reverse: Boolean = false,
    notSupportedHandler: NegativeActionCallback? = null
) {
    // A toy with the default-deceleration stop always takes this branch, so heading and reverse
    // are ignored for it.
    if (this is HasStopWithDefaultDecelerationCommand) {
        this.stopWithDefaultDeceleration()
    } else if (this is HasToyDriveControl) {
        // Stopping in reverse faces the opposite direction
        val adjustedHeading = if (reverse) (heading + 180) % 360 else heading
        // Worked example: heading 270 stopped in reverse becomes (270 + 180) % 360 = 90.
        driveControl.rollStop(adjustedHeading.toShort())
    } else notSupportedHandler?.invoke()
}

fun Toy.rollToDistance(
    heading: Int,
    speed: Int,
    distance: Float,
    notSupportedHandler: NegativeActionCallback? = null
) {
    if (this is HasDriveDistanceAtYawNormalizedCommand) {
        // speed is narrowed with toByte(), so values above 127 wrap around; for example, 200
        // arrives as -56.
        this.driveDistanceAtYawNormalized(heading.toShort(), speed.toByte(), distance)
    } else notSupportedHandler?.invoke()
}

fun Toy.saveMatrixAnimations(
    animations: List<Animation>,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("ToyExt.saveMatrixAnimations")
    if (this is HasToyAnimationControl) {
        this.animationControl.saveAnimation(animations)
    } else notSupportedHandler?.invoke()
}

fun Toy.sendRobotToRobotInfraredMessage(
    code: Short,
    strength: Short,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("INFRARED: sendRobotToRobotInfraredMessage")
    if (this is HasSendRobotToRobotInfraredMessageCommand) {
        // The robot-to-robot variant wins over the plain infrared message when a toy has both. In
        // both calls the single strength value is repeated for all four strength arguments.
        this.sendRobotToRobotInfraredMessage(
            code,
            strength,
            strength,
            strength,
            strength
        )
    } else
        if (this is HasSendInfraredMessageCommand) {
            this.sendInfraredMessage(
                code,
                strength,
                strength,
                strength,
                strength
            )
        } else notSupportedHandler?.invoke()
}

fun Toy.setAmbientLightDetection(
    enabled: Boolean,
    notSupportedHandler: NegativeActionCallback? = null
) {
    // Disabling only returns early. No command is sent and notSupportedHandler is not called, even
    // for toys without the sensor.
    if (!enabled) {
        return
    }

    if (this is HasGetAmbientLightSensorValueCommand) {
        // Enabling issues a single sensor read.
        this.getAmbientLightSensorValue()
    } else notSupportedHandler?.invoke()
}

fun Toy.setAnimationIdAndLooping(
    animationId: Long,
    isLooping: Boolean,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("ToyExt.setAnimationIdAndLooping")
    if (this is HasSetAnimationIdAndLoopingCommand) {
        this.setAnimationIdAndLooping(animationId, isLooping)
    } else notSupportedHandler?.invoke()
}

fun Toy.setBackLED(
    r: Int,
    g: Int,
    b: Int,
    notSupportedHandler: NegativeActionCallback? = null
) {
    Timber.a("ToyExt.setBackLED")
    // Only the first matching toy interface supplies the map, so branch order matters for a toy
    // that implements several. RVR gets the same colour on both brake lights.
    val brightnesses: Map<Any, Int> = when (this) {
        is HasBravelioRVRToy -> mapOf(
            HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_RED to r,
            HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_GREEN to g,
            HasBravelioRVRToy.LEDs.LEFT_BRAKELIGHT_BLUE to b,
            HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_RED to r,
            HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_GREEN to g,
            HasBravelioRVRToy.LEDs.RIGHT_BRAKELIGHT_BLUE to b
        )
        is HasR2D2Toy -> mapOf(
            HasR2D2Toy.LEDs.BACK_RED to r,
            HasR2D2Toy.LEDs.BACK_GREEN to g,
            HasR2D2Toy.LEDs.BACK_BLUE to b
        )
        is HasR2Q5Toy -> mapOf(
            HasR2Q5Toy.LEDs.BACK_RED to r,
            HasR2Q5Toy.LEDs.BACK_GREEN to g,
            HasR2Q5Toy.LEDs.BACK_BLUE to b
        )
        is HasBravelioBoltToy -> mapOf(
            HasBravelioBoltToy.LEDs.BACK_RED to r,
            HasBravelioBoltToy.LEDs.BACK_GREEN to g,
            HasBravelioBoltToy.LEDs.BACK_BLUE to b
        )
        is HasBravelioBoltPlusToy -> mapOf(
            HasBravelioBoltPlusToy.LEDs.REAR_CENTER_RED to r,
            HasBravelioBoltPlusToy.LEDs.REAR_CENTER_GREEN to g,
            HasBravelioBoltPlusToy.LEDs.REAR_CENTER_BLUE to b
        )
        else -> emptyMap()
    }

    // An empty map means the toy matched no branch, so the handler runs here. setMultipleLEDs also
    // receives the handler and decides for itself when to call it.
    if (brightnesses.isNotEmpty()) {
        setMultipleLEDs(brightnesses, notSupportedHandler)
    } else notSupportedHandler?.invoke()
}
