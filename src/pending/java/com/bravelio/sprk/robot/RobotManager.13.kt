package com.bravelio.sprk.robot

import com.bravelio.android.convenience.FirmwareUpdateControlListener
import com.bravelio.android.convenience.HasToyBoxListener
import com.bravelio.android.convenience.autogen.commands.sensor.HasEnableColorDetectionCommand
import com.bravelio.android.convenience.autogen.commands.sensor.HasGetAmbientLightSensorValueCommand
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
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.android.convenience.controls.AnimationFrameSavedListener
import com.bravelio.android.convenience.controls.AnimationSetSavedListener
import com.bravelio.android.convenience.sensors.SensorData
import com.bravelio.android.convenience.sensors.SensorDataAcceleration
import com.bravelio.android.convenience.sensors.SensorDataAmbientLight
import com.bravelio.android.convenience.sensors.SensorDataAttitude
import com.bravelio.android.convenience.sensors.SensorDataColorDetection
import com.bravelio.android.convenience.sensors.SensorDataGyroscope
import com.bravelio.android.convenience.sensors.SensorDataListener
import com.bravelio.android.convenience.sensors.SensorDataLocator
import com.bravelio.android.convenience.sensors.SensorDataVelocity
import com.bravelio.sprk.dataaccess.sensors.model.AccelerationSensor
import com.bravelio.sprk.dataaccess.sensors.model.AmbientLightSensor
import com.bravelio.sprk.dataaccess.sensors.model.AttitudeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ColorSensor
import com.bravelio.sprk.dataaccess.sensors.model.GyroscopeSensor
import com.bravelio.sprk.dataaccess.sensors.model.ISensorData
import com.bravelio.sprk.dataaccess.sensors.model.LocationSensor
import com.bravelio.sprk.dataaccess.sensors.model.VelocitySensor
import com.bravelio.sprk.javascriptcontroller.JavaScriptController
import com.bravelio.sprk.javascriptcontroller.ProgramExecutionExceptionHandler
import com.bravelio.sprk.model.RobotColor
import com.bravelio.sprk.robot.sensor.RobotSensorData
import com.bravelio.sprk.robot.sensor.SensorDataReceivedListener
import com.bravelio.sprk.util.isNotEmpty
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * A single instance handles callbacks for every robot event interface listed. Sensor state such as
 * the previous location and the last color index is shared by every caller.
 */
