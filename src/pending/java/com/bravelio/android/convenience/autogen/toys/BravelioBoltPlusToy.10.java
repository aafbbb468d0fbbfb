package com.bravelio.android.convenience.autogen.toys;
import com.bravelio.android.convenience.PrivateUtilities;
import com.bravelio.android.convenience.Toy;
import com.bravelio.android.convenience.autogen.commands.apiAndShell.SendCommandToShellCommand;
import com.bravelio.android.convenience.autogen.commands.connection.SetBluetoothNameCommand;
import com.bravelio.android.convenience.autogen.commands.display.DisplayEnums;
import com.bravelio.android.convenience.autogen.commands.display.SetAnimationIdAndLoopingCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayColorCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayLiveSensorDataCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayRotationCommand;
import com.bravelio.android.convenience.autogen.commands.display.SetDisplayTextCommand;
import com.bravelio.android.convenience.autogen.commands.drive.DriveEnums;
import com.bravelio.android.convenience.autogen.commands.drive.SetComponentParametersCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetCustomControlSystemTimeoutCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetDefaultControlSystemForTypeCommand;
import com.bravelio.android.convenience.autogen.commands.drive.SetRawMotorsCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithCustomDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationAndStabilizationCommand;
import com.bravelio.android.convenience.autogen.commands.drive.StopWithDefaultDecelerationCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.FactoryTestEnums;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioInputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetPinAsGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.SetUnrestrictedModeCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioInputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.UnsetGpioOutputPinCommand;
import com.bravelio.android.convenience.autogen.commands.factoryTest.WriteGpioOutputCommand;
import com.bravelio.android.convenience.autogen.commands.io.IoEnums;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith16BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith32BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith64BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetAllLedsWith8BitMaskCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerFrameRotationCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerOneColorCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerPixelCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerSingleCharacterCommand;
import com.bravelio.android.convenience.autogen.commands.io.SetCompressedFramePlayerTextScrollingCommand;
import com.bravelio.android.convenience.autogen.commands.power.SetBatteryCalibrationSlopeAndInterceptCommand;
import com.bravelio.android.convenience.autogen.commands.power.SleepCommand;
import com.bravelio.android.convenience.autogen.commands.power.WakeCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SendInfraredMessageCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetExtendedSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.SetSensorStreamingMaskCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StartStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredBroadcastingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredEvadingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopRobotToRobotInfraredFollowingCommand;
import com.bravelio.android.convenience.autogen.commands.sensor.StopStreamingServiceCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.SetConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemInfo.WriteConfigBlockCommand;
import com.bravelio.android.convenience.autogen.commands.systemMode.SetPlayModeCommand;

/**
* This is the BravelioBoltPlusToy class, an easy-to-use class of functions and variables for the BravelioBoltPlus API.
*/

public class BravelioBoltPlusToy extends Toy implements HasBravelioBoltPlusToy
{

