/*
 * Receives results from the scanner started by BtLe and drops them once BtLe's scanState is false.
 * Each device and RSSI is moved to the main thread, where BtLe.parseScanRecord formats and
 * forwards it if scan permissions are held. Registration and internal scan failures restart
 * discovery.
 */
package com.bravelio.platform;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;

import java.util.List;

class BtLeScanCallback extends ScanCallback {
    final BtLe btLe;

    public BtLeScanCallback(BtLe btLe) {
        super();
        this.btLe = btLe;
    }

    @Override
    public void onScanResult(final int callbackType, final ScanResult result) {
        // scanState is checked here but not again on the main thread, so a result posted just
        // before a stop is still parsed.
        if (result == null || !btLe.scanState) return;
        final BluetoothDevice device = result.getDevice();
        if (device == null) return;
        final int rssi = result.getRssi();
        btLe.mainThreadHandler.post(() -> onScanResultOnMain(device, rssi));
    }

    private void onScanResultOnMain(BluetoothDevice device, int rssi) {
        if (PrivateUtilities.hasScanningPermissions(btLe._context)) {
            btLe.parseScanRecord(device, rssi);
        }
    }

    @Override
    public void onBatchScanResults(final List<ScanResult> results) {
        if (!btLe.scanState) return;
        btLe.mainThreadHandler.post(() -> onBatchScanResultsOnMain(results));
    }

    /**
     * Each batched result is handled like a single one, and entries without a device are skipped.
     */
    private void onBatchScanResultsOnMain(List results) {
        if(PrivateUtilities.hasScanningPermissions(btLe._context)) {
            for (ScanResult res : (List<ScanResult>)results) {
                BluetoothDevice device = res.getDevice();
                if(device != null) {
                    int rssi = res.getRssi();
                    btLe.parseScanRecord(device, rssi);
                }
            }
        }
    }

    @Override
    public void onScanFailed(int errorCode) {
        BtLe._util.error("onScanFailed with error code: " + errorCode);
        if(errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED || errorCode == SCAN_FAILED_INTERNAL_ERROR) {
            // Registration or internal failure: restart discovery.
            btLe.restartDiscovery();
        }
    }
}
