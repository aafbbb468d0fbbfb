/*
 * Adapts connection callbacks into LiveData streams for the UI: the list of scanned robots, a
 * stream of connection-status responses and a connected flag. Every update uses postValue, so
 * callbacks may arrive on any thread. The robot and type names are cached between callbacks so
 * that later status responses can include them. The scan list is rebuilt from postedRobots under
 * the instance lock, so back-to-back discoveries build on each other.
 */
package com.bravelio.sprk.robot

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bravelio.sprk.base.RobotConnectionResponse
import com.bravelio.sprk.base.RobotConnectionState
import com.bravelio.sprk.base.SprkApplication
import com.bravelio.sprk.model.ScanningRobot
import com.bravelio.sprk.util.SingleLiveEvent

class RobotConnectionListenerImpl : RobotConnectionListener {


    /**
     * This is set by onRobotConnected and cleared by onRobotConnecting and onStartedScanning.
     * Failure responses therefore carry an empty name unless a connection had completed.
     */
    var robotName: String? = null
    private var robotTypeName: String? = null

    private val robotsLiveData = MutableLiveData<List<ScanningRobot>>()
    /** The list last posted: a posted value reaches robotsLiveData.value only later, on the main thread. */
    @Volatile
    private var postedRobots: List<ScanningRobot> = emptyList()
    val robots: LiveData<List<ScanningRobot>>
        get() = robotsLiveData

    private val connectionStatusLiveData = SingleLiveEvent<RobotConnectionResponse>()
    val connectionStatus: LiveData<RobotConnectionResponse>
        get() = connectionStatusLiveData

    /**
     * True after onRobotConnected and false after onRobotDisconnected. No value is posted before
     * the first of these callbacks.
     */
    private val robotConnected = MutableLiveData<Boolean>()
    val onRobotConnected: LiveData<Boolean>
        get() = robotConnected


    /**
     * Callbacks only arrive between this call and removeConnectionListener, so the two calls must
     * be paired.
     */
    fun addConnectionListener() {
        RobotManager.addConnectionListener(this)
    }

    override fun onClassicDevicesFound(devices: List<BluetoothDevice>) {
        // Nothing is posted unless BLUETOOTH_CONNECT is granted, because device.name is read for
        // each entry.
        if (ContextCompat.checkSelfPermission(
                SprkApplication.instance,
                Manifest.permission.BLUETOOTH_CONNECT
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The whole scan list is replaced, and every classic device is entered with an rssi of
            // 0.
            val list = mutableListOf<ScanningRobot>()
            devices.forEach { device ->
                list.add(ScanningRobot(device.name, device, 0))
            }
            postRobots(list)
        }
    }

    override fun onFailedToConnect() {
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = robotName ?: "",
                robotNameType = robotTypeName ?: "",
                connectionState = RobotConnectionState.Failed
            )
        )
    }

    override fun onFailedToConnectInCharger() {
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = robotName ?: "",
                robotNameType = robotTypeName ?: "",
                connectionState = RobotConnectionState.FailedInCharger
            )
        )
    }

    override fun onFirmwareVersionTooLow() {
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = robotName ?: "",
                robotNameType = robotTypeName ?: "",
                connectionState = RobotConnectionState.FirmwareTooLow
            )
        )
    }

    override fun onRobotConnected(robotName: String) {
        this.robotName = robotName
        robotConnected.postValue(true)
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = this.robotName ?: "",
                robotNameType = robotTypeName ?: "",
                connectionState = RobotConnectionState.Connected
            )
        )
    }

    /**
     * The previous robotName is dropped so that a failure during this attempt does not report a
     * robot from an earlier connection.
     */
    override fun onRobotConnecting(robotTypeName: String) {
        this.robotTypeName = robotTypeName
        this.robotName = null
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = "",
                robotNameType = robotTypeName,
                connectionState = RobotConnectionState.Connecting
            )
        )
    }

    override fun onRobotDisconnected() {
        robotConnected.postValue(false)
    }

    @Synchronized
    override fun onRobotFound(name: String, device: BluetoothDevice, rssi: Int) {

        // Working from postedRobots rather than robotsLiveData.value means two finds posted before
        // the main thread runs still see each other.
        val currentRobots = postedRobots.toMutableList()
        val currentRobot = currentRobots.find {
            it.device.address == device.address
        }
        // Entries are matched by device address. For example, with [A, B], finding B again gives
        // [A, B'] with the new name and rssi and the order kept, while finding a new C gives [A,
        // B, C].
        if (currentRobot != null) {
            currentRobots.replaceAll {  scanningRobot ->
                if (scanningRobot.device.address == device.address) {
                    scanningRobot.copy(name = name, rssi = rssi)
                } else {
                    scanningRobot
                }
            }
        } else {
            currentRobots.add(ScanningRobot(name, device, rssi))
        }
        postRobots(currentRobots)
    }

    /**
     * This shares the instance lock with onRobotFound, so the cached copy and the posted value are
     * always updated together.
     */
    @Synchronized
    private fun postRobots(robots: List<ScanningRobot>) {
        postedRobots = robots
        robotsLiveData.postValue(robots)
    }

    override fun onRobotUnsupported() {
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = robotName ?: "",
                robotNameType = robotTypeName ?: "",
                connectionState = RobotConnectionState.Unsupported
            )
        )
    }


    fun removeConnectionListener() {
        RobotManager.removeConnectionListener(this)
    }

    /**
     * Both names are cleared so that responses during a new scan do not carry a previous robot's
     * names.
     */
    override fun onStartedScanning() {
        robotTypeName = null
        robotName = null
    }

    override fun onStoppedScanning() {
        connectionStatusLiveData.postValue(
            RobotConnectionResponse(
                robotName = robotName ?: "",
                robotNameType = robotTypeName ?: "",
                connectionState = RobotConnectionState.StoppedScanning
            )
        )
        // The scan list is emptied after the StoppedScanning response has been posted.
        postRobots(emptyList())
    }
}