  /**
   * Each field below backs exactly one public method of this class. That method forwards its
   * arguments to the field unchanged and adds the byte built from {1,1}. This class declares no
   * other fields, so adding a command means adding a field here and a forwarding method below.
   */
  private SendCommandToShellCommand _sendCommandToShellCommand;
  private WriteConfigBlockCommand _writeConfigBlockCommand;
  private SetConfigBlockCommand _setConfigBlockCommand;
  private SetPlayModeCommand _setPlayModeCommand;
  private SleepCommand _sleepCommand;
  private WakeCommand _wakeCommand;
  private SetBatteryCalibrationSlopeAndInterceptCommand _setBatteryCalibrationSlopeAndInterceptCommand;
  private SetDisplayColorCommand _setDisplayColorCommand;
  private SetDisplayTextCommand _setDisplayTextCommand;
  private SetDisplayRotationCommand _setDisplayRotationCommand;
  private SetAnimationIdAndLoopingCommand _setAnimationIdAndLoopingCommand;
  private SetDisplayLiveSensorDataCommand _setDisplayLiveSensorDataCommand;
  private SetRawMotorsCommand _setRawMotorsCommand;
  private SetDefaultControlSystemForTypeCommand _setDefaultControlSystemForTypeCommand;
  private SetComponentParametersCommand _setComponentParametersCommand;
  private SetCustomControlSystemTimeoutCommand _setCustomControlSystemTimeoutCommand;
  private StopWithDefaultDecelerationCommand _stopWithDefaultDecelerationCommand;
  private StopWithCustomDecelerationAndStabilizationCommand _stopWithCustomDecelerationAndStabilizationCommand;
  private StopWithDefaultDecelerationAndStabilizationCommand _stopWithDefaultDecelerationAndStabilizationCommand;
  private SetSensorStreamingMaskCommand _setSensorStreamingMaskCommand;
  private SetExtendedSensorStreamingMaskCommand _setExtendedSensorStreamingMaskCommand;
  private StartRobotToRobotInfraredBroadcastingCommand _startRobotToRobotInfraredBroadcastingCommand;
  private StartRobotToRobotInfraredFollowingCommand _startRobotToRobotInfraredFollowingCommand;
  private StopRobotToRobotInfraredBroadcastingCommand _stopRobotToRobotInfraredBroadcastingCommand;
  private StopRobotToRobotInfraredFollowingCommand _stopRobotToRobotInfraredFollowingCommand;
  private StartRobotToRobotInfraredEvadingCommand _startRobotToRobotInfraredEvadingCommand;
  private StopRobotToRobotInfraredEvadingCommand _stopRobotToRobotInfraredEvadingCommand;
  private StartStreamingServiceCommand _startStreamingServiceCommand;
  private StopStreamingServiceCommand _stopStreamingServiceCommand;
  private SendInfraredMessageCommand _sendInfraredMessageCommand;
  private SetBluetoothNameCommand _setBluetoothNameCommand;
  private SetAllLedsWith16BitMaskCommand _setAllLedsWith16BitMaskCommand;
  private SetAllLedsWith32BitMaskCommand _setAllLedsWith32BitMaskCommand;
  private SetAllLedsWith64BitMaskCommand _setAllLedsWith64BitMaskCommand;
  private SetAllLedsWith8BitMaskCommand _setAllLedsWith8BitMaskCommand;
  private SetCompressedFramePlayerPixelCommand _setCompressedFramePlayerPixelCommand;
  private SetCompressedFramePlayerCommand _setCompressedFramePlayerCommand;
  private SetCompressedFramePlayerOneColorCommand _setCompressedFramePlayerOneColorCommand;
  private SetCompressedFramePlayerFrameRotationCommand _setCompressedFramePlayerFrameRotationCommand;
  private SetCompressedFramePlayerTextScrollingCommand _setCompressedFramePlayerTextScrollingCommand;
  private SetCompressedFramePlayerSingleCharacterCommand _setCompressedFramePlayerSingleCharacterCommand;
  private WriteGpioOutputCommand _writeGpioOutputCommand;
  private SetPinAsGpioInputCommand _setPinAsGpioInputCommand;
  private SetPinAsGpioOutputCommand _setPinAsGpioOutputCommand;
  private UnsetGpioInputPinCommand _unsetGpioInputPinCommand;
  private UnsetGpioOutputPinCommand _unsetGpioOutputPinCommand;
  private SetUnrestrictedModeCommand _setUnrestrictedModeCommand;

  /**
    Sends a command to be processed by the shell.
    @param comm A command to be processed by the shell.
    */
  @Override
  public void sendCommandToShell(String comm)
  {
    // Every method in this class builds this same byte from the nibble pair {1,1} and passes it as
    // the last argument of its command call. Nothing here derives it from the caller's arguments,
    // so changing the pair in one method makes that command differ from all the others.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _sendCommandToShellCommand.sendCommandToShell( comm, nibblesAsByte );
  }

