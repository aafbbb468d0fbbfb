/*
 * Returns the shared ToyBox. The SDK is initialised with the application and stats are enabled
 * only when a Bluetooth adapter exists, while debug mode is set from whether this is a dev build.
 */
package com.bravelio.sprk.robot

import com.bravelio.sprk.util.getBluetoothAdapter
import com.bravelio.sprk.util.isDevBuild
import com.bravelio.android.convenience.BravelioUtilities
import com.bravelio.android.convenience.ToyBox
import com.bravelio.android.convenience.controls.StatsControl
import com.bravelio.sprk.base.SprkApplication

object ToyBoxInitializer : () -> ToyBox {
    override fun invoke(): ToyBox {
        val bravelioUtilities = BravelioUtilities()
        if (getBluetoothAdapter() != null) {
            bravelioUtilities.initSdk(SprkApplication.instance)
            StatsControl.enable()
        }
        bravelioUtilities.enableDebug(isDevBuild())
        return ToyBox.getToyBox()
    }
}
