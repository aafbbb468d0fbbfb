package com.bravelio.sprk.robot

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasResponseStatus
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.commands.io.IoEnums
import com.bravelio.android.convenience.autogen.listeners.animatronic.HasPlayAnimationCompleteNotifyListener
import com.bravelio.android.convenience.autogen.listeners.async.HasCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.connection.HasForceBleDisconnectResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetPowerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasGetVersionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.core.HasSleepResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasAnimationCompleteAsyncListener
import com.bravelio.android.convenience.autogen.listeners.display.HasEnableAnimationCompleteAsyncsResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasGetAnimationCompleteStatusResponseListener
import com.bravelio.android.convenience.autogen.listeners.display.HasSetAnimationIdAndLoopingResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasGetActiveControlSystemIdResponseListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveForTimeAsyncListener
import com.bravelio.android.convenience.autogen.listeners.drive.HasReachedEndDriveToDistanceAsyncListener
import com.bravelio.android.convenience.autogen.listeners.firmware.HasGetPendingUpdateFlagsResponseListener
import com.bravelio.android.convenience.autogen.listeners.io.HasPlayAudioFileListener
import com.bravelio.android.convenience.autogen.listeners.io.HasSetActiveColorPaletteResponseListener
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListener
import com.bravelio.android.convenience.autogen.listeners.io.HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryStateChangedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasBatteryVoltageStateChangeNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasChargerStateChangedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasDidSleepNotifyListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryStateChangedNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableBatteryVoltageStateChangeNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnableChargerStateChangedNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasEnterDeepSleepResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryPercentageResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageInVoltsResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetBatteryVoltageStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasGetChargerStateResponseListener
import com.bravelio.android.convenience.autogen.listeners.power.HasWillSleepNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureCollisionThresholdResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasConfigureSensitivityBasedCollisionDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableColorDetectionResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableGyroMaxNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGetAmbientLightSensorValueResponseListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasGyroMaxNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasMagnetometerNorthYawNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasRobotToRobotInfraredMessageReceivedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.sensor.HasSensitivityBasedCollisionDetectedNotifyListener
import com.bravelio.android.convenience.autogen.listeners.bravelio.HasSetPersistentOptionsResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetBoardRevisionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetManufacturingDateResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionNotifyListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetSecondaryMainAppVersionResponseListener
import com.bravelio.android.convenience.autogen.listeners.systemInfo.HasGetStatsIdResponseListener
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.controls.HasDriveControl
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.MatrixAnimationListener
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.DisplayCategoryManifest
import com.bravelio.sprk.model.RobotColor
import com.bravelio.sprk.robot.sensor.RobotSensorData
import com.bravelio.sprk.util.PrefsManager
import timber.log.c_2