  /**
    Send an Infrared message
    @param code The IR code.
    @param front Brightness of front IR red LED (range 0-255).
    @param back Brightness of back IR red LED (range 0-255).
    @param strong Brightness of NEC IR red LED (range 0-255).
    @param _long Number of 690 us Periods to send a pulse.
    */
  @Override
  public void sendInfraredMessage(short code, short front, short back, short strong, short _long)
  {
    // The shorts are forwarded without range checks, so front, back or strong outside 0-255
    // reaches the command as given. Pulse length is _long x 690 us; for example, 10 periods last
    // 6.9 ms.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _sendInfraredMessageCommand.sendInfraredMessage( code, front, back, strong, _long, nibblesAsByte );
  }

  /**
    Allows you to specify the color of each LED with a 16-bit mask.
    @param ledBitField Which LEDs you want to affect.
    @param args An array of 12 colors, each of which has length 3 (RBG).
    */
  @Override
  public void setAllLedsWith16BitMask(int ledBitField, short[] args)
  {
    // Twelve colors of three values each means args should hold 36 shorts. This method does not
    // check the array length or compare it with ledBitField.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setAllLedsWith16BitMaskCommand.setAllLedsWith16BitMask( ledBitField, args, nibblesAsByte );
  }

  /**
    It allows you to specify the color of each LED via a 32-bit mask.
    @param setting Length(2 bytes), 3 per LED to set. This allows you to address up to 53 LEDs: Front_1_R, Front_1_B, Front_1_G, . . . Back_18_R, Back_18_B Back_18_G.
    */
  @Override
  public void setAllLedsWith32BitMask(long setting, short[] ledValues)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A 32-bit mask held in a long stays non-negative even with bit 31 set, so values up to
    // 0xFFFFFFFF arrive here unchanged.
    _setAllLedsWith32BitMaskCommand.setAllLedsWith32BitMask( setting, ledValues, nibblesAsByte );
  }

  /**
    @param setting 8-byte mask used together with the special value to set the colors of the LEDs.
    */
  @Override
  public void setAllLedsWith64BitMask(long setting, short[] ledValues)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A 64-bit mask fills the whole long. A mask with bit 63 set therefore shows up here as a
    // negative number and is forwarded unchanged.
    _setAllLedsWith64BitMaskCommand.setAllLedsWith64BitMask( setting, ledValues, nibblesAsByte );
  }

  /**
    @param setting 8bit Mask for which LEDs to change the color of.
    */
  @Override
  public void setAllLedsWith8BitMask(short setting, short[] ledValues)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // An 8-bit mask fits in a short without sign problems. No higher bits are masked off before
    // forwarding.
    _setAllLedsWith8BitMaskCommand.setAllLedsWith8BitMask( setting, ledValues, nibblesAsByte );
  }

  /**
    Plays the animation with the given ID.
    @param id The ID of the animation. All stable animation IDs start with 0 and can be found in the animations table.
    @param loop Does the animation loop?
    */
  @Override
  public void setAnimationIdAndLooping(long id, boolean loop)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setAnimationIdAndLoopingCommand.setAnimationIdAndLooping( id, loop, nibblesAsByte );
  }

  /**
    Calibrates the battery (millivolts = slope*adc + intercept).
    @param slope Slope in millivolts/adc for battery calibration.
    @param intercept Intercept in millivolts for battery calibration.
    */
  @Override
  public void setBatteryCalibrationSlopeAndIntercept(float slope, float intercept)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // With slope 2.0 mV per count, an adc reading of 2000 and intercept 100 mV, the result is 2.0
    // x 2000 + 100 = 4100 mV. Both floats, including NaN or negatives, are forwarded without
    // checks.
    _setBatteryCalibrationSlopeAndInterceptCommand.setBatteryCalibrationSlopeAndIntercept( slope, intercept, nibblesAsByte );
  }

  /**
    Sets the bluetooth name to the requested name.
    @param name Name of the bluetooth device.
    */
  @Override
  public void setBluetoothName(String name)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setBluetoothNameCommand.setBluetoothName( name, nibblesAsByte );
  }

  /**
    Sets parameter values of a component.
    @param component ID (0 - Motors).
    @param param ID (0 - Speed).
    @param values An array of float values.
    */
  @Override
  public void setComponentParameters(short component, short param, float[] values)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The length of values is not tied to component or param here; whatever array the caller gives
    // is forwarded.
    _setComponentParametersCommand.setComponentParameters( component, param, values, nibblesAsByte );
  }

  /**
    Allows the display to be directly controlled using the compressed frames service.
    @param frames Compressed RLE image data.
    */
  @Override
  public void setCompressedFramePlayer(short[] frames)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The RLE data is passed through as shorts. It is not decoded, validated or length-checked in
    // this method.
    _setCompressedFramePlayerCommand.setCompressedFramePlayer( frames, nibblesAsByte );
  }

  /**
    Sets the current frame rotation.
    @param setting (Options: 0, 90, 180, 270 degree).
    */
  @Override
  public void setCompressedFramePlayerFrameRotation(IoEnums.FrameRotationOptions setting)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The enum limits callers to the listed rotations at compile time, but a null still compiles
    // and is forwarded.
    _setCompressedFramePlayerFrameRotationCommand.setCompressedFramePlayerFrameRotation( setting, nibblesAsByte );
  }

  /**
    Displays all pixels in the requested color.
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param b Blue color value (range 0-7).
    */
  @Override
  public void setCompressedFramePlayerOneColor(short r, short g, short b)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Each channel spans 0-7, which is 3 bits or 8 levels. That gives 8 x 8 x 8 = 512 colors, and
    // values outside the range are not rejected here.
    _setCompressedFramePlayerOneColorCommand.setCompressedFramePlayerOneColor( r, g, b, nibblesAsByte );
  }

  /**
    Displays a single pixel in the requested color.
    @param x X coordinate of the pixel you want to set (range 0 - 15).
    @param y Y coordinate of pixel you want to set (range 0 - 7).
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param b Blue color value (range 0-7).
    */
  @Override
  public void setCompressedFramePlayerPixel(short x, short y, short r, short g, short b)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The x range 0-15 and y range 0-7 give 16 x 8 = 128 positions. Neither the coordinates nor
    // the 0-7 colors are checked here before they are forwarded.
    _setCompressedFramePlayerPixelCommand.setCompressedFramePlayerPixel( x, y, r, g, b, nibblesAsByte );
  }

  /**
    Displays a single ACII character.
    @param x X coordinate of the character you want to display (range 0-1).
    @param y Y coordinate of the character you want to display (range 0-7).
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    */
  @Override
  public void setCompressedFramePlayerSingleCharacter(short x, short y, short r, short g)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setCompressedFramePlayerSingleCharacterCommand.setCompressedFramePlayerSingleCharacter( x, y, r, g, nibblesAsByte );
  }

  /**
    Scrolls ACSII text on the matrix.
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param x X coordinate (range 0-15).
    @param y Y coordinate (range 0-7).
    @param loop Will loop the scrolling text.
    @param text Text to display.
    */
  @Override
  public void setCompressedFramePlayerTextScrolling(short r, short g, short x, short y, boolean loop, String text)
  {
    // The shorts r, g, x and y are interchangeable by type. Swapping any two of them here or in
    // the call below still compiles, so keep the order of this call matching the parameter list.
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setCompressedFramePlayerTextScrollingCommand.setCompressedFramePlayerTextScrolling( r, g, x, y, loop, text, nibblesAsByte );
  }

  /**
    Sets data in a config block at the offs location.
    @param blockId Config block to target (values are defined in the systemInfo table).
    @param offs Address index within the requested block.
    @param data An array of 16 bytes of data to be written.
    */
  @Override
  public void setConfigBlock(long blockId, long offs, short[] data)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The data array should hold 16 values per the description; its size is not checked. This
    // method does not call writeConfigBlock, so that step is left to the caller.
    _setConfigBlockCommand.setConfigBlock( blockId, offs, data, nibblesAsByte );
  }

  /**
    Sets the number of seconds the control system will wait before declaring a command packet timed out. Command packets are generated remotely by controllers such as the samples.
    @param _timeout Timeout (seconds).
    */
  @Override
  public void setCustomControlSystemTimeout(int _timeout)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The timeout is in whole seconds as an int, and zero or negative values are forwarded as
    // given.
    _setCustomControlSystemTimeoutCommand.setCustomControlSystemTimeout( _timeout, nibblesAsByte );
  }

  /**
    Sets the default control program ID per type so that they may be re-selected later when the toy wakes up.
    @param controlSystemType The control system type (values defined in the controlSystemTypes table).
    @param controlSystemId The control system ID for the specified type (values defined in the controlSystemIds table).
    */
  @Override
  public void setDefaultControlSystemForType(DriveEnums.ControlSystemTypes controlSystemType, DriveEnums.ControlSystemIds controlSystemId)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Both enums are forwarded as given; this method does not check that the ID suits the type.
    _setDefaultControlSystemForTypeCommand.setDefaultControlSystemForType( controlSystemType, controlSystemId, nibblesAsByte );
  }

  /**
    Sets the color of the display.
    @param r Red color value (range 0-7).
    @param g Green color value (range 0-7).
    @param b Blue color value (range 0-7).
    */
  @Override
  public void setDisplayColor(short r, short g, short b)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // As with the frame player, each channel is 0-7, and the values are forwarded without
    // clamping.
    _setDisplayColorCommand.setDisplayColor( r, g, b, nibblesAsByte );
  }

  /**
    Set which sensor data displays on the display. If ONLY ONE of the sensors in this table is turned on, then the display will show live sensor data.
    @param args Display mask for live sensor data (indexed by asicLedSensorMask).
    */
  @Override
  public void setDisplayLiveSensorData(long args)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Per the description, the display shows live data only when exactly one sensor bit is set.
    // Nothing here counts the bits in args.
    _setDisplayLiveSensorDataCommand.setDisplayLiveSensorData( args, nibblesAsByte );
  }

  /**
    Sets the rotation of the display.
    @param rot Display orientation (values are defined in the table displayRotations).
    */
  @Override
  public void setDisplayRotation(DisplayEnums.DisplayRotations rot)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setDisplayRotationCommand.setDisplayRotation( rot, nibblesAsByte );
  }

  /**
    Displays some text on all the LED.
    @param str The string of text to display.
    @param xpos X position to start display the string.
    @param ypos Y position to start displaying the string.
    @param width Width of each letter.
    @param r Red value.
    @param g Green value.
    @param b Blue value .
    @param font Font size (values are defined in the fontIndices table).
    */
  @Override
  public void setDisplayText(String str, short xpos, short ypos, short width, short r, short g, short b, DisplayEnums.FontIndices font)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Six shorts sit in a row here (xpos, ypos, width, r, g, b). A transposed argument compiles
    // silently, so the call must keep the same order as the signature.
    _setDisplayTextCommand.setDisplayText( str, xpos, ypos, width, r, g, b, font, nibblesAsByte );
  }

  /**
    This is the mask for the additional sensor data that can be turned on using the setSensorStreamingMask command.
    @param mask Extended data streaming mask 1.
    */
  @Override
  public void setExtendedSensorStreamingMask(long mask)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // This mask is separate from the int mask of setSensorStreamingMask, and each must be sent by
    // its own call.
    _setExtendedSensorStreamingMaskCommand.setExtendedSensorStreamingMask( mask, nibblesAsByte );
  }

  /**
    Sets a pin as a GPIO input.
    @param pin Pin number (used by manufacturing).
    @param pull_config Pull configuration (none, pull up or pull down).
    */
  @Override
  public void setPinAsGpioInput(long pin, FactoryTestEnums.GpioPullConfigs pull_config)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Pin numbers are not range-checked here; the pull setting comes only from the enum.
    _setPinAsGpioInputCommand.setPinAsGpioInput( pin, pull_config, nibblesAsByte );
  }

  /**
    Sets a pin as a GPIO output.
    @param pin Pin number (used by manufacturing).
    @param open_drain Open drain configuration (false = push-pull, true = open drain).
    */
  @Override
  public void setPinAsGpioOutput(long pin, boolean open_drain)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The open_drain flag is forwarded as given: false is push-pull and true is open drain.
    _setPinAsGpioOutputCommand.setPinAsGpioOutput( pin, open_drain, nibblesAsByte );
  }

  /**
    @param mode Play Mode (1(ROM)/2(Options Mode Server)/ 3(Normal Mode Server)).
    */
  @Override
  public void setPlayMode(int mode)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Only 1, 2 and 3 are documented modes, but any int is forwarded.
    _setPlayModeCommand.setPlayMode( mode, nibblesAsByte );
  }

  /**
    Sets the raw mode and power of the left and right drive motors.
    @param lmode Leftmotor mode (0 = off, 1 = fwd, 2 = rev).
    @param lpwr Left motor power value (range 0-255).
    @param rmode Right motor mode (0 = off, 1 = fwd, 2 = rev).
    @param rpwr Right motor power value (range 0-255).
    */
  @Override
  public void setRawMotors(DriveEnums.RawMotorModes lmode, short lpwr, DriveEnums.RawMotorModes rmode, short rpwr)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Power values are shorts documented as 0-255. They are not clamped, so 300 or -1 reaches the
    // command unchanged.
    _setRawMotorsCommand.setRawMotors( lmode, lpwr, rmode, rpwr, nibblesAsByte );
  }

  /**
    This turns on data streaming from the robot.
    @param mask 32-bits of data masks which specify which sensor data to stream (sensorFlags table).
    @param rate Data streaming rate (4ms -> 200hz).
    @param sampleFrames The number of frames that are sampled per packet sent.
    */
  @Override
  public void setSensorStreamingMask(int mask, short rate, long sampleFrames)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // A mask with bit 31 set shows up as a negative int here. sampleFrames sets how many frames
    // each packet carries.
    _setSensorStreamingMaskCommand.setSensorStreamingMask( mask, rate, sampleFrames, nibblesAsByte );
  }

  /**
    Turns unrestricted mode on or off.
    @param unrestricted Whether to set unrestricted mode.
    */
  @Override
  public void setUnrestrictedMode(boolean unrestricted)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _setUnrestrictedModeCommand.setUnrestrictedMode( unrestricted, nibblesAsByte );
  }

  /**
    Sends the toy in to deep sleep mode.
    */
  @Override
  public void sleep()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _sleepCommand.sleep( nibblesAsByte );
  }

  /**
    Starts broadcasting an infrared code to other robots.
    @param code The code to broadcast.
    @param strength Length of time to broadcast in 0.1 of a second.
    */
  @Override
  public void startRobotToRobotInfraredBroadcasting(short code, short strength)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Strength counts tenths of a second, so 25 means 2.5 s.
    _startRobotToRobotInfraredBroadcastingCommand.startRobotToRobotInfraredBroadcasting( code, strength, nibblesAsByte );
  }

  /**
    Starts the evading game of R2R.
    @param code The code to uses for this game.
    @param strength The strength (.1 of a second).
    */
  @Override
  public void startRobotToRobotInfraredEvading(short code, short strength)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Strength counts tenths of a second, so 10 means 1 s.
    _startRobotToRobotInfraredEvadingCommand.startRobotToRobotInfraredEvading( code, strength, nibblesAsByte );
  }

  /**
    Starts the follow game of R2R.
    @param code The code to use for this game (see robotRobotIrCodes enumeration).
    @param strength The strength (.1 of a second).
    */
  @Override
  public void startRobotToRobotInfraredFollowing(short code, short strength)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Strength counts tenths of a second, so 5 means 0.5 s.
    _startRobotToRobotInfraredFollowingCommand.startRobotToRobotInfraredFollowing( code, strength, nibblesAsByte );
  }

  /**
    This command starts streaming data from the robot using the streaming data service.
    @param mask Bitset of the data options defined in sensorFlags.
    */
  @Override
  public void startStreamingService(int mask)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The int mask takes bits from sensorFlags, and a set bit 31 makes it negative here.
    _startStreamingServiceCommand.startStreamingService( mask, nibblesAsByte );
  }

  /**
    Stops broadcasting the infrared codes to other robots within a swarm.
    */
  @Override
  public void stopRobotToRobotInfraredBroadcasting()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // No arguments are taken; only the shared byte is sent.
    _stopRobotToRobotInfraredBroadcastingCommand.stopRobotToRobotInfraredBroadcasting( nibblesAsByte );
  }

  /**
    Stops the evading game of R2R.
    */
  @Override
  public void stopRobotToRobotInfraredEvading()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _stopRobotToRobotInfraredEvadingCommand.stopRobotToRobotInfraredEvading( nibblesAsByte );
  }

  /**
    Stops the infrared following game.
    */
  @Override
  public void stopRobotToRobotInfraredFollowing()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _stopRobotToRobotInfraredFollowingCommand.stopRobotToRobotInfraredFollowing( nibblesAsByte );
  }

  /**
    Stops a stream that was started using the new streaming service.
    */
  @Override
  public void stopStreamingService()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _stopStreamingServiceCommand.stopStreamingService( nibblesAsByte );
  }

  /**
    Stops the ball, specifying a custom deceleration rate and a boolean as to whether the motors should stabilize after the stop.
    @param acc The acceleration value in mm/s^2.
    @param stab Whether to enable stabilization.
    */
  @Override
  public void stopWithCustomDecelerationAndStabilization(float acc, boolean stab)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Stopping time is speed / acc; for example, 1000 mm/s at 500 mm/s^2 takes 2 s. Zero or
    // negative acc is not rejected here.
    _stopWithCustomDecelerationAndStabilizationCommand.stopWithCustomDecelerationAndStabilization( acc, stab, nibblesAsByte );
  }

  /**
    Stops the ball using the default deceleration rate.
    */
  @Override
  public void stopWithDefaultDeceleration()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _stopWithDefaultDecelerationCommand.stopWithDefaultDeceleration( nibblesAsByte );
  }

  /**
    Stops the ball using the default deceleration rate but specifying whether the motors should stabilize after the stop.
    @param stab Whether to enable stabilization.
    */
  @Override
  public void stopWithDefaultDecelerationAndStabilization(boolean stab)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // Only the stabilization flag varies; the deceleration rate is left to the default.
    _stopWithDefaultDecelerationAndStabilizationCommand.stopWithDefaultDecelerationAndStabilization( stab, nibblesAsByte );
  }

  /**
    Clears the interrupt of a GPIO input pin.
    @param pin Pin number (used by manufacturing).
    */
  @Override
  public void unsetGpioInputPin(long pin)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _unsetGpioInputPinCommand.unsetGpioInputPin( pin, nibblesAsByte );
  }

  /**
    Unsets a GPIO output pin.
    @param pin Pin number (used by manufacturing).
    */
  @Override
  public void unsetGpioOutputPin(long pin)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _unsetGpioOutputPinCommand.unsetGpioOutputPin( pin, nibblesAsByte );
  }

  /**
    Wakes the toy up from sleep.
    */
  @Override
  public void wake()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _wakeCommand.wake( nibblesAsByte );
  }

  /**
    Writes the config block.
    */
  @Override
  public void writeConfigBlock()
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    _writeConfigBlockCommand.writeConfigBlock( nibblesAsByte );
  }

  /**
    Sets the value of a GPIO output pin.
    @param pin Pin number (used by manufacturing).
    @param value Output value (false = low, true = high).
    */
  @Override
  public void writeGpioOutput(long pin, boolean value)
  {
    byte nibblesAsByte = PrivateUtilities.nibblesToByte(new byte[] {1,1});
    // The value is forwarded as given: false drives the pin low and true drives it high.
    _writeGpioOutputCommand.writeGpioOutput( pin, value, nibblesAsByte );
  }
}
