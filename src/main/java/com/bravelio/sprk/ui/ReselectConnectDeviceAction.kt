/*
 * Enables Bluetooth through the activity. Below Android 12 (S), it also reselects the connection
 * device after a 500 ms delay on the main looper.
 */
package com.bravelio.sprk.ui

import android.os.Build
import android.os.Handler
import android.os.Looper

class ReselectConnectDeviceAction(private val activity: BaseActivity) : () -> Unit {
    override operator fun invoke() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            activity.enableBluetoothDevice()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ runReselectConnectDevice(activity) }, 500L)
        } else {
            activity.enableBluetoothDevice()
        }
    }

    private fun runReselectConnectDevice(activity: BaseActivity) = activity.reselectConnectDevice()
}
