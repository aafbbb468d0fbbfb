@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import android.content.Context
import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.HasToySensorControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.ToyBox
import com.bravelio.android.convenience.autogen.commands.connection.HasForceBleDisconnectCommand
import com.bravelio.android.convenience.autogen.commands.core.HasGetPowerStateCommand
import com.bravelio.android.convenience.autogen.commands.core.HasGetVersionsCommand
import com.bravelio.android.convenience.autogen.commands.core.HasSleepCommand
import com.bravelio.android.convenience.autogen.commands.display.HasEnableAnimationCompleteAsyncsCommand
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationCompleteStatusCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand
import com.bravelio.android.convenience.autogen.commands.firmware.HasGetPendingUpdateFlagsCommand
import com.bravelio.android.convenience.autogen.commands.io.HasGetAudioVolumeCommand
import com.bravelio.android.convenience.autogen.commands.power.HasEnterDeepSleepCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryPercentageCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryStateCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetBatteryVoltageStateCommand
import com.bravelio.android.convenience.autogen.commands.power.HasGetChargerStateCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetBoardRevisionCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetMainAppVersionCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetManufacturingDateCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetSecondaryMainAppVersionCommand
import com.bravelio.android.convenience.autogen.commands.systemInfo.HasGetStatsIdCommand
import com.bravelio.android.convenience.autogen.listeners.io.HasGetAudioVolumeResponseListener
import com.bravelio.android.convenience.autogen.targets.systemInfo.HasGetMainAppVersionWithTargetsCommand
import com.bravelio.android.convenience.autogen.toys.BB8Toy
import com.bravelio.android.convenience.autogen.toys.BB9EToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.HasBravelioRVRToy
import com.bravelio.android.convenience.autogen.toys.OllieToy
import com.bravelio.android.convenience.autogen.toys.R2D2Toy
import com.bravelio.android.convenience.autogen.toys.R2Q5Toy
import com.bravelio.android.convenience.autogen.toys.BravelioBoltPlusToy
import com.bravelio.android.convenience.autogen.toys.BravelioBoltToy
import com.bravelio.android.convenience.autogen.toys.BravelioMiniToy
import com.bravelio.android.convenience.autogen.toys.BravelioRVRToy
import com.bravelio.android.convenience.autogen.toys.BravelioToy
import com.bravelio.sprk.R
import com.bravelio.sprk.config.ConfigManager
import timber.log.Timber

/**
 * A toy without the capability gets the handler called instead; with a null handler the call is
 * silently skipped.
 */