object RobotManager : HasToyBoxListener, HasCollisionDetectedNotifyListener,
  com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
  HasGyroMaxNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
  HasWillSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
  HasDidSleepNotifyListener, com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
  HasSetPersistentOptionsResponseListener, HasGetVersionsResponseListener, HasEnableBatteryStateChangedNotifyResponseListener,
  com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
  HasBatteryStateChangedNotifyListener,
  com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
  HasGetBatteryVoltageResponseListener,
  HasGetBatteryStateResponseListener, HasGetBatteryPercentageResponseListener,
  HasGetBatteryVoltageInVoltsResponseListener, HasBatteryVoltageStateChangeNotifyListener,
  HasEnableBatteryVoltageStateChangeNotifyResponseListener, HasGetBatteryVoltageStateResponseListener,
  HasGetPowerStateResponseListener, HasGetChargerStateResponseListener,
  HasEnableChargerStateChangedNotifyResponseListener, HasChargerStateChangedNotifyListener,
  SensorDataListener, FirmwareUpdateControlListener, HasGetPendingUpdateFlagsResponseListener,
  HasGetMainAppVersionResponseListener, HasGetSecondaryMainAppVersionNotifyListener,
  HasGetSecondaryMainAppVersionResponseListener, HasEnableGyroMaxNotifyResponseListener,
  HasPlayAudioFileListener, HasPlayAnimationCompleteNotifyListener, HasMagnetometerNorthYawNotifyListener,
  HasRobotToRobotInfraredMessageReceivedNotifyListener,
  HasSetCompressedFramePlayerTextScrollingNotifyListener, AnimationSetSavedListener,
  AnimationFrameSavedListener, HasEnterDeepSleepResponseListener,
  HasSleepResponseListener, com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener,
  HasGetStatsIdResponseListener,
  HasReachedEndDriveToDistanceAsyncListener, HasReachedEndDriveForTimeAsyncListener,
  HasGetActiveControlSystemIdResponseListener, HasEnableColorDetectionResponseListener,
  HasSetActiveColorPaletteResponseListener, HasSensitivityBasedCollisionDetectedNotifyListener,
  HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
  HasConfigureSensitivityBasedCollisionDetectionResponseListener,
  HasForceBleDisconnectResponseListener, HasConfigureCollisionThresholdResponseListener,
  ProgramExecutionExceptionHandler, HasGetManufacturingDateResponseListener,
  HasGetBoardRevisionResponseListener, HasGetAmbientLightSensorValueResponseListener,
  HasSetAnimationIdAndLoopingResponseListener, HasEnableAnimationCompleteAsyncsResponseListener,
  HasAnimationCompleteAsyncListener, HasGetAnimationCompleteStatusResponseListener {

  private var currentLoadedProgramIdentifier: String? = null
  private var displayManifest: DisplayCategoryManifest? = null
  private var isLinkedDriveUI = false
  private var javaScriptController: JavaScriptController? = null
  private var speedPercentage = 0f
  // Both handlers use the main looper, so every timeout runnable runs on the main thread whichever
  // thread started the timer.
  private val robotConnectionTimeoutHandler = Handler(Looper.getMainLooper())
  private val robotInitializationTimeoutHandler = Handler(Looper.getMainLooper())
  private val matrixAnimationListeners = ArrayList<MatrixAnimationListener>()
  private var colorDriveUI: Int
  private val activeColorPalette: MutableList<RobotColor>
  private val robotConnectionTimeoutRunnable: Runnable
  private val robotFirmwareVersionCheckTimeoutTimeoutRunnable: Runnable
  private val robotInitializationTimeoutTimeoutRunnable: Runnable

  fun setActiveColorPalette(colors: List<RobotColor>) {
    // The palette is replaced as a whole. An empty list leaves it empty.
    activeColorPalette.clear()
    activeColorPalette.addAll(colors)
  }

  override fun setActiveColorPaletteResponse(status: HasResponseStatus?) {
    c_2.a("setActiveColorPaletteResponse - Status: ${status?.status}")
  }

  fun setAmbientLightDetection(enabled: Boolean) {
    // Disabling calls disableSensors() with no list, while enabling names only this sensor.
    RobotData.toy?.setAmbientLightDetection(enabled)
    if (enabled) {
      // The sensor name depends on the toy, so it is looked up from RobotData.toy on each call.
      val ambientLightSensorName = RobotSensorData.getAmbientLightSensorName(RobotData.toy)
      RobotData.toy?.enableSensors(listOf(ambientLightSensorName))
    } else {
      RobotData.toy?.disableSensors()
    }
  }

  fun setAnimationIdAndLooping(animationId: String, isLooping: Boolean) {
    // On any other robot type, or while disconnected, the call does nothing.
    if (robotType == RobotType.BOLT_PLUS && isRobotConnected()) {
      // A numeric id is used directly, otherwise the firmware id is looked up in the manifest
      val fwid = animationId.toIntOrNull() ?: robotAnimationManifest.find { it.id == animationId }?.fwid?.toInt()

      fwid?.let { f -> RobotData.toy?.setAnimationIdAndLooping(f, isLooping) }
    }
  }

  override fun setAnimationIdAndLoopingResponse(status: HasResponseStatus?) {
    c_2.a("setAnimationIdAndLoopingResponse - Status: ${status?.status}")
  }

  fun setColorDetection(enabled: Boolean) {
    RobotData.toy?.setColorDetection(enabled)
    // Same pattern as ambient light: enabling names only the color sensor, and disabling calls
    // disableSensors() with no list.
    if (enabled) {
      val colorSensorName = RobotSensorData.getColorSensorName(RobotData.toy)
      RobotData.toy?.enableSensors(listOf(colorSensorName))
    } else {
      RobotData.toy?.disableSensors()
    }
  }


  fun setSpeakerVolumeToUserPref() {
    // The volume comes back through a callback. If no toy is connected when it arrives, nothing is
    // sent.
    PrefsManager.getRobotSpeakerVolume(SprkApplication.getInstance()) { volume ->
      RobotData.toy?.setSpeakerVolume(volume)
    }
  }

  fun setUserColour(force: Boolean) {
    // The colour preference is read for the default robot type, not the one currently connected.
    // force is passed through unchanged.
    PrefsManager.getColour(RobotData.defaultRobotType()) { colour ->
      RobotData.toy?.setUserColour(colour, force)
    }
  }


  fun setColorDriveUI(colorDriveUI: Int) {
    RobotManager.colorDriveUI = colorDriveUI
  }

  override fun setCompressedFramePlayerTextScrollingNotify(responseStatus: HasResponseStatus?, responseArgs: HasSetCompressedFramePlayerTextScrollingNotifyListenerArgs?) {

    // A null responseArgs, or any other reason code, reports "unknown". The controller is still
    // told the text finished.
    val status = when (responseArgs?.textScrollingReason) {
      IoEnums.TextScrollingReasonCodes.TEXT_DONE_SCROLLING -> "done"
      IoEnums.TextScrollingReasonCodes.TEXT_IS_LOOPING -> "looping"
      else -> "unknown"
    }
    // With no program started, the notification is dropped.
    javaScriptController?.onRobotMatrixTextFinished(status)
  }

  fun setCurrentLoadedProgramIdentifier(currentLoadedProgramIdentifier: String?) {
    RobotManager.currentLoadedProgramIdentifier = currentLoadedProgramIdentifier
  }

  fun setDisplayColor(red: Int, green: Int, blue: Int) {
    RobotData.toy?.setDisplayColor(red, green, blue)
  }

  fun setDisplayImage(imageId: String) {
    // Like animations, this only acts on a connected BOLT_PLUS. An id that neither parses nor
    // matches the manifest sends nothing.
    if (robotType == RobotType.BOLT_PLUS && isRobotConnected()) {
      val fwid = imageId.toIntOrNull()

      // Fall back to the firmware id of the manifest entry with this id
      val fid = fwid ?: robotImageManifest.find { it.id == imageId }?.fwid?.toInt()
      fid?.let { f -> RobotData.toy?.setDisplayImage(f) }
    }
  }

  fun setDisplayManifest(displayManifest: DisplayCategoryManifest?) {
    RobotManager.displayManifest = displayManifest
  }

  fun setLed(led: String, red: Int, green: Int, blue: Int) {
    RobotData.toy?.setLed(led, red, green, blue)
  }

  fun setLinkedDriveUI(isLinkedDriveUI: Boolean) {
    RobotManager.isLinkedDriveUI = isLinkedDriveUI
  }

  override fun setPersistentOptionsResponse(responseStatus: HasResponseStatus?) {
    c_2.a("setPersistentOptionsResponse: " + responseStatus?.status)

    // While querying, initialization continues with the stats id
    if (robotStateMachine.isInState(RobotState.QUERYING)) {
      getStatsId()
    }
  }

  /**
   * A negative power drives that motor in reverse with the absolute value.
   */
  fun setRawMotor(left: Number?, right: Number?) {
    // Nothing is sent when shouldRunCommand() returns false.
    if (shouldRunCommand()) {
      // A null power counts as 0, which drives that motor FORWARD at zero. toInt() drops any
      // fraction, so -0.5 also becomes 0 and runs forward.
      var leftP = left?.toInt() ?: 0
      var rightP = right?.toInt() ?: 0
      val leftMotorReverse = leftP < 0
      val rightMotorReverse = rightP < 0
      // The toy receives a direction plus a magnitude, so -80 is sent as REVERSE with 80.
      leftP = if (leftMotorReverse) -leftP else leftP
      rightP = if (rightMotorReverse) -rightP else rightP
      RobotData.toy?.setRawMotor(if (leftMotorReverse) HasDriveControl.rawMotorModes.REVERSE else HasDriveControl.rawMotorModes.FORWARD, leftP, if (rightMotorReverse) HasDriveControl.rawMotorModes.REVERSE else HasDriveControl.rawMotorModes.FORWARD, rightP, null)
    }
  }

  // Commands are only sent when shouldRunCommand() allows it. Otherwise the call does nothing and
  // notSupportedHandler is not used here.
  fun setRcDriveSpeedAndRotationRate(yawAngularVelocity: Float, linearVelocity: Float, notSupportedHandler: c7.a_2?) {
    if (shouldRunCommand()) {
      // Scales the full range between 10% and 100% of the maximum value 127
      val speedPct = speedPercentage * 1.0f + (1 - speedPercentage) * 0.1f
      // toInt() drops the fraction toward zero, so 0.55 * 127 = 69.85 becomes 69. Velocities
      // within -1..1 keep the result within -127..127; a larger product keeps only its low 8 bits
      // when converted by toByte(), so 200 would become -56.
      val x = (linearVelocity * speedPct * 127f).toInt().toByte()
      val y = (yawAngularVelocity * speedPct * 127f).toInt().toByte()
      // The rotation byte goes first and the speed byte second.
      RobotData.toy?.setRcDriveSpeedAndRotationRate(y, x, notSupportedHandler)
    }
  }

  fun setSpeedPercentage(speedPercentage: Float) {
    RobotManager.speedPercentage = speedPercentage
  }

  fun shouldStartDiscovery(): Boolean {
    // Below Android 12 (API level S) this is always false, whether or not the permission is
    // granted.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S &&
      ContextCompat.checkSelfPermission(SprkApplication.getInstance(), Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED
  }

  fun showMatrixAnimationLimitExceededDialog(errorMessage: String) {
    // Listeners are called in the order they were added, on the caller's thread.
    for (listener in matrixAnimationListeners) {
      listener.saveMatrixAnimationsError(errorMessage)
    }
  }

  fun showMatrixAnimationLoadingDialog(totalAnimationFrames: Int) {
    // With no listeners registered, nothing is shown.
    matrixAnimationListeners.forEach { listener -> listener.saveMatrixAnimations(totalAnimationFrames) }
  }

  override fun sleepResponse(responseStatus: HasResponseStatus?) {
    // The toy is sent forceBleDisconnect and disconnectAll only runs in its callback. Without a
    // toy, disconnectAll runs at once, so local state is torn down either way.
    RobotData.toy?.let { it.forceBleDisconnect(toyBox) { disconnectAll(false) } } ?: disconnectAll(false)
  }

  fun startConnectionTimer() {
    // All three timers fire after 20 seconds. postDelayed does not replace an earlier post, so
    // starting a timer twice queues the runnable twice.
    robotConnectionTimeoutHandler.postDelayed(robotConnectionTimeoutRunnable, 20000L)
  }

  fun startFirmwareVersionCheckTimer() {
    // Shares robotInitializationTimeoutHandler with the initialization timer, so anything cleared
    // on that handler affects both.
    robotInitializationTimeoutHandler.postDelayed(robotFirmwareVersionCheckTimeoutTimeoutRunnable, 20000L)
  }

  fun startInitializationTimer() {
    robotInitializationTimeoutHandler.postDelayed(robotInitializationTimeoutTimeoutRunnable, 20000L)
  }

  fun startJavaScriptController(javascriptProgram: String) {
    // Sensor state is reset and capture started before the controller exists, and the toy is told
    // the program started before the controller is built.
    resetPreviousDataPoint()
    startCapturingSensorData()
    // RobotManager is passed as the listener for the state change.
    RobotData.toy?.setRobotState(RobotStateEvent.ON_PROGRAM_START, this@RobotManager)
    // The charging flag is read once here. The controller gets a Boolean snapshot and does not see
    // later charger changes through this argument.
    javaScriptController = JavaScriptController(
      this@RobotManager,
      RobotData.toy, RobotData.powerState.powerState == RobotPowerState.CHARGING, javascriptProgram,
      { c_2.a("JavaScript program finished: $javascriptProgram") }, this
    )
  }
}
