@file:JvmName("ToyUtil")

package com.bravelio.sprk.robot

import android.content.Context

import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.HasToyAnimationControl
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPerformLegActionCommand
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPlayAnimationCommand
import com.bravelio.android.convenience.autogen.commands.core.HasPingCommand
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand
import com.bravelio.android.convenience.autogen.commands.io.HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand
import com.bravelio.android.convenience.autogen.commands.io.HasPauseCompressedFramePlayerAnimationCommand
import com.bravelio.android.convenience.autogen.commands.io.HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand
import com.bravelio.android.convenience.autogen.commands.io.IoEnums
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableRobotInfraredMessageNotifyCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasListenForRobotToRobotInfraredMessageCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerCalibrateToNorthCommand
import com.bravelio.android.convenience.autogen.targets.apiAndShell.HasPingWithTargetsCommand
import com.bravelio.android.convenience.autogen.toys.BB9EToy
import com.bravelio.android.convenience.autogen.toys.HasBB8Toy
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy
import com.bravelio.android.convenience.autogen.toys.HasR2D2Toy
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.util.Util
import com.bravelio.sprk.util.media.AudioPlayer
import com.bravelio.sprk.util.media.BB9EAnimationSoundList

import timber.log.Timber

// Toy-command helpers that run a command when the toy supports it
// and otherwise call the fallback handler.
fun Toy.listenForRobotToRobotInfraredMessage(channels:List<Int>, duration: Long, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("INFRARED: listenForRobotToRobotInfraredMessage")
    when (this) {
        is HasListenForRobotToRobotInfraredMessageCommand -> {
            var mask = 0
            val baseChan = getIrChannels()[0]
            channels.forEach {
                // Each channel sets the bit at its offset from the first IR channel. With a base
                // of 4, channels [4, 6] give 0b101 = 5. A repeated channel sets the same bit
                // again, and an empty list leaves the mask at 0.
                mask = mask or (1 shl (it - baseChan))
            }

            // toShort keeps only the low 16 bits of the mask, so only offsets 0 to 15 reach the
            // toy.
            this.listenForRobotToRobotInfraredMessage(mask.toShort(), duration)
        }
        is HasEnableRobotInfraredMessageNotifyCommand -> this.enableRobotInfraredMessageNotify(true)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.magnetometerCalibrateToNorth(notSupportedHandler: (() -> Unit)? = null) {
    when(this) {
        is HasMagnetometerCalibrateToNorthCommand -> this.magnetometerCalibrateToNorth()
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.overrideMatrixAnimationGlobalSettings(speedFps: Int, transitionOption: IoEnums.FadeOverrideOptions, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.overrideMatrixAnimationGlobalSettings")
    // speedFps is cut to 16 bits by toShort.
    when (this) {
        is HasOverrideCompressedFramePlayerAnimationGlobalSettingsCommand -> this.overrideCompressedFramePlayerAnimationGlobalSettings(speedFps.toShort(), transitionOption)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.pauseLedMatrix(notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.pauseLedMatrix")
    when (this) {
        is HasPauseCompressedFramePlayerAnimationCommand -> this.pauseCompressedFramePlayerAnimation()
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.performLegAction(legAction: AnimatronicEnums.R2LegActions, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasPerformLegActionCommand -> this.performLegAction(legAction)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.ping(notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.ping")
    // The branches are checked in order, so a toy with more than one ping interface uses the first
    // one that matches.
    when (this) {
        is HasPingCommand -> this.ping()
        is com.bravelio.android.convenience.autogen.commands.apiAndShell.HasPingCommand -> this.ping(null)
        is HasPingWithTargetsCommand -> this.ping(null, this.primaryTargetId.toByte())
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.playAnimation(asset: String, robotManager: RobotManager, notSupportedHandler: (() -> Unit)? = null) {
    // HasToyAnimationControl is checked first, so those toys treat asset as JSON. Other toys treat
    // it as an animation number, and toInt throws if it is not numeric.
    when (this) {
        is HasToyAnimationControl -> {
            // Gson returns null for empty input, and then nothing is loaded and the fallback is
            // not called.
            var toyAnimation: Animation? = Util.buildGson().fromJson(asset, object : TypeToken<Animation>() {}.type)

            toyAnimation?.let { animation ->
                listOf(animation).getFrameCountExceededErrorMessage(SprkApplication.getInstance())?.also { errorMessage ->
                    robotManager.showMatrixAnimationLimitExceededDialog(errorMessage)
                } ?: run {
                    // The loading dialog is shown before saving, with the frame count.
                    robotManager.showMatrixAnimationLoadingDialog(animation.frames.size)
                    animationControl.saveAnimation(listOf(animation))
                }
            }
        }
        is HasPlayAnimationCommand -> this.playAnimation(asset.toInt())
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.playAnimationSound(c: Context, identifier: Int, notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is BB9EToy -> {
            val media = BB9EAnimationSoundList()
            // The sound plays only after the media list has loaded. An identifier with no asset
            // plays nothing.
            media.loadMedia(c) {
                media.getAsset(identifier.toString())?.let {
                    AudioPlayer.playRobotSound(c, "sounds/$it.mp3")
                }
            }
        }
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.playLedMatrixAnimation(index: Int, looping: Boolean, notSupportedHandler: (() -> Unit)? = null) {
    Timber.a("ToyExt.playLedMatrixAnimation")
    // index is cut to 16 bits by toShort.
    when (this) {
        is HasPlayCompressedFramePlayerAnimationWithLoopOptionCommand -> this.playCompressedFramePlayerAnimationWithLoopOption(index.toShort(), looping)
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.playSound(c: Context, asset: String, interrupt: Boolean = true, notSupportedHandler: (() -> Unit)? = null) {
    // For R2D2, interrupt chooses between playing immediately and playing only if nothing is
    // already playing. BB9E and BB8 play an mp3 through the phone instead, so interrupt has no
    // effect for them.
    when (this) {
        is HasR2D2Toy -> this.playAudioFile(asset.toInt(), if (interrupt) IoEnums.AudioPlaybackModes.PLAY_IMMEDIATELY else IoEnums.AudioPlaybackModes.PLAY_ONLY_IF_NOT_PLAYING)
        is HasBB9EToy -> AudioPlayer.playRobotSound(c, "sounds/$asset.mp3")
        is HasBB8Toy -> AudioPlayer.playRobotSound(c, "sounds/$asset.mp3")
        else -> notSupportedHandler?.invoke()
    }
}

fun Toy.queryForActiveControlSystem(notSupportedHandler: (() -> Unit)? = null) {
    when (this) {
        is HasGetActiveControlSystemIdCommand -> this.getActiveControlSystemId()
        else -> notSupportedHandler?.invoke()
    }
}
