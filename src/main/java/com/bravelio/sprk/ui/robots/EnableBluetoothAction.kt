/*
 * A no-argument action that asks for Bluetooth to be turned on. Above API level S, it starts the
 * system enable request through the fragment's activity, and only when an adapter exists and is
 * off. Otherwise it calls enableBluetooth directly.
 */
package com.bravelio.sprk.ui.robots

import android.bluetooth.BluetoothAdapter
import com.bravelio.sprk.util.enableBluetooth
import android.content.Intent
import android.os.Build
import com.bravelio.sprk.util.getBluetoothAdapter

private class EnableBluetoothAction(private val fragment: ChooseRobotTypeFragment) : () -> Unit {

    override fun invoke() {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S) {
            val bluetoothAdapter = getBluetoothAdapter()
            if (bluetoothAdapter != null && bluetoothAdapter.isEnabled == false) {
                val enableBluetoothIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                fragment.baseActivity?.startActivityForResult(enableBluetoothIntent, 601, null)
            }
        } else {
            enableBluetooth()
        }
    }
}
