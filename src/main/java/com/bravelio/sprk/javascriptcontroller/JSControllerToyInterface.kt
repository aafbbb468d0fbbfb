package com.bravelio.sprk.javascriptcontroller

import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object
import com.google.gson.reflect.TypeToken
import com.bravelio.android.convenience.Animation
import com.bravelio.android.convenience.Toy
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums.R2LegActions
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums.DisplayRotations
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums.FontIndices
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand
import com.bravelio.android.convenience.autogen.commands.io.IoEnums.FadeOverrideOptions
import com.bravelio.android.convenience.autogen.commands.io.IoEnums.FrameRotationOptions
import com.bravelio.android.convenience.controls.HasDriveControl
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.RobotColor
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.*
import com.bravelio.sprk.util.convertBetweenRanges
import com.bravelio.sprk.util.Util

/**
 * Class interface to be called from JavaScript
 */
class JSControllerToyInterface(
  private val robotManager: RobotManager,
  private val toy: Toy?,
  private val canvasCallback: JSCanvasCallback,
  private val exceptionHandler: ProgramExecutionExceptionHandler
) : JSControllerInterface() {


     /**
      * @param fps framerate
      * @param transition the image transition
      *                   "none"
      *                   "fade"
      *                   "default"
      */
     @JSControllerInterfaceMethod(functionName = "overrideMatrixAnimationSettings")
     fun overrideMatrixAnimationSettings(
             fps: Number?,
             transition: String?
     ) {
          // This is an alias that shares all behaviour, including the defaults, with
          // overrideMatrixAnimationFramerate.
          this.overrideMatrixAnimationFramerate(fps, transition)
     }

    /**
     * @param fps framerate
     * @param transition the image transition
     *                   "none"
     *                   "fade"
     *                   "default"
     */
    @JSControllerInterfaceMethod(functionName = "overrideMatrixAnimationFramerate")
    fun overrideMatrixAnimationFramerate(
        fps: Number?,
        transition: String?
    ) {
        // As in every toy command here, nothing is sent and nothing is reported back to JavaScript
        // when there is no toy or it is disconnected.
        if (toy != null && toy.isConnected()) {
            // "fade" and "none" pick explicit options. "default", null and any other string map to
            // NONE.
            val options =
                if (transition == "fade") FadeOverrideOptions.FADING_ANIMATIONS
                else if (transition == "none") FadeOverrideOptions.NO_FADING
                else FadeOverrideOptions.NONE
            // A null fps is sent as 0, and a fractional fps is truncated.
            toy.overrideMatrixAnimationGlobalSettings(fps?.toInt() ?: 0, options)
        }
    }


    /**
     * @param json animations as a JSON string
     */
    @JSControllerInterfaceMethod(functionName = "saveMatrixAnimations")
    fun saveMatrixAnimations(json: String?) {
        if (toy != null && toy.isConnected()) {

            // Gson yields null for a null or empty JSON string, which the assertion turns into an
            // exception.
            val animations = Util.buildGson().fromJson<List<Animation>>(json, object : TypeToken<List<Animation>>() {
            }.type)!!
            // The frame limit is checked before anything is sent, so an over-limit set never
            // reaches the toy.
            val frameCountError =
                animations.getFrameCountExceededErrorMessage(SprkApplication.instance)
            if (frameCountError == null) {
                // The dialog receives the total frame count across all animations: animations of 3
                // and 5 frames give 8.
                robotManager.showMatrixAnimationLoadingDialog(animations.map { it.frames.size }.sum())
                toy.saveMatrixAnimations(animations)
            } else {
                robotManager.showMatrixAnimationLimitExceededDialog(frameCountError)
                // An over-limit upload ends the whole program, not just this call, after the
                // dialog has been shown.
                robotManager.stopProgram()
            }
        }
    }


    @JSControllerInterfaceMethod(functionName = "playMatrixAnimation")
    fun playMatrixAnimation(index: Number?, looping: Boolean?) {
        if (toy != null && toy.isConnected()) {
            // A null looping flag means loop, and a null index plays animation 0.
            toy.playLedMatrixAnimation(index?.toInt() ?: 0, looping ?: true)
        }
    }

    @JSControllerInterfaceMethod(functionName = "pauseMatrixAnimation")
    fun pauseMatrixAnimation() {
        // This is the same command as pauseAnimation, exposed under a second JavaScript name.
        this.pauseAnimation()
    }

    @JSControllerInterfaceMethod(functionName = "resumeMatrixAnimation")
    fun resumeMatrixAnimation() {
        // This is the same command as resumeAnimation, exposed under a second JavaScript name.
        this.resumeAnimation()
    }

    @JSControllerInterfaceMethod(functionName = "clearMatrix")
    fun clearMatrix() {
        // Clearing the matrix resets it through clearAnimation. It does not send clearDisplay.
        this.clearAnimation()
    }

    @JSControllerInterfaceMethod(functionName = "scrollMatrixText")
    fun scrollMatrixText(text: String?, r: Number?, g: Number?, b: Number?, speed: Number?) {
        if (toy != null && toy.isConnected()) {
            // Numeric arguments are truncated by toInt, so 127.9 is sent as 127, and null becomes
            // 0. The same conversion applies throughout this class.
            toy.setLedMatrixTextScrolling(
                r?.toInt() ?: 0,
                g?.toInt() ?: 0,
                b?.toInt() ?: 0,
                speed?.toInt() ?: 0,
                false,
                text ?: ""
            )
        }
    }

    @JSControllerInterfaceMethod(functionName = "drawMatrixPixel")
    fun drawMatrixPixel(r: Number?, g: Number?, b: Number?, x: Number?, y: Number?) {
        if (toy != null && toy.isConnected()) {
            toy.setLEDMatrixPixel(
                x?.toInt() ?: 0,
                y?.toInt() ?: 0,
                r?.toInt() ?: 0,
                g?.toInt() ?: 0,
                b?.toInt() ?: 0
            )
        }
    }

    @JSControllerInterfaceMethod(functionName = "drawMatrixLine")
    fun drawMatrixLine(r: Number?, g: Number?, b: Number?, x0: Number?, y0: Number?, x1: Number?, y1: Number?) {
        if (toy != null && toy.isConnected()) {
            toy.drawLedMatrixLine(
                    x0?.toInt() ?: 0,
                    y0?.toInt() ?: 0,
                    x1?.toInt() ?: 0,
                    y1?.toInt() ?: 0,
                    r?.toInt() ?: 0,
                    g?.toInt() ?: 0,
                    b?.toInt() ?: 0
            )
        }
    }

    @JSControllerInterfaceMethod(functionName = "drawMatrixFill")
    fun drawMatrixFill(r: Number?, g: Number?, b: Number?, x0: Number?, y0: Number?, x1: Number?, y1: Number?) {
        if (toy != null && toy.isConnected()) {
            toy.drawLedMatrixFill(
                    x0?.toInt() ?: 0,
                    y0?.toInt() ?: 0,
                    x1?.toInt() ?: 0,
                    y1?.toInt() ?: 0,
                    r?.toInt() ?: 0,
                    g?.toInt() ?: 0,
                    b?.toInt() ?: 0
            )
        }
    }

    @JSControllerInterfaceMethod(functionName = "setMatrixCharacter")
    fun setMatrixCharacter(character: String?, r: Number?, g: Number?, b: Number?) {
        if (toy != null && toy.isConnected()) {
            toy.setLedMatrixSingleCharacter(r?.toInt() ?: 0, g?.toInt() ?: 0, b?.toInt() ?: 0, character ?: "")
        }
    }


    @JSControllerInterfaceMethod(functionName = "clearAnimation")
    fun clearAnimation() {
        if (toy != null && toy.isConnected()) {
            toy.resetLedMatrix()
        }
    }

    @JSControllerInterfaceMethod(functionName = "clearDisplay")
    fun clearDisplay() {
        if (toy != null && toy.isConnected()) {
            toy.clearDisplay()
        }
    }

    @JSControllerInterfaceMethod(functionName = "calibrateMagnetometer")
    fun calibrateMagnetometer() {
        if (toy != null && toy.isConnected()) {
            toy.magnetometerCalibrateToNorth()
        }
    }


     @JSControllerInterfaceMethod(functionName = "pauseAnimation")
     fun pauseAnimation() {
          if (toy != null && toy.isConnected()) {
               toy.pauseLedMatrix()
          }
     }

     @JSControllerInterfaceMethod(functionName = "resumeAnimation")
     fun resumeAnimation() {
          if (toy != null && toy.isConnected()) {
               toy.resumeLedMatrix()
          }
     }

     @JSControllerInterfaceMethod(functionName = "playAnimation")
     fun playAnimation(asset: String?) {
          // A null asset is skipped rather than replaced with a default.
          if (toy != null && toy.isConnected() && asset != null) {
               toy.playAnimation(asset, robotManager)
          }
     }

     @JSControllerInterfaceMethod(functionName = "playSound")
     fun playSound(asset: String?) {
          // A null asset is skipped rather than replaced with a default.
          if (toy != null && toy.isConnected() && asset != null) {
               toy.playSound(SprkApplication.instance, asset)
          }
     }

     /**
      *
      * @param heading heading to roll at.
      * @param speed speed to roll at.
      * @param time time to roll for.
      */
     @JSControllerInterfaceMethod(functionName = "rollForTime")
     fun driveForTime(heading: Number?, speed: Number?, time: Number?) {
          timber.log.Timber.d("JSControllerToyInterface.driveForTime: " + heading)
          // There is no toy or connection check here; robotManager decides what happens without a
          // connected toy. The time is kept as a float.
          robotManager.driveForTime(heading?.toInt() ?: 0, speed?.toInt() ?: 0, time?.toFloat() ?: 0f)
     }

     @JSControllerInterfaceMethod(functionName = "getActiveControlSystem")
     fun getActiveControlSystem() {
          timber.log.Timber.d("getActiveControlSystem")
          if (toy != null && toy.isConnected()) {
               toy.getActiveControlSystem()
          }
     }

     /**
      * listenForAnimationComplete enables/disables the possibilty of receiving AnimationCompleteMessage
      * AKA - Start to listen for feedback from the toy from a previously sent animation.
      * @param enabled true/false
      */
     @JSControllerInterfaceMethod(functionName = "listenForAnimationComplete")
     fun listenForAnimationComplete(enabled: Boolean?) {
          timber.log.Timber.d("listenForAnimationComplete")
          if (toy != null && toy.isConnected()) {
               // A null argument disables listening.
               toy.listenForAnimationComplete(enabled ?: false)
          }
     }

     @JSControllerInterfaceMethod(functionName = "getAnimationCompleteStatus")
     fun getAnimationCompleteStatus() {
          timber.log.Timber.d("getAnimationCompleteStatus")
          if (toy != null && toy.isConnected()) {
               toy.getAnimationCompleteStatus()
          }
     }


     /**
      * Set the shoulder mode
      *
      * @param shoulderMode "waddle", "twolegs", "threelegs"
      */
     @JSControllerInterfaceMethod(functionName = "setShoulderMode")
     fun setShoulderMode(shoulderMode: String?) {
          if (toy != null && toy.isConnected()) {
               // An unknown or null mode sends STOP rather than leaving the legs in their current
               // action.
               val action = when(shoulderMode) {
                    "waddle" -> R2LegActions.WADDLE
                    "twolegs" -> R2LegActions.TWO_LEGS
                    "threelegs" -> R2LegActions.THREE_LEGS
                    else -> R2LegActions.STOP
               }

               toy.performLegAction(action)
          }
     }

     /**
      * Set the LEDs on the dome.
      *
      * @param brightness 0-15
      */
     @JSControllerInterfaceMethod(functionName = "setDomeLeds")
     fun setDomeLeds(brightness: Number?) {
          if (toy != null && toy.isConnected()) {
               // A null brightness sends 0 directly and skips the range conversion.
               val color = brightness?.let {
                    // Scale the 0-15 brightness to 0-255.
                    brightness.toInt().convertBetweenRanges(
                         0,
                         15,
                         0,
                         255
                    )
               } ?: 0

               toy.setHeadLed(color)
          }
     }

     /**
      * Set the logic display LEDs
      *
      * @param brightness brightness value
      */

     @JSControllerInterfaceMethod(functionName = "setLogicDisplayLeds")
     fun setLogicDisplayLeds(brightness: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setLogicDisplay(brightness?.toInt() ?: 0)
          }
     }

     /**
      * Set the LED of the Holo Projector
      *
      * @param brightness brightness value
      */

     @JSControllerInterfaceMethod(functionName = "setHoloProjectorLed")
     fun setHoloProjectorLed(brightness: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setHoloProjector(brightness?.toInt() ?: 0)
          }
     }

     /**
      * Set the back LED.
      *
      * @param r red value
      * @param g green value
      * @param b blue value
      */
     @JSControllerInterfaceMethod(functionName = "setBackLed")
     fun setBackLed(r: Number?, g: Number?, b: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setBackLED(r?.toInt() ?: 0, g?.toInt() ?: 0, b?.toInt() ?: 0)
          }
     }

     /**
      * Set the back LED brightness.
      *
      * @param brightness brightness value
      */
     @JSControllerInterfaceMethod(functionName = "setBackLedBrightness")
     fun setBackLedBrightness(brightness: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setBackLEDBrightness(brightness?.toInt() ?: 0)
          }
     }

     /**
      * Set the front LED.
      *
      * @param r red value
      * @param g green value
      * @param b blue value
      */
     @JSControllerInterfaceMethod(functionName = "setFrontLed")
     fun setFrontLed(r: Number?, g: Number?, b: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setFrontLED(r?.toInt() ?: 0, g?.toInt() ?: 0, b?.toInt() ?: 0)
          }
     }

     /**
      * Starts listening for the LiveSensorData elements in the sensorMask param, or zero to stop.
      * @param sensorMask mask of the sensors to stream
      */
     @JSControllerInterfaceMethod(functionName = "setLiveSensorData")
     fun setLiveSensorData(sensorMask: Long) {
          if (toy != null && toy.isConnected()) {
               toy.setLiveSensorDataWithSensorMask(sensorMask)
          }
     }

     /**
      * Set the main LED
      * @param red red value
      * @param green green value
      * @param blue blue value
      */
     @JSControllerInterfaceMethod(functionName = "setMainLed")
     fun setMainLed(red: Number?, green: Number?, blue: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setMainLED(
                  red?.toInt() ?: 0,
                  green?.toInt() ?: 0,
                  blue?.toInt() ?: 0,
                  false,
                  null
               )
          }
     }

     /**
      * Set the color of the given LED
      * @param led name of the LED
      * @param r red value
      * @param g green value
      * @param b blue value
      */
     @JSControllerInterfaceMethod(functionName = "setLed")
     fun setLed(led: String, r: Number?, g: Number?, b: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setLed(
                  led,
                  r?.toInt() ?: 0,
                  g?.toInt() ?: 0,
                  b?.toInt() ?: 0
               )
          }
     }


     /**
      * Set the rotation of the content on the display of the ball
      *
      * @param rotation rotation index
      */
     @JSControllerInterfaceMethod(functionName = "setDisplayRotation")
     fun setDisplayRotation(rotation: Number?) {
          if (toy != null && toy.isConnected()) {
               // Null selects index 0. An index with no matching rotation makes valueOf return
               // null, and the assertion then throws.
               val direction = DisplayRotations.valueOf(rotation?.toInt() ?: 0)!!

               toy.setDisplayRotation(direction)
          }
     }


     /**
      * Set a face to be displayed on the ball
      *
      * @param imageId Id of image resource.
      */
     @JSControllerInterfaceMethod(functionName = "setDisplayImage")
     fun setDisplayImage(imageId: String) {
          if (toy != null && toy.isConnected()) {
               // Is it one of the default faces.
               val imageIndex = imageId.toIntOrNull()
                  ?: RobotManager.robotImageManifest.firstOrNull { it.id == imageId }?.fwid?.toInt()

               if (imageIndex != null) {
                    toy.setDisplayImage(imageIndex.toLong())
               }
          }
     }

     @JSControllerInterfaceMethod(functionName = "getType")
     fun getType(): String {
          // The type comes from robotManager rather than the toy, so it is returned even without a
          // connection.
          return robotManager.robotType.programRobotType.canvasIdentifier.uppercase()
     }

     /**
      * Set an animation to be played on the display of the ball
      *
      * @param animationId Id of animation resource.
      * @param isLooping whether the display should loop the animation.
      */
     @JSControllerInterfaceMethod(functionName = "setDisplayAnimation")
     fun setDisplayAnimation(animationId: String, isLooping: Boolean) {
          if (toy != null && toy.isConnected()) {
               // A numeric id is taken as the firmware index; anything else goes through the
               // manifest's fwid. An unknown id leaves the display unchanged.
               val index = animationId.toIntOrNull()
                  ?: RobotManager.robotAnimationManifest.firstOrNull { it.id == animationId }?.fwid?.toInt()

               if (index != null) {
                    toy.setAnimationIdAndLooping(index.toLong(), isLooping)
               }
          }
     }

     /**
      * Set the color on the display of the ball
      *
      * @param red Red value.
      * @param green Green value.
      * @param blue Blue value.
      */
     @JSControllerInterfaceMethod(functionName = "setDisplayColor")
     fun setDisplayColor(red: Number?, green: Number?, blue: Number?) {
          timber.log.Timber.d("setDisplayColor red: $red green: $green blue: $blue")
          if (toy != null && toy.isConnected()) {
               // The colour goes through RobotManager rather than the toy, but it is still skipped
               // when no toy is connected.
               RobotManager.setDisplayColor(red?.toInt() ?: 0, green?.toInt() ?: 0, blue?.toInt() ?: 0)
          }
     }

     /**
      * Set text to be displayed on the ball
      *
      * @param text Display text
      * @param textColor Display text color with "r", "g" and "b" values
      * @param backgroundColor Display background color with "r", "g" and "b" values
      * @param font Index of the font
      */
     @JSControllerInterfaceMethod(functionName = "setDisplayText")
     fun setDisplayText(
          text: String,
          textColor: V8Object,
          backgroundColor: V8Object,
          font: Number
     ) {
          // Both colour objects are read before the connection check, so these reads run even when
          // no toy is connected.
          val textRed = textColor.getInteger("r").toShort()
          val textGreen = textColor.getInteger("g").toShort()
          val textBlue = textColor.getInteger("b").toShort()

          val backgroundRed = backgroundColor.getInteger("r").toShort()
          val backgroundGreen = backgroundColor.getInteger("g").toShort()
          val backgroundBlue = backgroundColor.getInteger("b").toShort()

          if (toy != null && toy.isConnected()) {
               // replace \\n with \n so we maintain a multiline string.
               val trimmed = text.trim().toString().replace("\\n", "\n")
               // Text is trimmed first, and the literal two-character sequence backslash-n becomes
               // a newline.
               toy.setDisplayText(
                    trimmed,
                    textRed,
                    textGreen,
                    textBlue,
                    backgroundRed,
                    backgroundGreen,
                    backgroundBlue,
                    FontIndices.valueOf(font.toInt())
               )
          }
     }

     /**
      * Set the rotation of the LED matrix
      *
      * @param rotation 0, 90, 180 or 270 degrees
      */
     @JSControllerInterfaceMethod(functionName = "setMatrixRotation")
     fun setMatrixRotation(rotation: Number?) {
          if (toy != null && toy.isConnected()) {
               // Only 90, 180 and 270 select a rotation. Every other value, including null, leaves
               // the matrix at NORMAL.
               val newRotation = when {
                    rotation == 90 -> FrameRotationOptions.ROTATE_90_DEGREES
                    rotation == 180 -> FrameRotationOptions.ROTATE_180_DEGREES
                    rotation == 270 -> FrameRotationOptions.ROTATE_270_DEGREES
                    else -> FrameRotationOptions.NORMAL
               }
               toy.setLedMatrixFrameRotation(newRotation)
          }
     }

     /**
      * Sets the dome position.
      *
      * @param position dome position
      */
     @JSControllerInterfaceMethod(functionName = "setDomePosition")
     fun setDomePosition(position: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.setHeadPosition(position?.toInt() ?: 0)
          }
     }

     /**
      * Roll a distance.
      *
      * @param heading  Heading to roll at.
      * @param speed  Speed to roll at.
      * @param distance  Distance to roll.
      */
     @JSControllerInterfaceMethod(functionName = "rollToDistance")
     fun rollToDistance(heading: Number?, speed: Number?, distance: Number?) {
          timber.log.Timber.d("JSControllerToyInterface.rollToDistance: " + heading)
          // Like rollForTime, this goes through robotManager with no connection check, and the
          // distance keeps its fraction as a float.
          robotManager.rollToDistance(heading?.toInt() ?: 0, speed?.toInt() ?: 0, distance?.toFloat() ?: 0f)
     }

     /**
      * Start rolling.
      *
      * @param submittedHeading  New heading value in degrees
      * @param submittedSpeed  New speed value, a negative value rolls backwards
      * @param rotating  When the speed is zero, only turn to the heading instead of stopping
      */
     @JSControllerInterfaceMethod(functionName = "roll")
     fun roll(submittedHeading: Number?, submittedSpeed: Number?, rotating: Boolean?) {
          timber.log.Timber.d("JSControllerToyInterface.roll: " + submittedHeading)
          // These shadow the parameters so the null defaults and the heading flip below can
          // reassign them.
          var submittedHeading = submittedHeading
          var submittedSpeed = submittedSpeed
          var rotating = rotating

          submittedHeading = submittedHeading ?: 0
          submittedSpeed = submittedSpeed ?: 0
          rotating = rotating ?: false

          if (toy != null && toy.isConnected()) {
               // Speed is truncated before the zero test, so a speed of 0.7 counts as zero and
               // stops or turns instead of rolling.
               if (submittedSpeed.toInt() == 0) {
                    if (rotating) {
                         toy.setHeading(submittedHeading.toInt())
                    } else {
                         // Defaulting to a zero heading on a null value is extremely dangerous here
                         toy.rollStop(submittedHeading.toInt())
                    }
               } else {
                    if (submittedSpeed.toInt() < 0) {
                         // the slider's value is negative, we should treat this as a backwards heading
                         submittedHeading = (submittedHeading.toInt() + 180) % 360
                    }

                    toy.rollStart(submittedHeading.toInt(), submittedSpeed.toInt())
               }
               // The recorded heading is the one actually sent, so after a negative-speed roll it
               // holds the flipped value, not the one JavaScript passed in.
               RobotData.currentHeading = submittedHeading.toInt()
          }
     }

     /**
      * Reset the heading of the ball.
      */
     @JSControllerInterfaceMethod(functionName = "resetAim")
     fun resetAim() {
          if (toy != null && toy.isConnected()) {
               // This passes no completion callback.
               toy.resetHeading(null)
          }
     }

     /**
      * Start infrared broadcasting.
      *
      * @param nearChannel near channel
      * @param farChannel far channel
      */
     @JSControllerInterfaceMethod(functionName = "startIRBroadcast")
     fun startIRBroadcast(nearChannel: Number?, farChannel: Number?) {
          timber.log.Timber.d("INFRARED: startIRBroadcast")
          if (toy != null && toy.isConnected()) {
               // The far channel goes first and the near channel second, the reverse of this
               // method's parameter order. Keep this order if either signature changes.
               toy.startRobotToRobotInfraredBroadcasting(
                  farChannel?.toInt() ?: 0,
                  nearChannel?.toInt() ?: 0
               )
          }
     }

     /**
      * Start infrared following.
      *
      * @param nearChannel near channel
      * @param farChannel far channel
      */
     @JSControllerInterfaceMethod(functionName = "startIRFollow")
     fun startIRFollow(nearChannel: Number?, farChannel: Number?) {
          timber.log.Timber.d("INFRARED: startIRFollow")
          if (toy != null && toy.isConnected()) {
               // As with broadcasting, the far channel is passed before the near channel.
               toy.startRobotToRobotInfraredFollowing(
                  farChannel?.toInt() ?: 0,
                  nearChannel?.toInt() ?: 0
               )
          }
     }

     /**
      * Start infrared evading.
      *
      * @param nearChannel near channel
      * @param farChannel far channel
      */
     @JSControllerInterfaceMethod(functionName = "startIREvade")
     fun startIREvade(nearChannel: Number?, farChannel: Number?) {
          timber.log.Timber.d("INFRARED: startIREvade")
          if (toy != null && toy.isConnected()) {
               // As with broadcasting, the far channel is passed before the near channel.
               toy.startRobotToRobotInfraredEvading(
                  farChannel?.toInt() ?: 0,
                  nearChannel?.toInt() ?: 0
               )
          }
     }

     /**
      * Stop infrared broadcasting.
      */
     @JSControllerInterfaceMethod(functionName = "stopIRBroadcast")
     fun stopIRBroadcast() {
          timber.log.Timber.d("INFRARED: stopIRBroadcast")
          if (toy != null && toy.isConnected()) {
               toy.stopRobotToRobotInfraredBroadcasting()
          }
     }

     /**
      * Stop infrared following.
      */
     @JSControllerInterfaceMethod(functionName = "stopIRFollow")
     fun stopIRFollow() {
          timber.log.Timber.d("INFRARED: stopIRFollow")
          if (toy != null && toy.isConnected()) {
               toy.stopRobotToRobotInfraredFollowing()
          }
     }

     /**
      * Stop infrared evading.
      */
     @JSControllerInterfaceMethod(functionName = "stopIREvade")
     fun stopIREvade() {
          timber.log.Timber.d("INFRARED: stopIREvade")
          if (toy != null && toy.isConnected()) {
               toy.stopRobotToRobotInfraredEvading()
          }
     }

     /**
      * Stop rolling.
      *
      * @param heading  Heading value in degrees
      */
     @JSControllerInterfaceMethod(functionName = "stopRoll")
     fun stopRoll(heading: Number?) {
          if (toy != null && toy.isConnected()) {
               toy.rollStop(heading?.toInt() ?: 0)
          }
     }

     /**
      * Drive the motors directly; a negative value drives the motor in reverse.
      *
      * @param left left motor value
      * @param right right motor value
      */
     @JSControllerInterfaceMethod(functionName = "setRawMotor")
     fun setRawMotor(left: Number?, right: Number?) {
          if (toy != null && toy.isConnected()) {
               val leftValue = left?.toInt() ?: 0
               val rightValue = right?.toInt() ?: 0
               // Each motor's sign selects the mode and its magnitude is sent, so -120 goes out as
               // REVERSE with 120 and 0 as FORWARD with 0.
               val leftReverse = leftValue < 0
               val rightReverse = rightValue < 0
               toy.setRawMotor(
                  if (leftReverse) HasDriveControl.rawMotorModes.REVERSE else HasDriveControl.rawMotorModes.FORWARD,
                  if (leftReverse) -leftValue else leftValue,
                  if (rightReverse) HasDriveControl.rawMotorModes.REVERSE else HasDriveControl.rawMotorModes.FORWARD,
                  if (rightReverse) -rightValue else rightValue,
                  null
               )
          }
     }

     @JSControllerInterfaceMethod(functionName = "setStabilization")
     fun setStabilization(enabled: Boolean?) {
          if (toy != null && toy.isConnected()) {
               // A null argument enables stabilization rather than disabling it.
               toy.setStabilization(enabled ?: true, null)
          }
     }

     @JSControllerInterfaceMethod(functionName = "getSafeInterval")
     fun getSafeInterval(): Int {
          // This is answered by robotManager whether or not a toy is present.
          return robotManager.connectedRobotCommandTimeSlice
     }

     /**
      * Listen for infrared messages
      *
      * @param channels Array of channels to listen on.
      * @param duration Duration to listen for.
      */
     @JSControllerInterfaceMethod(functionName = "listenForIRMessage")
     fun listenForIRMessage(channels: V8Array?, duration: Number?) {
          timber.log.Timber.d("INFRARED: listenForIRMessage")
          if (toy != null && toy.isConnected() && channels != null) {
               // The channels are copied into a Kotlin list so the V8Array is not read again after
               // this call. A null array sends nothing.
               val channelsValues = ArrayList<Int>()

               for (i in 0 until channels.length()) {
                    val value = channels.getInteger(i)
                    channelsValues.add(value)
               }

               // A null duration is sent as 0.
               toy.listenForRobotToRobotInfraredMessage(channelsValues, duration?.toLong() ?: 0)
          }
     }

     /**
      * Send an infrared message.
      *
      * @param channel The channel to send on
      * @param intensity The intensity of the message
      */
     @JSControllerInterfaceMethod(functionName = "sendIRMessage")
     fun sendIRMessage(channel: Number?, intensity: Number?) {
          timber.log.Timber.d("INFRARED: sendIRMessage")
          if (toy != null && toy.isConnected()) {
               // Channel and intensity are narrowed to Short, so values outside the Short range
               // wrap.
               toy.sendRobotToRobotInfraredMessage(channel?.toShort() ?: 0, intensity?.toShort() ?: 0)
          }
     }

     /**
      * Set the colors the color sensor listens for.
      *
      * @param colors Array of colors for the color sensor.
      */
     @JSControllerInterfaceMethod(functionName = "listenForColorSensor")
     fun listenForColorSensor(colors: V8Array?) {
          if (toy != null && toy.isConnected() && colors != null && toy is HasSetActiveColorPaletteCommand) {
               // First param is index, second is red, third is green, last is blue
               val cMArray = ArrayList<Short>()
               val rocoColors = mutableListOf<RobotColor>()

               for (i in 0 until colors.length()) {
                    // Every element must be a JavaScript object with "r", "g" and "b" keys,
                    // because the cast and reads have no fallback.
                    val colorObject = colors.get(i) as V8Object
                    val red = colorObject.getInteger("r").toShort()
                    val green = colorObject.getInteger("g").toShort()
                    val blue = colorObject.getInteger("b").toShort()
                    colorObject.release()
                    // Each colour adds four entries in the order index, red, green, blue. Two
                    // colours give [0, r0, g0, b0, 1, r1, g1, b1], and the index is the colour's
                    // position in the JavaScript array.
                    cMArray.add(i.toShort())
                    cMArray.add(red)
                    cMArray.add(green)
                    cMArray.add(blue)
                    rocoColors.add(RobotColor(i.toShort(), 0f, red, green, blue))
               }

               // An empty array sends nothing, so the palette already on the toy and in
               // robotManager stays as it was.
               if (cMArray.isNotEmpty()) {
                    (toy as HasSetActiveColorPaletteCommand).setActiveColorPalette(cMArray.toShortArray())
                    // The local palette is updated only after the toy command has been issued, so
                    // both hold the same index-to-colour mapping.
                    robotManager.setActiveColorPalette(rocoColors)
               }
          }
     }
}
