/*
 * Handles a BLE scan that looks again for one known toy address. Each callback first checks that
 * it is still RobotManager.rediscoveryCallback, so callbacks from a replaced scan do nothing. A
 * matching result or a scan failure stops the scan. Then, only while the state machine is
 * CONNECTING or RECONNECTING, the toy is readied in the toy box. A match uses the freshly scanned
 * device, and a failure uses the device given at construction.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;

public final class RediscoveryScanCallback extends ScanCallback
{

	public final String targetAddress;
	public final BluetoothDevice device;
	public final String toyName;
	public final LinkedHashSet discoveredDevices;


	public RediscoveryScanCallback(String targetAddress, LinkedHashSet discoveredDevices, String toyName, BluetoothDevice device)
	{
		this.targetAddress = targetAddress;
		this.discoveredDevices = discoveredDevices;
		this.toyName = toyName;
		this.device = device;
	}

	@Override
	public final void onScanFailed(int errorCode)
	{
		if (RobotManager.rediscoveryCallback != this)
		{
			return;
		}
		Timber.e(ViewsAndCloseables.concat(errorCode, "Rediscovery scan failed - errorCode: "));
		RobotManager instance = RobotManager.instance;
		RobotManager.stopRediscoveryScan();
		// the toy is only handed over while a connection attempt is running
		if (!RobotManager.getStateMachine().isInState(RobotConnectionState.CONNECTING) && !RobotManager.getStateMachine().isInState(RobotConnectionState.RECONNECTING))
		{
			return;
		}
		RobotManager.getToyBox().readyToy(this.toyName, this.device);
	}

	@Override
	public final void onScanResult(int callbackType, ScanResult result)
	{
		if (RobotManager.rediscoveryCallback != this)
		{
			return;
		}
		String address = result.getDevice().getAddress();
		String targetAddress = this.targetAddress;
		// Results for other addresses are ignored and the scan keeps running.
		if (Intrinsics.areEqual(address, targetAddress))
		{
			RobotManager instance = RobotManager.instance;
			RobotManager.stopRediscoveryScan();
			// The address is recorded before the state check, so it is added even when no
			// connection attempt is running.
			discoveredDevices.add(targetAddress);
			if (!RobotManager.getStateMachine().isInState(RobotConnectionState.CONNECTING) && !RobotManager.getStateMachine().isInState(RobotConnectionState.RECONNECTING))
			{
				return;
			}
			RobotManager.selectedDevice = result.getDevice();
			RobotManager.getToyBox().readyToy(this.toyName, result.getDevice());
		}
	}


}