object RobotManager:
    HasToyBoxListener,
    HasCollisionDetectedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.sensor.HasCollisionDetectedNotifyListener,
    HasGyroMaxNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasGyroMaxNotifyListener,
    HasWillSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasWillSleepNotifyListener,
    HasDidSleepNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasDidSleepNotifyListener,
    HasSetPersistentOptionsResponseListener,
    HasGetVersionsResponseListener,
    HasEnableBatteryStateChangedNotifyResponseListener,
    com.bravelio.android.convenience.autogen.listeners.core.HasEnableBatteryStateChangedNotifyResponseListener,
    HasBatteryStateChangedNotifyListener,
    com.bravelio.android.convenience.autogen.listeners.async.HasBatteryStateChangedNotifyListener,
    HasGetBatteryVoltageResponseListener,
    HasGetBatteryStateResponseListener,
    HasGetBatteryPercentageResponseListener,
    HasGetBatteryVoltageInVoltsResponseListener,
    HasBatteryVoltageStateChangeNotifyListener,
    HasEnableBatteryVoltageStateChangeNotifyResponseListener,
    HasGetBatteryVoltageStateResponseListener,
    HasGetPowerStateResponseListener,
    HasGetChargerStateResponseListener,
    HasEnableChargerStateChangedNotifyResponseListener,
    HasChargerStateChangedNotifyListener,
    SensorDataListener,
    FirmwareUpdateControlListener,
    HasGetPendingUpdateFlagsResponseListener,
    HasGetMainAppVersionResponseListener,
    HasGetSecondaryMainAppVersionNotifyListener,
    HasGetSecondaryMainAppVersionResponseListener,
    HasEnableGyroMaxNotifyResponseListener,
    HasPlayAudioFileListener,
    HasPlayAnimationCompleteNotifyListener,
    HasMagnetometerNorthYawNotifyListener,
    HasRobotToRobotInfraredMessageReceivedNotifyListener,
    HasSetCompressedFramePlayerTextScrollingNotifyListener,
    AnimationSetSavedListener,
    AnimationFrameSavedListener,
    HasEnterDeepSleepResponseListener,
    HasSleepResponseListener,
    com.bravelio.android.convenience.autogen.listeners.power.HasSleepResponseListener,
    HasGetStatsIdResponseListener,
    HasReachedEndDriveToDistanceAsyncListener,
    HasReachedEndDriveForTimeAsyncListener,
    HasGetActiveControlSystemIdResponseListener,
    HasEnableColorDetectionResponseListener,
    HasSetActiveColorPaletteResponseListener,
    HasSensitivityBasedCollisionDetectedNotifyListener,
    HasEnableSensitivityBasedCollisionDetectionNotifyResponseListener,
    HasConfigureSensitivityBasedCollisionDetectionResponseListener,
    HasForceBleDisconnectResponseListener,
    HasConfigureCollisionThresholdResponseListener,
    ProgramExecutionExceptionHandler,
    HasGetManufacturingDateResponseListener,
    HasGetBoardRevisionResponseListener,
    HasGetAmbientLightSensorValueResponseListener,
    HasSetAnimationIdAndLoopingResponseListener,
    HasEnableAnimationCompleteAsyncsResponseListener,
    HasAnimationCompleteAsyncListener,
    HasGetAnimationCompleteStatusResponseListener
{

    // While null, program callbacks such as onRobotColor and updateRobotSensors are skipped.
    private var javaScriptController: JavaScriptController? = null
    
    // -1 means the last color reading was not valid.
    private var lastOnColorDetected:Short = 0
    private val activeColorPalette = mutableListOf<RobotColor>()
    // Stamped on every stored row so rows can be grouped by session.
    private var currentSensorSessionIndex: Long = 0

    // The identifier for the currently loaded program, or `null`
    private var currentLoadedProgramIdentifier: String? = null
    // Null until the first location with numeric x and y, which makes the first running totals 0.
    private var previousLocation: LocationSensor? = null

    // Notified only while no program is executing.
    private val colorDetectionListeners = ArrayList<ColorDetectedListener>()
    private val ambientLightDetectedListeners = ArrayList<AmbientLightDetectedListener>()
    // Notified only while a program is executing, once per reading that produced a model.
    private val sensorDataReceivedListeners = ArrayList<SensorDataReceivedListener>()

    override fun sensorDataReceived(sensorData: Map<String, SensorData>?) {
        // A null or empty map is ignored in every robot state.
        if (sensorData.isNullOrEmpty()) return
        // Readings are turned into models, stored and forwarded only while a program is executing.
        // In any other state only color and ambient light values reach their listeners, and
        // nothing is stored.
        if (robotStateMachine.isInState(RobotState.PROGRAM_EXECUTING)) {
            // One timestamp for the whole callback, so every sensor row from the same map shares
            // it.
            val now = System.currentTimeMillis()
            var lastSensorTimestamp: Long = 0

            val sensors = arrayListOf<ISensorData>()

            for (sensor in sensorData.keys) {

                val updatedSensor = when(sensor) {
                    "locator" -> {
                    // The cast assumes the entry under this key is always this type. Any other
                    // type throws and ends processing of the whole map.
                    val sensorLocation = sensorData["locator"] as SensorDataLocator

                    if(!sensorLocation.x.isNaN() && !sensorLocation.y.isNaN()) {
                        // Running totals start from 0 on the first reading (no previous location),
                        // not from |x|. After that each reading adds the absolute X step. Example:
                        // previous x = 1 with total 2, new x = 4 gives total 5.
                        val totalDistanceX = (previousLocation?.totalDistanceX?.plus(
                            abs(sensorLocation.x - (previousLocation?.x ?: 0f)))) ?: 0f
                        val totalDistanceY = (previousLocation?.totalDistanceY?.plus(
                            abs(sensorLocation.y - (previousLocation?.y ?: 0f)))) ?: 0f
                        val displacementX =
                            (sensorLocation.x) - (previousLocation?.x ?: 0f)
                        val displacementY =
                            sensorLocation.y - (previousLocation?.y ?: 0f)
                        // Adds the straight-line step length to the running total, so a diagonal
                        // move counts once rather than as X plus Y. Example: previous (0, 0), new
                        // (3, 4) adds 5. As with the per-axis totals, the first reading yields 0.
                        val totalDistanceTraveled = (previousLocation?.totalDistance?.plus(
                            sqrt((displacementX * displacementX).toDouble() + displacementY * displacementY).toFloat())) ?: 0f

                        val sensorLocationValues = LocationSensor(
                            sessionId = currentSensorSessionIndex,
                            timestamp = now,
                            programId = currentLoadedProgramIdentifier,
                            x = sensorLocation.x,
                            y = sensorLocation.y,
                            totalDistanceX = totalDistanceX,
                            totalDistanceY = totalDistanceY,
                            totalDistance = totalDistanceTraveled
                        )

                        if(!sensorLocationValues.x.isNaN() && !sensorLocationValues.y.isNaN()) {
                            // launch returns at once, so the row may be stored after the listeners
                            // and the JavaScript controller below have seen this reading. Separate
                            // launches for the same sensor have no guaranteed order relative to
                            // each other.
                            CoroutineScope(Dispatchers.IO).launch { parseLocationSensor(
                                    sensorLocationValues
                                ) }
                            // Becomes the base for the next step. It changes only when both
                            // coordinates are numbers, so a NaN reading is skipped rather than
                            // resetting the distance totals.
                            previousLocation = sensorLocationValues
                            sensorLocationValues
                        } else null

                    } else {
                        Timber.w("Unexpected insert Location Sensor x, y : isNaN")
                        null
                    }
                    }
                    "velocity" -> {
                        val sensorVelocity =  sensorData["velocity"] as SensorDataVelocity

                        if (sensorVelocity.x.isNaN() || sensorVelocity.y.isNaN()) {
                            Timber.w("Unexpected insert Velocity Sensor x, y : isNaN")
                            null
                        } else {
                            val sensorModel = VelocitySensor(
                                sessionId = currentSensorSessionIndex,
                                timestamp = now,
                                programId = currentLoadedProgramIdentifier,
                                velocityX = sensorVelocity.x,
                                velocityY = sensorVelocity.y,
                                velocityMagnitude = sqrt((sensorVelocity.x * sensorVelocity.x).toDouble() + sensorVelocity.y * sensorVelocity.y).toFloat()
                            )
                            CoroutineScope(Dispatchers.IO).launch { parseVelocitySensor(sensorModel) }
                            sensorModel
                        }
                    }
                    // Branch conditions are checked in order for every key, so this name is
                    // compared only after "locator" and "velocity". If it equalled one of those,
                    // the earlier branch would take the key.
                    RobotSensorData.getIMUSensorName(RobotData.toy) -> {
                        val sensorAttitude = sensorData[RobotSensorData.getIMUSensorName(RobotData.toy)] as SensorDataAttitude

                        if(sensorAttitude.roll.isNaN() || sensorAttitude.pitch.isNaN() || sensorAttitude.yaw.isNaN()) {
                            Timber.w("Unexpected insert Attitude Sensor roll, pitch, yaw : isNaN")
                            null
                        } else {
                            val sensorModel = AttitudeSensor(
                                sessionId = currentSensorSessionIndex,
                                timestamp = now,
                                programId = currentLoadedProgramIdentifier,
                                roll = sensorAttitude.roll,
                                pitch = sensorAttitude.pitch,
                                yaw = sensorAttitude.yaw
                            )
                            CoroutineScope(Dispatchers.IO).launch { parseAttitudeSensor(sensorModel) }
                            sensorModel
                        }
                    }
                    "accelerometer" -> {
                        val sensorAcceleration = sensorData["accelerometer"] as SensorDataAcceleration

                        if(sensorAcceleration.x.isNaN() || sensorAcceleration.y.isNaN() || sensorAcceleration.z.isNaN()) {
                            Timber.w("Unexpected insert Acceleration Sensor x, y, z : isNaN")
                            null
                        } else {
                        // The Y axis is inverted on every toy except Bolt Plus
                        val yValue = if (RobotData.toy is HasBravelioBoltPlusToy) sensorAcceleration.y else sensorAcceleration.y * -1f
                        val sensorModel = AccelerationSensor(
                            sessionId = currentSensorSessionIndex,
                            timestamp = now,
                            programId = currentLoadedProgramIdentifier,
                            accelerationX = sensorAcceleration.x,
                            accelerationY = yValue,
                            accelerationZ = sensorAcceleration.z,
                            accelerationMagnitude = sqrt((sensorAcceleration.x*sensorAcceleration.x).toDouble() + sensorAcceleration.y*sensorAcceleration.y + sensorAcceleration.z*sensorAcceleration.z).toFloat()
                        )
                        CoroutineScope(Dispatchers.IO).launch { parseAccelerationSensor(sensorModel) }
                        sensorModel
                        }
                    }
                    "gyroscope" -> {
                        val sensorGyroscope = sensorData["gyroscope"] as SensorDataGyroscope

                        if(sensorGyroscope.x.isNaN() || sensorGyroscope.y.isNaN() || sensorGyroscope.z.isNaN()) {
                            Timber.w("Unexpected insert Gyroscope Sensor x, y, z : isNaN")
                            null
                        } else {
                            val sensorModel = GyroscopeSensor(
                                sessionId = currentSensorSessionIndex,
                                timestamp = now,
                                programId = currentLoadedProgramIdentifier,
                                angularVelocityX = sensorGyroscope.x,
                                angularVelocityY = sensorGyroscope.y,
                                angularVelocityZ = sensorGyroscope.z,
                                angularVelocityMagnitude = sqrt((sensorGyroscope.x*sensorGyroscope.x).toDouble() + sensorGyroscope.y*sensorGyroscope.y).toFloat()
                            )
                            CoroutineScope(Dispatchers.IO).launch { parseGyroscopeSensor(sensorModel) }
                            sensorModel
                        }
                    }
                    RobotSensorData.getAmbientLightSensorName(RobotData.toy) -> {
                        val sensorAmbientLight = sensorData[RobotSensorData.getAmbientLightSensorName(RobotData.toy)] as SensorDataAmbientLight

                        if(lastSensorTimestamp == now ) {
                            Timber.w("Error")
                        }

                        // Unlike the other sensors, lux is stored as received with no NaN check.
                        val sensorModel = AmbientLightSensor(
                            sessionId = currentSensorSessionIndex,
                            timestamp = now,
                            programId = currentLoadedProgramIdentifier,
                            lux = sensorAmbientLight.ambientLight
                        )
                        CoroutineScope(Dispatchers.IO).launch { parseAmbientLightSensor(sensorModel) }
                        lastSensorTimestamp = now

                        sensorModel
                    }
                    RobotSensorData.getColorSensorName(RobotData.toy) -> {
                        val sensorColor = sensorData[RobotSensorData.getColorSensorName(RobotData.toy)] as SensorDataColorDetection
                        // Color readings are stored even when not valid. Validity only affects the
                        // onRobotColor logic below.
                        val sensorModel = ColorSensor(
                            sessionId = currentSensorSessionIndex,
                            timestamp = now,
                            programId = currentLoadedProgramIdentifier,
                            red = sensorColor.red,
                            green = sensorColor.green,
                            blue = sensorColor.blue,
                            confidence = sensorColor.confidence,
                            index = sensorColor.index,
                            valid = sensorColor.isValid
                        )
                        CoroutineScope(Dispatchers.IO).launch { parseColorSensor(sensorModel) }
                        // The stored value is the index of the last valid color, or -1 after an
                        // invalid reading. Returning to the same color after an invalid reading
                        // therefore fires onRobotColor again. Because it starts at 0, a first
                        // valid reading with index 0 does not fire.
                        lastOnColorDetected = if (isColorValid(sensorColor)) {
                            //Only fire onRobotColor once if the robot stays in the same color.
                            if (lastOnColorDetected!= sensorColor.index) {
                                // If the index has no entry in the active palette, nothing fires.
                                // The index is still stored, so it will not fire for that index
                                // until the detected color changes.
                                val robotColor = activeColorPalette.firstOrNull { it.index == sensorColor.index }
                                robotColor?.let {
                                    javaScriptController?.onRobotColor(robotColor)
                                }
                            }
                            sensorColor.index
                        } else {
                            -1
                        }
                        sensorModel
                    }
                    else -> {
                        null
                    }

                }

                // Keys that produce null (NaN values or an unknown sensor name) reach neither the
                // per-sensor listeners nor the JavaScript controller.
                if(updatedSensor != null) {
                    sensors.add(updatedSensor)
                    // Listeners get each reading as it is built, before the batched update below.
                    for (listener in sensorDataReceivedListeners) {
                        listener.onSensorData(updatedSensor)
                    }
                }
            }

            // Send complete sensor data update to the JavaScript controller
            if (sensors.isNotEmpty()) {
                javaScriptController?.updateRobotSensors(sensors)
            }

        } else {
            // Color values go to listeners only when the toy supports color detection, whatever
            // keys the map holds.
            if (RobotData.toy is HasEnableColorDetectionCommand) {
                // Matches on the name returned for the current toy. A color entry under any other
                // key is ignored.
                val color = sensorData.keys.firstOrNull { it == RobotSensorData.getColorSensorName(RobotData.toy) }

                if (color != null) {
                    val innerColor = (sensorData[RobotSensorData.getColorSensorName(RobotData.toy)]) as SensorDataColorDetection
                    for (listener in colorDetectionListeners) {
                        listener.onColorDetected(innerColor.index, innerColor.confidence, innerColor.red, innerColor.green, innerColor.blue)
                    }
                }
            }
            // Ambient light values go to listeners only when the toy supports the ambient light
            // command.
            if (RobotData.toy is HasGetAmbientLightSensorValueCommand) {
                val lightColor = sensorData.keys.firstOrNull { it == RobotSensorData.getAmbientLightSensorName(RobotData.toy) }
                if (lightColor != null) {
                    val innerColor = (sensorData[RobotSensorData.getAmbientLightSensorName(RobotData.toy)]) as SensorDataAmbientLight
                    for (listener in ambientLightDetectedListeners) {
                        listener.onAmbientLightDetected(innerColor.ambientLight)
                    }
                }
            }

        }
    }
}
