/*
 * Receives BLE scan callbacks. Batch results and scan failures are only logged. Each single result
 * is first recorded, and its address is added to RobotManager.rediscoveryAddresses when that set
 * exists. Then, if BLUETOOTH_CONNECT is granted and a robot type with a name prefix is selected,
 * the device's name is resolved and checked against that prefix. A matching device is handed to
 * RobotManager on the main thread together with its RSSI.
 */
package unnamed;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.bravelio.sprk.base.SprkApplication;

import java.util.Collection;
import java.util.List;
import java.util.Set;
import com.bravelio.sprk.robot.RobotType;
import timber.log.Timber;
import timber.log.Timber.Forest;
import androidx.core.content.ContextCompat;

public final class BleScanCallback extends ScanCallback {

    @Override
    public final void onBatchScanResults(List list) {
        super.onBatchScanResults(list);
        // A null list is logged as 0 results.
        Timber.d(ViewsAndCloseables.format(list != null ? ((Collection) list).size() : 0, "BLE onBatchScanResults - results: "));
    }

    @Override
    public final void onScanFailed(int i) {
        super.onScanFailed(i);
        Timber.e(ViewsAndCloseables.format(i, "BLE onScanFailed - errorCode: "));
    }

    @Override
    public final void onScanResult(int i, ScanResult scanResult) {
        String namePrefix;
        scanResult.getClass();
        super.onScanResult(i, scanResult);
        // The address is collected before the permission check, so it is recorded even when the
        // device name cannot be read.
        Set addresses = RobotManager.rediscoveryAddresses;
        if (addresses != null) {
            String address2 = scanResult.getDevice().getAddress();
            address2.getClass();
            addresses.add(address2);
        }
        SprkApplication ctx = SprkApplication.instance;
        // A result of 0 is PackageManager.PERMISSION_GRANTED. Without the permission, nothing past
        // the address collection happens.
        if (ContextCompat.checkSelfPermission(SprkApplication.getInstance(), "android.permission.BLUETOOTH_CONNECT") == 0) {
            String deviceName = scanResult.getDevice().getName();
            String deviceName2 = null;
            // When the device has no cached name, the name advertised in the scan record is used
            // instead. If neither exists, deviceName2 stays null and the prefix check below fails.
            if (deviceName == null || deviceName.length() == 0) {
                ScanRecord scanRecord = scanResult.getScanRecord();
                if (scanRecord != null) {
                    deviceName2 = scanRecord.getDeviceName();
                }
            } else {
                deviceName2 = scanResult.getDevice().getName();
            }
            RobotType robotType = RobotManager.toyModel;
            // With no robot type, or a type without a prefix, the result is neither logged nor
            // dispatched.
            if (robotType != null && (namePrefix = robotType.getNamePrefix()) != null) {
                StringBuilder sb = new StringBuilder("BLE Device Found - name: ");
                sb.append(deviceName2);
                sb.append(" address: ");
                sb.append(scanResult.getDevice().getAddress());
                sb.append(" rssi: ");
                sb.append(scanResult.getRssi());
                Forest ownerLogger = Timber.Forest;
                ownerLogger.debug(sb.toString());
                if (deviceName2 != null && StringMatchUtil.startsWith(deviceName2, namePrefix, true)) {
                    String deviceName3 = scanResult.getDevice().getName();
                    // This happens when the match came only from the scan record's advertised
                    // name.
                    if (deviceName3 == null || deviceName3.length() == 0) {
                        ownerLogger.debug("Filtered BLE Device name is empty - name: " + deviceName2 + " address: " + scanResult.getDevice().getAddress());
                    }
                    ownerLogger.debug("Filtered BLE Device Found - name: " + deviceName2 + " address: " + scanResult.getDevice().getAddress() + " rssi: " + scanResult.getRssi());
                    RobotManager manager = RobotManager.instance;
                    BluetoothDevice btDev = scanResult.getDevice();
                    btDev.getClass();
                    int rssiLevel = scanResult.getRssi();
                    ownerLogger.debug("bluetoothDeviceFound - address: " + btDev.getAddress() + " state: " + RobotManager.getConnection().getStateName() + " rssi: " + rssiLevel);
                    // Callback mode 1 carries the RSSI, the resolved name and the device to the
                    // main thread.
                    RobotManager.runOnMainThread(new Callback((byte) 1, rssiLevel, deviceName2, btDev));
                }
            }
        }
    }
}
