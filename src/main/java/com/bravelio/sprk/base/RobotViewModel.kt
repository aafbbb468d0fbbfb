/*
 * Keeps per-session robot UI state for the screens and passes each RobotConnectionListener
 * callback unchanged to the RobotConnectionListenerImpl it owns. It re-exposes that
 * implementation's LiveData: the robot name, the scanned robots, the connection status and the
 * connected flag. The implementation's listener registration lasts exactly as long as this
 * ViewModel: it is added in init and removed in onCleared. The robot type and deep-sleep support
 * come from the RobotManager singleton and the current toy in RobotData, and the warning state
 * comes from RobotWarningListener.
 */
package com.bravelio.sprk.base

import android.bluetooth.BluetoothDevice
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.bravelio.android.convenience.autogen.toys.HasBravelioBoltPlusToy
import com.bravelio.sprk.model.ScanningRobot
import com.bravelio.sprk.robot.RobotConnectionListener
import com.bravelio.sprk.robot.RobotConnectionListenerImpl
import com.bravelio.sprk.robot.RobotData
import com.bravelio.sprk.robot.RobotManager
import com.bravelio.sprk.robot.RobotType
import com.bravelio.sprk.robot.RobotWarning
import com.bravelio.sprk.robot.RobotWarningListener
import com.bravelio.sprk.util.SingleLiveEvent

/*
 * Holds robot connection state shared by the screens and forwards the connection callbacks
 * to a RobotConnectionListenerImpl.
 *
 * ViewModels survive orientation changes, so temporary state is kept here or in RobotData.
 */
class RobotViewModel(
    private val robotConnectionListener: RobotConnectionListenerImpl = RobotConnectionListenerImpl()
) : ViewModel(), RobotConnectionListener {
    /**
     * Paired with removeConnectionListener in onCleared, so the registration spans this
     * ViewModel's whole life.
     */
    init {
        robotConnectionListener.addConnectionListener()
    }

    var companionScanning: Boolean = false

    var firmwareUpdateFailedAttempts: Int = 0
    var isDrivingMode: Boolean = false
    var isTutorialMode: Boolean = false

    var firmwareUpdating: Boolean = false

    var previousBluetoothDevice: BluetoothDevice? = null

    /**
     * RobotManager is an object, so every caller gets the same shared instance.
     */
    fun getRobotManager() : RobotManager {
        return RobotManager
    }

    fun getRobotType(): RobotType {
        return RobotManager.robotType
    }

    // Deep sleep is never offered for Bolt+ toys
    fun robotSupportsDeepSleep(): Boolean {

        // Both checks must pass: the manager must report support, and the current toy must not be
        // a HasBravelioBoltPlusToy. If either fails, the result is false.
        if (!RobotManager.robotSupportsDeepSleep) {
            return false
        } else if (RobotData.toy is HasBravelioBoltPlusToy) {
            return false
        }

        return true
    }

    /**
     * Written only through requestFirmwareUpdate, while observers get the read-only
     * firmwareUpdateRequested. Because it uses postValue, callers on any thread can request an
     * update, and the value is delivered on the main thread.
     */
    private val _firmwareUpdateRequested = SingleLiveEvent<Boolean>()
    val firmwareUpdateRequested: LiveData<Boolean> = _firmwareUpdateRequested
    fun requestFirmwareUpdate() {
        _firmwareUpdateRequested.postValue(true)
    }

    val robotTypeName = robotConnectionListener.robotName
    val robots: LiveData<List<ScanningRobot>> = robotConnectionListener.robots
    val connectionStatus = robotConnectionListener.connectionStatus
    val isRobotConnected = robotConnectionListener.onRobotConnected

    /**
     * Has no value until setRVRWarning is first called; observers read it through getRVRWarning.
     */
    private var rvrWarningIssued = MutableLiveData<Boolean>()
    val getRVRWarning: LiveData<Boolean> = rvrWarningIssued

    fun setRVRWarning(warningIssued: Boolean) {
        rvrWarningIssued.postValue(warningIssued)

        // Passing false also clears the warning held by RobotWarningListener, which backs
        // warningState.
        if(!warningIssued) {
            RobotWarningListener.clearWarning()
        }
    }

    val warningState: LiveData<RobotWarning> = RobotWarningListener.getWarningState
    override fun onClassicDevicesFound(devices: List<BluetoothDevice>) {
        robotConnectionListener.onClassicDevicesFound(devices)
    }

    /**
     * Undoes the registration made in init once the ViewModel is destroyed.
     */
    override fun onCleared() {
        super.onCleared()
        robotConnectionListener.removeConnectionListener()
    }

    override fun onFailedToConnect() {
        robotConnectionListener.onFailedToConnect()
    }

    override fun onFailedToConnectInCharger() {
        robotConnectionListener.onFailedToConnectInCharger()
    }

    override fun onFirmwareVersionTooLow() {
        robotConnectionListener.onFirmwareVersionTooLow()
    }

    override fun onRobotConnected(robotName: String) {
        robotConnectionListener.onRobotConnected(robotName)
    }

    override fun onRobotConnecting(robotTypeName: String) {
        robotConnectionListener.onRobotConnecting(robotTypeName)
    }

    override fun onRobotDisconnected() {
        robotConnectionListener.onRobotDisconnected()
    }

    /**
     * Scan results pass through with their signal strength (rssi) untouched.
     */
    override fun onRobotFound(
        name: String,
        device: BluetoothDevice,
        rssi: Int
    ) {
        robotConnectionListener.onRobotFound(name, device, rssi)
    }

    override fun onRobotUnsupported() {
        robotConnectionListener.onRobotUnsupported()
    }

    override fun onStartedScanning() {
        robotConnectionListener.onStartedScanning()
    }

    override fun onStoppedScanning() {
        robotConnectionListener.onStoppedScanning()
    }
}
