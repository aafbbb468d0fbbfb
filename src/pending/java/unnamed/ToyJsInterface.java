/*
 * Bridges calls from a JavaScript program to commands on a robot toy, with one annotated method
 * per script function. Most methods follow one pattern. They read the toy field and require it to
 * be non-null and reported connected by ToyExt. They replace each null argument with a default,
 * usually 0, and narrow numbers to the short or byte widths the commands take. They send a command
 * only if the toy implements the matching command interface, and otherwise do nothing.
 * driveForTime, rollToDistance and getSafeInterval read ToyConnectionState.toy instead, and skip
 * the connection check. Shared state lives in RobotManager's static colorHistory and
 * animationListeners, and in ToyConnectionState.retryCount, which roll writes.
 */
package unnamed;

import com.eclipsesource.v8.V8Array;
import com.eclipsesource.v8.V8Object;
import com.bravelio.android.convenience.Animation;
import com.bravelio.android.convenience.HasToyDriveControl;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.animatronic.AnimatronicEnums;
import com.bravelio.android.convenience.autogen.commands.animatronic.HasPerformLegActionCommand;
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.commands.display.HasGetAnimationCompleteStatusCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayLiveSensorDataCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.HasSetDisplayTextCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveDistanceAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasDriveTimeAtYawNormalizedCommand;
import com.bravelio.android.convenience.autogen.commands.drive.HasGetActiveControlSystemIdCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerFillCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasDrawCompressedFramePlayerLineCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasResumeCompressedFramePlayerAnimationCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetActiveColorPaletteCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.HasSetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.sensor.HasMagnetometerCalibrateToNorthCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasSendRobotToRobotInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.HasStartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.toys.HasBB9EToy;
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy;
import com.bravelio.android.convenience.controls.HasDriveControl;
import com.bravelio.sprk.javascriptcontroller.JSControllerInterfaceMethod;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.bravelio.sprk.robot.RobotType;
import kotlin.jvm.internal.Intrinsics;
import com.bravelio.sprk.util.NumberUtils;
import timber.log.Timber;
import com.bravelio.sprk.util.Util;
import com.bravelio.sprk.base.SprkApplication;

/**
 * Script-visible names come from each annotation's functionName, which need not match the Java
 * method name: driveForTime is registered as rollForTime. Several script names, such as
 * clearMatrix, pauseMatrixAnimation, resumeMatrixAnimation and overrideMatrixAnimationSettings,
 * only delegate to another method.
 */
public final class ToyJsInterface extends ToyJsInterfaceBase {

  /**
   * Read from RobotManager.instance when the object is built rather than passed in; playAnimation
   * hands it to ToyExt.playAnimationByName.
   */
  public final RobotManager robotManager;
  /**
   * Set once at construction and may be null, which is why every method that reads it checks for
   * null before doing anything else.
   */
  public final Toy toy;
  public final ErrorPresenter errorPresenter;

  @JSControllerInterfaceMethod(functionName = "calibrateMagnetometer")
  public void calibrateMagnetometer() {
    Toy toy = this.toy;
    // The command is sent only when all three conditions hold; a toy without magnetometer
    // calibration gets nothing, and the script is not told.
    if (toy != null && ToyExt.isToyConnected(toy) && toy instanceof HasMagnetometerCalibrateToNorthCommand) {
      HasMagnetometerCalibrateToNorthCommand hasCommand = (HasMagnetometerCalibrateToNorthCommand) toy;
      hasCommand.magnetometerCalibrateToNorth();
    }
  }

