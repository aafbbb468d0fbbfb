/*
 * Provides a Bluetooth permission check and switchable error logging. The enabled flag is static,
 * so enableLogging on any instance affects all of them. The log prefix belongs to each instance
 * and is used as the Log tag.
 */
package com.bravelio.platform;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import androidx.core.content.ContextCompat;

class PrivateUtilities {
    private static boolean _enabled = false;
    private String _logPrefix = null;

    public PrivateUtilities() {
    }

    /**
     * Below Android 12 (S), BLUETOOTH, BLUETOOTH_ADMIN and ACCESS_FINE_LOCATION must all be
     * granted. From S on, BLUETOOTH_SCAN and BLUETOOTH_CONNECT must both be granted. Any one
     * denial returns false.
     */
    public static boolean hasScanningPermissions(Context c) {
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.S) {

            boolean hasBluetoothPermission = ContextCompat.checkSelfPermission(c, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
            boolean hasBluetoothAdminPermission = ContextCompat.checkSelfPermission(c, Manifest.permission.BLUETOOTH_ADMIN) == PackageManager.PERMISSION_GRANTED;
            boolean hasAccessFineLocationPermission = ContextCompat.checkSelfPermission(c, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

            return hasBluetoothPermission && hasBluetoothAdminPermission && hasAccessFineLocationPermission;
        } else {
            boolean hasBluetoothScanPermission = ContextCompat.checkSelfPermission(c, Manifest.permission.BLUETOOTH_SCAN) == PackageManager.PERMISSION_GRANTED;
            boolean hasBluetoothConnectPermission = ContextCompat.checkSelfPermission(c, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED;

            return hasBluetoothScanPermission && hasBluetoothConnectPermission;
        }
    }

    public void setLogPrefix(String p) {
        _logPrefix = p;
    }
    public void enableLogging(boolean f) { _enabled = f; }
    /**
     * Discards the message.
     */
    public void log(String msg) {
    }
    /**
     * Writes only while logging is enabled, tagged with whatever prefix setLogPrefix last stored.
     */
    public void error(String msg) {
        if( !_enabled ) {
            return;
        }
        Log.e(_logPrefix, msg);
    }



}