fun Toy.enableSensors(
    sensors: List<String>,
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasToySensorControl) {
        sensorControl.enable(sensors)
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.forceBleDisconnect(
    toyBox: ToyBox,
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.forceBleDisconnect")

    if (this is HasForceBleDisconnectCommand) {
        forceBleDisconnect()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getActiveControlSystem(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetActiveControlSystemIdCommand) {
        getActiveControlSystemId()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getAnimationCompleteStatus(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetAnimationCompleteStatusCommand) {
        getAnimationCompleteStatus()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getBatteryInfo(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.getBatteryInfo")

    // First matching branch wins, so a toy with a power state command never gets the voltage or
    // percentage queries. Reordering these branches changes which requests go out.
    when {
        this is HasGetPowerStateCommand -> {
            getPowerState()
        }
        this is HasGetBatteryVoltageCommand -> {
            // Charger state takes precedence; battery state is only asked for when charger state
            // is unavailable, never both.
            if (this is HasGetChargerStateCommand) {
                getChargerState()
            } else if (this is HasGetBatteryStateCommand) {
                getBatteryState()
            }
            // Voltage is always requested in this branch, after whichever state query applies.
            getBatteryVoltage()
        }
        this is HasGetBatteryPercentageCommand -> {
            if (this is HasGetBatteryVoltageStateCommand) {
                getBatteryVoltageState()
            }
            // Percentage is always requested in this branch, with the voltage state query first
            // when supported.
            getBatteryPercentage()
        }
        else -> {
            notSupportedHandler?.invoke()
        }
    }
}

fun Toy.getBoardRevision(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetBoardRevisionCommand) {
        getBoardRevision()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun List<Animation>.getFrameCountExceededErrorMessage(
    c: Context
): String? {
    // Limits are read from ConfigManager on every call rather than cached.
    val maxAnimationFrames = ConfigManager.maxAnimationFrames
    val maxFramesPerAnimation = ConfigManager.maxFramesPerAnimation

    val totalFrames = sumOf { it.frames.size }
    // An empty list yields 0 here and 0 total frames, so the function returns null.
    val maxFramesInAnimation = maxByOrNull { it.frames.size }?.frames?.size ?: 0

    var errorMessage: String? = null

    // The combined check comes first so a list that breaks both limits gets one message naming
    // both. The limits are inclusive: totalFrames equal to maxAnimationFrames passes.
    errorMessage = if (totalFrames > maxAnimationFrames && maxFramesInAnimation > maxFramesPerAnimation) {
        // Messages always name the BOLT robot type, whatever toy the animations target.
        c.getString(
            R.string.you_have_reached_robots_max_both_cases,
            RobotType.BOLT.displayName,
            maxFramesPerAnimation,
            maxAnimationFrames
        )
    } else if (totalFrames > maxAnimationFrames) {
        c.getString(
            R.string.you_have_reached_robots_max_total_frames,
            RobotType.BOLT.displayName,
            maxAnimationFrames
        )
    } else if (maxFramesInAnimation > maxFramesPerAnimation) {
        c.getString(
            R.string.you_have_reached_robots_max_frames_per_animation,
            RobotType.BOLT.displayName,
            maxFramesPerAnimation
        )
    } else null

    return errorMessage
}

val Toy.hasTargets: Boolean
    get() = this is HasBravelioBoltToy || this is HasBravelioRVRToy

/**
 * Eight channels, 0 through 7 inclusive.
 */
fun getIrChannels(): List<Int> =
    listOf(0, 1, 2, 3, 4, 5, 6, 7)

fun Toy.getMainAppVersion(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.getMainAppVersion")

    // getVersions is preferred, then the plain main app version, then the targeted form with the
    // primary processor id.
    if (this is HasGetVersionsCommand) {
        getVersions()
    } else if (this is HasGetMainAppVersionCommand) {
        getMainAppVersion()
    } else if (this is HasGetMainAppVersionWithTargetsCommand) {
        // 0xFF.toByte() is -1 as a signed byte, keeping the bit pattern 0xFF for toys without a
        // known processor.
        getMainAppVersion(primaryTargetId.toByte())
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getManufacturingDate(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetManufacturingDateCommand) {
        getManufacturingDate()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getPendingUpdateFlags(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.getPendingUpdateFlags")

    if (this is HasGetPendingUpdateFlagsCommand) {
        getPendingUpdateFlags()
    } else {
        notSupportedHandler?.invoke()
    }
}

val Toy.primaryTargetId: Int
    get() = when {
        // Any toy that is not a Bolt, Bolt Plus or RVR gets 0xFF.
        this is HasBravelioBoltToy -> HasBravelioBoltToy.Processors.PRIMARY.index
        this is HasBravelioBoltPlusToy -> HasBravelioBoltPlusToy.Processors.PRIMARY.index
        this is HasBravelioRVRToy -> HasBravelioRVRToy.Processors.PRIMARY.index
        else -> 0xFF
    }

/**
 * Checks run in order and the first matching interface wins; unknown toys fall back to parsing the
 * device name.
 */
fun Toy.getRobotType(): RobotType =
    when (this) {
        is BravelioToy -> RobotType.BRAVELIO
        is OllieToy -> RobotType.OLLIE
        is BB8Toy -> RobotType.BB8
        is BB9EToy -> RobotType.BB9E
        is BravelioMiniToy -> RobotType.MINI
        is R2Q5Toy -> RobotType.R2Q5
        is R2D2Toy -> RobotType.R2D2
        is BravelioBoltToy -> RobotType.BOLT
        is BravelioRVRToy -> RobotType.RVR
        is BravelioBoltPlusToy -> RobotType.BOLT_PLUS
        else -> RobotType.getRobotTypeFromDeviceName(name)
    }

fun Toy.getSecondaryAppVersion(
    notSupportedHandler: (() -> Unit)? = null
) {
    Timber.a("ToyExt.getSecondaryAppVersion")

    if (this is HasGetSecondaryMainAppVersionCommand) {
        getSecondaryMainAppVersion()
    } else if (this is HasGetMainAppVersionWithTargetsCommand) {
        getMainAppVersion(secondaryTargetId.toByte())
    } else {
        notSupportedHandler?.invoke()
    }
}

val Toy.secondaryTargetId: Int
    get() = when {
        // Only Bolt and RVR map to a secondary processor; every other toy, Bolt Plus included,
        // gets 0xFF.
        this is HasBravelioBoltToy -> HasBravelioBoltToy.Processors.SECONDARY.index
        this is HasBravelioRVRToy -> HasBravelioRVRToy.Processors.SECONDARY.index
        else -> 0xFF
    }

/**
 * Toys with sensor control get 150; all others get 0.
 */
val Toy.sensorInterval: Int
    get() = when (this) {
        is HasToySensorControl -> 150
        else -> 0
    }

fun Toy.getSpeakerVolume(
    callback: (Int) -> Unit,
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetAudioVolumeCommand) {
        // Volume falls back to 255 when the response carries no arguments
        addGetAudioVolumeResponseListener(HasGetAudioVolumeResponseListener { _, args ->
            callback(args?.audioVolume?.toInt() ?: 0xFF)
        })

        getAudioVolume()
    } else {
        notSupportedHandler?.invoke()
    }
}

fun Toy.getStatsId(
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasGetStatsIdCommand) {
        getStatsId()
    } else {
        notSupportedHandler?.invoke()
    }
}

/**
 * True when the toy supports either deep sleep or plain sleep.
 */
val Toy.supportsDeepSleep: Boolean
    get() = when (this) {
        is HasEnterDeepSleepCommand -> true
        is HasSleepCommand -> true
        else -> false
    }


/**
 * Only a state value of exactly 2 counts as connected; every other value reads as not connected.
 */
fun Toy.isConnected(): Boolean =
    state == 2

fun Toy.listenForAnimationComplete(
    enabled: Boolean,
    notSupportedHandler: (() -> Unit)? = null
) {
    if (this is HasEnableAnimationCompleteAsyncsCommand) {
        enableAnimationCompleteAsyncs(enabled)
    } else {
        notSupportedHandler?.invoke()
    }
}