  @JSControllerInterfaceMethod(functionName = "clearAnimation")
  public void clearAnimation() {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // No command-interface check happens here, unlike the drawing methods; any connected toy is
      // handed to ToyExt.resetLedMatrix.
      ToyExt.resetLedMatrix(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "clearDisplay")
  public void clearDisplay() {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // clearDisplay and clearAnimation go to different ToyExt calls, clearDisplay2 versus
      // resetLedMatrix, so they are not interchangeable, even though clearMatrix aliases
      // clearAnimation.
      ToyExt.clearDisplay2(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "clearMatrix")
  public void clearMatrix() {
    // Second script name for the same action; delegating keeps both names in step when
    // clearAnimation changes.
    this.clearAnimation();
  }

  @JSControllerInterfaceMethod(functionName = "drawMatrixFill")
  public void drawMatrixFill(Number red, Number green, Number blue, Number x1, Number y1, Number x2, Number y2) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Each null coordinate or colour becomes 0, and intValue truncates fractions toward zero.
      // For example, red 255 with every other argument null sends start and end (0,0) with colour
      // (255,0,0).
      int startX = x1 != null ? x1.intValue() : 0;
      int startY = y1 != null ? y1.intValue() : 0;
      int endX = x2 != null ? x2.intValue() : 0;
      int endY = y2 != null ? y2.intValue() : 0;
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      Timber.d("ToyExt.drawLedMatrixFill");
      if (toy instanceof HasDrawCompressedFramePlayerFillCommand) {
        HasDrawCompressedFramePlayerFillCommand hasCommand = (HasDrawCompressedFramePlayerFillCommand) toy;
        // The short casts keep the low 16 bits, so colour values 0-255 and small coordinates pass
        // unchanged, while a value such as 70000 would arrive as 4464.
        hasCommand.drawCompressedFramePlayerFill((short) startX, (short) startY, (short) endX, (short) endY, (short) redValue, (short) greenValue, (short) blueValue);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "drawMatrixLine")
  public void drawMatrixLine(Number red, Number green, Number blue, Number x1, Number y1, Number x2, Number y2) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Same defaulting and narrowing as drawMatrixFill; only the command sent differs.
      int startX = x1 != null ? x1.intValue() : 0;
      int startY = y1 != null ? y1.intValue() : 0;
      int endX = x2 != null ? x2.intValue() : 0;
      int endY = y2 != null ? y2.intValue() : 0;
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      Timber.d("ToyExt.drawLedMatrixLine");
      if (toy instanceof HasDrawCompressedFramePlayerLineCommand) {
        HasDrawCompressedFramePlayerLineCommand hasCommand = (HasDrawCompressedFramePlayerLineCommand) toy;
        hasCommand.drawCompressedFramePlayerLine((short) startX, (short) startY, (short) endX, (short) endY, (short) redValue, (short) greenValue, (short) blueValue);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "drawMatrixPixel")
  public void drawMatrixPixel(Number red, Number green, Number blue, Number x, Number y) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Position and colour default to 0 when null, and a fractional coordinate such as 2.9
      // becomes 2 through intValue before the short cast.
      int xValue = x != null ? x.intValue() : 0;
      int yValue = y != null ? y.intValue() : 0;
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      Timber.d("ToyExt.setLEDMatrixPixel");
      if (toy instanceof HasSetCompressedFramePlayerPixelCommand) {
        HasSetCompressedFramePlayerPixelCommand hasCommand = (HasSetCompressedFramePlayerPixelCommand) toy;
        hasCommand.setCompressedFramePlayerPixel((short) xValue, (short) yValue, (short) redValue, (short) greenValue, (short) blueValue);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "rollForTime")
  public void driveForTime(Number heading, Number speed, Number duration) {
    Timber.d("JSControllerToyInterface.driveForTime: " + heading);
    int headingValue = heading != null ? heading.intValue() : 0;
    int speedValue = speed != null ? speed.intValue() : 0;
    // Duration keeps its fraction through floatValue, so 1.5 stays 1.5, while heading and speed
    // are truncated to ints first.
    float durationValue = duration != null ? duration.floatValue() : 0.0F;
    // Reads the globally tracked ToyConnectionState.toy rather than this.toy, and unlike most
    // methods performs no isToyConnected check.
    Toy connectedToy = ToyConnectionState.toy;
    // The byte cast keeps only the low 8 bits of speed: 100 passes unchanged, while 200 would
    // arrive as -56. The heading is cast to short.
    if (connectedToy != null && connectedToy instanceof HasDriveTimeAtYawNormalizedCommand) {
      ((HasDriveTimeAtYawNormalizedCommand) connectedToy).driveTimeAtYawNormalized((short) headingValue, (byte) speedValue, durationValue);
    }
  }

  @JSControllerInterfaceMethod(functionName = "getActiveControlSystem")
  public void getActiveControlSystem() {
    Timber.d("getActiveControlSystem");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Only the request is sent; the method returns nothing to the script, and toys without the
      // command are skipped silently.
      if (toy instanceof HasGetActiveControlSystemIdCommand) {
        HasGetActiveControlSystemIdCommand hasCommand = (HasGetActiveControlSystemIdCommand) toy;
        hasCommand.getActiveControlSystemId();
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "getAnimationCompleteStatus")
  public void getAnimationCompleteStatus() {
    Timber.d("getAnimationCompleteStatus");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // As with getActiveControlSystem, the request is only sent and nothing is returned to the
      // script.
      if (toy instanceof HasGetAnimationCompleteStatusCommand) {
        HasGetAnimationCompleteStatusCommand hasCommand = (HasGetAnimationCompleteStatusCommand) toy;
        hasCommand.getAnimationCompleteStatus();
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "getSafeInterval")
  public int getSafeInterval() {
    RobotType robotType;
    Toy connectedToy = ToyConnectionState.toy;
    // Falls back to RobotType.NONE when no toy is tracked or its model is null, so robotType is
    // never null and the script always gets an interval.
    if (connectedToy == null || (robotType = ToyExt.getToyModel(connectedToy)) == null) {
      robotType = RobotType.NONE;
    }
    return robotType.getInterval();
  }

  @JSControllerInterfaceMethod(functionName = "getType")
  public String getType() {
    // Reads the robot selected in RobotManager, not this.toy. It upper-cases with Locale.ROOT so
    // the result does not depend on the device language; a model named abc yields ABC.
    String type = RobotManager.getSelectedRobot().getModel().getName().toUpperCase(Locale.ROOT);
    return type;
  }

  @JSControllerInterfaceMethod(functionName = "listenForAnimationComplete")
  public void listenForAnimationComplete(Boolean enable) {
    Timber.d("listenForAnimationComplete");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // A null argument maps to false and so turns listening off.
      ToyExt.setAnimationCompleteAsyncs(toy, enable != null ? enable.booleanValue() : false);
    }
  }

  @JSControllerInterfaceMethod(functionName = "listenForColorSensor")
  public void listenForColorSensor(V8Array chips) {
    Toy toy = this.toy;
    // The command-interface check comes first, so for a toy without palette support the chip array
    // is never read and colorHistory is left unchanged.
    if (toy != null && ToyExt.isToyConnected(toy) && chips != null && toy instanceof HasSetActiveColorPaletteCommand) {
      // Palette entries are flattened as index, red, green, blue
      List<Short> mapped = new ArrayList<>();
      List<ColorChip> colorsToTrack = new ArrayList<>();
      int len = chips.length();
      for (int index = 0; index < len; index++) {
        // Each element must be an object with integer r, g and b fields. It is released right
        // after reading because J2V8 objects hold native handles that the Java side must free.
        V8Object v8Obj = (V8Object) chips.get(index);
        short red = (short) v8Obj.getInteger("r");
        short green = (short) v8Obj.getInteger("g");
        short blue = (short) v8Obj.getInteger("b");
        v8Obj.release();
        // A chip's palette index is its array position. For example, chips
        // [{r:255,g:0,b:0},{r:0,g:0,b:255}] give the flat palette 0,255,0,0,1,0,0,255.
        short chipIndex = (short) index;
        mapped.add(Short.valueOf(chipIndex));
        mapped.add(Short.valueOf(red));
        mapped.add(Short.valueOf(green));
        mapped.add(Short.valueOf(blue));
        // Each ColorChip mirrors one palette slot, with its index and colour, and has 0.0F as the
        // second constructor value.
        colorsToTrack.add(new ColorChip(chipIndex, 0.0F, red, green, blue));
      }
      // An empty array sends no palette and keeps the previous colorHistory. Otherwise the palette
      // goes to the toy first, then colorHistory is replaced wholesale with this call's chips.
      if (!mapped.isEmpty()) {
        HasSetActiveColorPaletteCommand hasCommand = (HasSetActiveColorPaletteCommand) toy;
        short[] palette = new short[mapped.size()];
        int size = mapped.size();
        for (int i = 0; i < size; i++) {
          // Copies into a primitive array because the command takes short[], not a list of boxed
          // values.
          palette[i] = ((Number) mapped.get(i)).shortValue();
        }
        hasCommand.setActiveColorPalette(palette);
        RobotManager.colorHistory.clear();
        RobotManager.colorHistory.addAll(colorsToTrack);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "listenForIRMessage")
  public void listenForIRMessage(V8Array codes, Number timeout) {
    Timber.d("INFRARED: listenForIRMessage");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy) && codes != null) {
      List<Integer> mapped = new ArrayList<>();
      int len = codes.length();
      for (int i = 0; i < len; i++) {
        // Each element must be readable as an integer. A null timeout becomes 0 before the list is
        // handed to ToyExt.
        mapped.add(Integer.valueOf(codes.getInteger(i)));
      }
      ToyExt.listenForInfraredMessages(toy, mapped, timeout != null ? timeout.longValue() : 0L);
    }
  }

  @JSControllerInterfaceMethod(functionName = "overrideMatrixAnimationFramerate")
  public void overrideMatrixAnimationFramerate(Number frameRate, String fadeOption) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Matching is exact and case-sensitive: "fade" gives FADING_ANIMATIONS and "none" gives
      // NO_FADING. Anything else, including null or "Fade", gives NONE.
      IoEnums.FadeOverrideOptions overrideOption = Intrinsics.areEqual(fadeOption, "fade") ?
              IoEnums.FadeOverrideOptions.FADING_ANIMATIONS :
              Intrinsics.areEqual(fadeOption, "none") ? IoEnums.FadeOverrideOptions.NO_FADING :
              IoEnums.FadeOverrideOptions.NONE;
      // A null frame rate is sent as 0.
      ToyExt.overrideMatrixAnimationSettings(toy, frameRate != null ? frameRate.intValue() : 0, overrideOption);
    }
  }

  @JSControllerInterfaceMethod(functionName = "overrideMatrixAnimationSettings")
  public void overrideMatrixAnimationSettings(Number frameRate, String fadeOption) {
    // Alias kept in step with overrideMatrixAnimationFramerate by delegating to it.
    this.overrideMatrixAnimationFramerate(frameRate, fadeOption);
  }

  @JSControllerInterfaceMethod(functionName = "pauseAnimation")
  public void pauseAnimation() {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Pausing goes through ToyExt.pauseLedMatrix, but resumeAnimation sends its command
      // interface directly, so the two paths must be changed separately.
      ToyExt.pauseLedMatrix(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "pauseMatrixAnimation")
  public void pauseMatrixAnimation() {
    this.pauseAnimation();
  }

  @JSControllerInterfaceMethod(functionName = "playAnimation")
  public void playAnimation(String name) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy) && name != null) {
      // A null name does nothing; resolving the name is left to ToyExt.playAnimationByName, which
      // also receives robotManager.
      ToyExt.playAnimationByName(toy, name, this.robotManager);
    }
  }

  @JSControllerInterfaceMethod(functionName = "playMatrixAnimation")
  public void playMatrixAnimation(Number id, Boolean loop) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Looping defaults to true when null, unlike listenForAnimationComplete, where null means
      // false. A null id becomes 0.
      ToyExt.playLedMatrixAnimation(toy, id != null ? id.intValue() : 0, loop != null ? loop.booleanValue() : true);
    }
  }

  @JSControllerInterfaceMethod(functionName = "playSound")
  public void playSound(String name) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy) && name != null) {
      // A null name does nothing; the instance from SprkApplication.getInstance() is passed along
      // with the name.
      ToyExt.playSound(toy, SprkApplication.getInstance(), name);
    }
  }

  @JSControllerInterfaceMethod(functionName = "resetAim")
  public void resetAim() {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Takes no arguments from the script; the reset is delegated to ToyExt.resetHeading2.
      ToyExt.resetHeading2(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "resumeAnimation")
  public void resumeAnimation() {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      Timber.d("ToyExt.resumeLedMatrix");
      // Toys without the resume command are skipped silently.
      if (toy instanceof HasResumeCompressedFramePlayerAnimationCommand) {
        HasResumeCompressedFramePlayerAnimationCommand hasCommand = (HasResumeCompressedFramePlayerAnimationCommand) toy;
        hasCommand.resumeCompressedFramePlayerAnimation();
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "resumeMatrixAnimation")
  public void resumeMatrixAnimation() {
    this.resumeAnimation();
  }

  @JSControllerInterfaceMethod(functionName = "roll")
  public void roll(Number heading, Number speed, Boolean updateHeading) {
    Timber.d("JSControllerToyInterface.roll: " + heading);
    // Nulls are replaced before the connection check, so the later intValue calls never see a
    // null.
    Number zero = 0;
    if (heading == null) {
      heading = zero;
    }
    if (speed == null) {
      speed = zero;
    }
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Speed 0 never starts rolling. With updateHeading exactly TRUE it only sets the heading;
      // with false or null it stops at that heading.
      if (speed.intValue() == 0) {
        if (Intrinsics.areEqual(updateHeading, Boolean.TRUE)) {
          ToyExt.setHeading2(toy, heading.intValue());
        } else {
          ToyExt.stopRolling(toy, heading.intValue(), false);
        }
      } else {
        // A negative speed turns the heading around
        if (speed.intValue() < 0) {
          // For example, heading 90 with speed -50 becomes 270, and 300 with speed -10 becomes
          // 120. The speed itself stays negative when passed to rollStart.
          heading = (heading.intValue() + 180) % 360;
        }
        int degrees = heading.intValue();
        int velocity = speed.intValue();
        // Toys without HasToyDriveControl are skipped in the moving case, but the stored heading
        // below is still updated.
        if (toy instanceof HasToyDriveControl) {
          ((HasToyDriveControl) toy).getDriveControl().rollStart((short) degrees, (short) velocity);
        }
      }
      // Runs after both the stopped and the moving branch, storing the final heading, after any
      // 180-degree turn, in ToyConnectionState.retryCount.
      ToyConnectionState.retryCount = heading.intValue();
    }
  }

  @JSControllerInterfaceMethod(functionName = "rollToDistance")
  public void rollToDistance(Number heading, Number speed, Number distance) {
    Timber.d("JSControllerToyInterface.rollToDistance: " + heading);
    // Same source toy and narrowing as driveForTime: ToyConnectionState.toy, no connection check,
    // heading cast to short and speed to byte. Distance keeps its fraction.
    int headingValue = heading != null ? heading.intValue() : 0;
    int speedValue = speed != null ? speed.intValue() : 0;
    float distanceValue = distance != null ? distance.floatValue() : 0.0F;
    Toy connectedToy = ToyConnectionState.toy;
    if (connectedToy != null && connectedToy instanceof HasDriveDistanceAtYawNormalizedCommand) {
      ((HasDriveDistanceAtYawNormalizedCommand) connectedToy).driveDistanceAtYawNormalized((short) headingValue, (byte) speedValue, distanceValue);
    }
  }

  @JSControllerInterfaceMethod(functionName = "saveMatrixAnimations")
  public void saveMatrixAnimations(String encodedAnimations) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // AnimationListType supplies the full generic type to Gson, which a plain List.class could
      // not carry because of type erasure.
      List animations = (List) Util.buildGson().fromJson(encodedAnimations, new AnimationListType().getType());
      // A null message means the animations are accepted; any non-null value is the reason to
      // reject them.
      String errorMessage = ToyExt.buildFrameLimitMessage(animations, SprkApplication.getInstance());
      if (errorMessage == null) {
        int frames = 0;
        // Totals frames across all animations; for example, two animations with 3 and 5 frames
        // report 8 to each listener.
        for (Animation animation : (List<Animation>) animations) {
          frames += animation.getFrames().size();
        }
        ArrayList listeners = RobotManager.animationListeners;
        int size = listeners.size();
        // Listeners hear onFramesSaved before ToyExt.saveMatrixAnimations is called, and the
        // return skips the rejection path below.
        for (int i = 0; i < size; i++) {
          ((AnimationListener) listeners.get(i)).onFramesSaved(frames);
        }
        ToyExt.saveMatrixAnimations(toy, animations);
        return;
      }
      // Rejection path: every listener receives the message, then RobotManager.stopProgram is
      // called, and nothing is written to the toy.
      ArrayList listeners = RobotManager.animationListeners;
      int size = listeners.size();
      for (int i = 0; i < size; i++) {
        ((AnimationListener) listeners.get(i)).onSaveFailed(errorMessage);
      }
      RobotManager.stopProgram();
    }
  }

  @JSControllerInterfaceMethod(functionName = "scrollMatrixText")
  public void scrollMatrixText(String text, Number y, Number x, Number red, Number green) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Null numbers become 0 and null text becomes the empty string. The command receives them in
      // the order y, x, red, green, then a fixed false, then the text.
      int yValue = y != null ? y.intValue() : 0;
      int xValue = x != null ? x.intValue() : 0;
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      String scrollText = text == null ? "" : text;
      Timber.d("ToyExt.setLedMatrixTextScrolling");
      if (toy instanceof HasSetCompressedFramePlayerTextScrollingCommand) {
        HasSetCompressedFramePlayerTextScrollingCommand hasCommand = (HasSetCompressedFramePlayerTextScrollingCommand) toy;
        hasCommand.setCompressedFramePlayerTextScrolling((short) yValue, (short) xValue, (short) redValue, (short) greenValue, false, scrollText);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "sendIRMessage")
  public void sendIRMessage(Number channel, Number code) {
    Timber.d("INFRARED: sendIRMessage");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // shortValue narrows directly; a null channel or code becomes 0.
      short channelValue = channel != null ? channel.shortValue() : 0;
      short codeValue = code != null ? code.shortValue() : 0;
      Timber.d("INFRARED: sendRobotToRobotInfraredMessage");
      if (toy instanceof HasSendRobotToRobotInfraredMessageCommand) {
        HasSendRobotToRobotInfraredMessageCommand hasCommand = (HasSendRobotToRobotInfraredMessageCommand) toy;
        // The single code fills all four code slots. The robot-to-robot command is preferred when
        // a toy implements both interfaces.
        hasCommand.sendRobotToRobotInfraredMessage(channelValue, codeValue, codeValue, codeValue, codeValue);
      } else {
        if (toy instanceof HasSendInfraredMessageCommand) {
          HasSendInfraredMessageCommand hasCommand = (HasSendInfraredMessageCommand) toy;
          hasCommand.sendInfraredMessage(channelValue, codeValue, codeValue, codeValue, codeValue);
        }
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setBackLed")
  public void setBackLed(Number red, Number green, Number blue) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      // Null colour parts become 0, so a call with all nulls sends (0,0,0).
      ToyExt.setBackLed(toy, redValue, greenValue, blueValue);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setBackLedBrightness")
  public void setBackLedBrightness(Number brightness) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // A null brightness is sent as 0.
      ToyExt.setBackLedBrightness(toy, brightness != null ? brightness.intValue() : 0);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDisplayAnimation")
  public void setDisplayAnimation(String id, boolean loop) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // When NumberParser yields a number, it is used as the firmware id as is, and the manifest
      // is not read.
      Number firmwareId = NumberParser.parseNumber(id);
      if (firmwareId == null) {
        // Not a number: look the id up in the animation manifest
        DisplayManifest found = null;
        // Linear search for the first manifest entry whose id equals the given string; later
        // entries with the same id are ignored.
        Iterator iterator = ((Iterable) RobotManager.loadAnimationManifest()).iterator();
        while (iterator.hasNext()) {
          Object element = iterator.next();
          if (Intrinsics.areEqual(((DisplayManifest) element).getId(), id)) {
            found = (DisplayManifest) element;
            break;
          }
        }
        String fwid;
        if (found != null && (fwid = found.getFwid()) != null) {
          // Integer.parseInt throws NumberFormatException out of this method if the matched fwid
          // is not a decimal integer.
          firmwareId = Integer.parseInt(fwid);
        } else {
          firmwareId = null;
        }
      }
      // No match, or a match without fwid, leaves firmwareId null, and nothing is sent.
      if (firmwareId != null) {
        ToyExt.setAnimationIdAndLooping2(toy, firmwareId.intValue(), loop);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDisplayColor")
  public void setDisplayColor(Number red, Number green, Number blue) {
    Timber.d("setDisplayColor red: " + red + " green: " + green + " blue: " + blue);
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // The toy is only checked here; the colour itself is applied through
      // RobotManager.setDisplayColor2, not through this.toy. Null parts become 0.
      RobotManager.setDisplayColor2(red != null ? red.intValue() : 0, green != null ? green.intValue() : 0,
              blue != null ? blue.intValue() : 0);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDisplayImage")
  public void setDisplayImage(String id) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Same resolution as setDisplayAnimation but against the image manifest: a number is used as
      // is, otherwise the first entry with a matching id supplies its fwid.
      Number firmwareId = NumberParser.parseNumber(id);
      if (firmwareId == null) {
        // Not a number: look the id up in the image manifest
        DisplayManifest found = null;
        Iterator iterator = ((Iterable) RobotManager.loadImageManifest()).iterator();
        while (iterator.hasNext()) {
          Object element = iterator.next();
          if (Intrinsics.areEqual(((DisplayManifest) element).getId(), id)) {
            found = (DisplayManifest) element;
            break;
          }
        }
        String fwid;
        if (found != null && (fwid = found.getFwid()) != null) {
          firmwareId = Integer.parseInt(fwid);
        } else {
          firmwareId = null;
        }
      }
      if (firmwareId != null) {
        ToyExt.setDisplayImage(toy, firmwareId.intValue());
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDisplayRotation")
  public void setDisplayRotation(Number rotation) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // A null rotation is looked up as 0 through DisplayRotations.valueOf(int).
      DisplayEnums.DisplayRotations rotations = DisplayEnums.DisplayRotations.valueOf(rotation != null ? rotation.intValue() : 0);
      Timber.d("ToyExt.setDisplayRotation rotation: " + rotations);
      if (toy instanceof HasSetDisplayRotationCommand) {
        HasSetDisplayRotationCommand hasCommand = (HasSetDisplayRotationCommand) toy;
        hasCommand.setDisplayRotation(rotations);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDisplayText")
  public void setDisplayText(String text, V8Object foregroundRGB, V8Object backgroundRGB, Number fontIndex) {
    // Both colour objects are read before the connection check. They must be non-null, each with
    // integer r, g and b, even when no toy is connected.
    short foregroundRed = (short) foregroundRGB.getInteger("r");
    short foregroundGreen = (short) foregroundRGB.getInteger("g");
    short foregroundBlue = (short) foregroundRGB.getInteger("b");
    short backgroundRed = (short) backgroundRGB.getInteger("r");
    short backgroundGreen = (short) backgroundRGB.getInteger("g");
    short backgroundBlue = (short) backgroundRGB.getInteger("b");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // The text is trimmed, then StringReplacer is given the two-character sequence backslash-n
      // as target and a newline character as replacement.
      String updatedText = StringReplacer.replace(CharSequenceExt.trim(text).toString(), "\\n", "\n");
      // fontIndex has no null default here, unlike most numeric arguments, so the script must
      // supply it.
      DisplayEnums.FontIndices fontIndices = DisplayEnums.FontIndices.valueOf(fontIndex.intValue());
      Timber.d("ToyExt.setDisplayText");
      if (toy instanceof HasSetDisplayTextCommand) {
        HasSetDisplayTextCommand hasCommand = (HasSetDisplayTextCommand) toy;
        hasCommand.setDisplayText(updatedText, foregroundRed, foregroundGreen, foregroundBlue, backgroundRed, backgroundGreen, backgroundBlue, fontIndices);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDomeLeds")
  public void setDomeLeds(Number brightness) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Scale the 0-15 input to the 0-255 LED range
      int brightnessValue = brightness != null ? (int) NumberUtils.convertBetweenRanges(brightness.intValue(), 0.0F, 15.0F, 0.0F, 255.0F) : 0;
      Timber.d("ToyExt.setHeadLed");
      // Only the HEAD entry is set, through a one-entry map, with null as the last argument. The
      // int cast drops any fraction of the scaled value, and a null brightness sends 0.
      Map map = Collections.singletonMap(HasBB9EToy.LEDs.HEAD, brightnessValue);
      ToyExt.setMultipleLeds(toy, map, null);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setDomePosition")
  public void setDomePosition(Number position) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // A null position is sent as 0.
      ToyExt.setHeadPosition2(toy, position != null ? position.intValue() : 0);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setFrontLed")
  public void setFrontLed(Number red, Number green, Number blue) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      ToyExt.setFrontLed(toy, redValue, greenValue, blueValue);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setHoloProjectorLed")
  public void setHoloProjectorLed(Number brightness) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // A null brightness is sent as 0.
      ToyExt.setHoloProjector(toy, brightness != null ? brightness.intValue() : 0);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setLed")
  public void setLed(String name, Number red, Number green, Number blue) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      // Null colour parts become 0, but name is passed to ToyExt.setLedByName unchanged, including
      // when it is null.
      ToyExt.setLedByName(toy, name, redValue, greenValue, blueValue);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setLiveSensorData")
  public void setLiveSensorData(long sensorMask) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      Timber.d("ToyExt.setLiveSensorDataWithSensorMask");
      // Only toys implementing HasBravelioBoltPlusToy receive the mask.
      if (toy instanceof HasBravelioBoltPlusToy) {
        HasSetDisplayLiveSensorDataCommand hasCommand = (HasSetDisplayLiveSensorDataCommand) toy;
        hasCommand.setDisplayLiveSensorData(sensorMask);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setLogicDisplayLeds")
  public void setLogicDisplayLeds(Number mask) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      ToyExt.setLogicDisplay(toy, mask != null ? mask.intValue() : 0);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setMainLed")
  public void setMainLed(Number red, Number green, Number blue) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      int redValue = red != null ? red.intValue() : 0;
      int greenValue = green != null ? green.intValue() : 0;
      int blueValue = blue != null ? blue.intValue() : 0;
      // Null colour parts become 0, and every script call passes false as the last argument.
      ToyExt.setMainLed(toy, redValue, greenValue, blueValue, false);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setMatrixCharacter")
  public void setMatrixCharacter(String character, Number y, Number x, Number color) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      int yValue = y != null ? y.intValue() : 0;
      int xValue = x != null ? x.intValue() : 0;
      int colorValue = color != null ? color.intValue() : 0;
      String characterText = character == null ? "" : character;
      Timber.d("ToyExt.setLedMatrixSingleCharacter");
      // An empty or null character sends nothing. Otherwise the value from CharSequenceExt.first
      // is sent as its 16-bit char code; for example, "AB" sends 65.
      if (characterText.length() > 0) {
        if (toy instanceof HasSetCompressedFramePlayerSingleCharacterCommand) {
          HasSetCompressedFramePlayerSingleCharacterCommand hasCommand = (HasSetCompressedFramePlayerSingleCharacterCommand) toy;
          hasCommand.setCompressedFramePlayerSingleCharacter((short) yValue, (short) xValue, (short) colorValue, (short) CharSequenceExt.first(characterText));
        }
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setMatrixRotation")
  public void setMatrixRotation(Number degrees) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Matching uses equals against Integer. Only an Integer argument of exactly 90, 180 or 270
      // selects a rotation; any other value, null, or a non-Integer Number such as Double 90.0
      // gives NORMAL.
      IoEnums.FrameRotationOptions rotationOption = Intrinsics.areEqual(degrees, Integer.valueOf(90)) ?
              IoEnums.FrameRotationOptions.ROTATE_90_DEGREES :
              Intrinsics.areEqual(degrees, Integer.valueOf(180)) ? IoEnums.FrameRotationOptions.ROTATE_180_DEGREES :
              Intrinsics.areEqual(degrees, Integer.valueOf(270)) ? IoEnums.FrameRotationOptions.ROTATE_270_DEGREES :
              IoEnums.FrameRotationOptions.NORMAL;
      ToyExt.setLedMatrixFrameRotation(toy, rotationOption);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setRawMotor")
  public void setRawMotor(Number leftAmount, Number rightAmount) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      int leftValue = leftAmount != null ? leftAmount.intValue() : 0;
      int rightValue = rightAmount != null ? rightAmount.intValue() : 0;
      // The sign selects the motor mode, the magnitude the power
      boolean leftReverse = leftValue < 0;
      boolean rightReverse = rightValue < 0;
      // For example, -80 and 40 give left REVERSE at power 80 and right FORWARD at power 40; 0
      // counts as FORWARD at power 0.
      int leftPower = leftReverse ? -leftValue : leftValue;
      int rightPower = rightReverse ? -rightValue : rightValue;
      ToyExt.driveRawMotors(toy, leftReverse ? HasDriveControl.rawMotorModes.REVERSE : HasDriveControl.rawMotorModes.FORWARD, leftPower, rightReverse ? HasDriveControl.rawMotorModes.REVERSE : HasDriveControl.rawMotorModes.FORWARD, rightPower);
    }
  }

  @JSControllerInterfaceMethod(functionName = "setShoulderMode")
  public void setShoulderMode(String mode) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Matches are exact and case-sensitive: "waddle", "twolegs" and "threelegs" pick their
      // actions, and any other string or null picks STOP.
      AnimatronicEnums.R2LegActions legAction = mode != null ?
              mode.equals("waddle") ? AnimatronicEnums.R2LegActions.WADDLE :
                      mode.equals("twolegs") ? AnimatronicEnums.R2LegActions.TWO_LEGS :
                              mode.equals("threelegs") ? AnimatronicEnums.R2LegActions.THREE_LEGS :
                                      AnimatronicEnums.R2LegActions.STOP :
              AnimatronicEnums.R2LegActions.STOP;
      if (toy instanceof HasPerformLegActionCommand) {
        HasPerformLegActionCommand hasCommand = (HasPerformLegActionCommand) toy;
        hasCommand.performLegAction(legAction);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "setStabilization")
  public void setStabilization(Boolean enabled) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Stabilization defaults to on when the script passes null.
      boolean on = enabled != null ? enabled.booleanValue() : true;
      ToyExt.setStabilization2(toy, on);
    }
  }

  @JSControllerInterfaceMethod(functionName = "startIRBroadcast")
  public void startIRBroadcast(Number far, Number strength) {
    Timber.d("INFRARED: startIRBroadcast");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // The script's first argument, far, is sent second: the command receives strength first,
      // then far. Either one becomes 0 when null.
      int strengthValue = strength != null ? strength.intValue() : 0;
      int farValue = far != null ? far.intValue() : 0;
      Timber.d("INFRARED: startRobotToRobotInfraredBroadcasting");
      if (toy instanceof HasStartRobotToRobotInfraredBroadcastingCommand) {
        HasStartRobotToRobotInfraredBroadcastingCommand hasCommand = (HasStartRobotToRobotInfraredBroadcastingCommand) toy;
        hasCommand.startRobotToRobotInfraredBroadcasting((short) strengthValue, (short) farValue);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "startIREvade")
  public void startIREvade(Number far, Number strength) {
    Timber.d("INFRARED: startIREvade");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Same argument swap as startIRBroadcast: strength goes first to the command, far second.
      int strengthValue = strength != null ? strength.intValue() : 0;
      int farValue = far != null ? far.intValue() : 0;
      Timber.d("INFRARED: startRobotToRobotInfraredEvading");
      if (toy instanceof HasStartRobotToRobotInfraredEvadingCommand) {
        HasStartRobotToRobotInfraredEvadingCommand hasCommand = (HasStartRobotToRobotInfraredEvadingCommand) toy;
        hasCommand.startRobotToRobotInfraredEvading((short) strengthValue, (short) farValue);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "startIRFollow")
  public void startIRFollow(Number far, Number strength) {
    Timber.d("INFRARED: startIRFollow");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Same argument swap as startIRBroadcast: strength goes first to the command, far second.
      int strengthValue = strength != null ? strength.intValue() : 0;
      int farValue = far != null ? far.intValue() : 0;
      Timber.d("INFRARED: startRobotToRobotInfraredFollowing");
      if (toy instanceof HasStartRobotToRobotInfraredFollowingCommand) {
        HasStartRobotToRobotInfraredFollowingCommand hasCommand = (HasStartRobotToRobotInfraredFollowingCommand) toy;
        hasCommand.startRobotToRobotInfraredFollowing((short) strengthValue, (short) farValue);
      }
    }
  }

  @JSControllerInterfaceMethod(functionName = "stopIRBroadcast")
  public void stopIRBroadcast() {
    Timber.d("INFRARED: stopIRBroadcast");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // Stopping goes through ToyExt, whereas starting sends the command interfaces directly from
      // this class.
      ToyExt.stopInfraredBroadcasting(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "stopIREvade")
  public void stopIREvade() {
    Timber.d("INFRARED: stopIREvade");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      ToyExt.stopInfraredEvading(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "stopIRFollow")
  public void stopIRFollow() {
    Timber.d("INFRARED: stopIRFollow");
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      ToyExt.stopInfraredFollowing(toy);
    }
  }

  @JSControllerInterfaceMethod(functionName = "stopRoll")
  public void stopRoll(Number heading) {
    Toy toy = this.toy;
    if (toy != null && ToyExt.isToyConnected(toy)) {
      // A null heading becomes 0. The false matches the stop branch of roll.
      ToyExt.stopRolling(toy, heading != null ? heading.intValue() : 0, false);
    }
  }

  /**
   * toy may be null. robotManager is read from RobotManager.instance at this moment rather than
   * taken from the arguments.
   */
  public ToyJsInterface(Toy toy, ProgramErrorHandler errorHandler, ErrorPresenter errorPresenter) {
    super();
    this.robotManager = RobotManager.instance;
    this.toy = toy;
    this.errorPresenter = errorPresenter;
  }
}
