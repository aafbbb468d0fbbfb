/*
 * Reports on the main thread whether the Bluetooth warning is due: only if it hasn't been shown
 * yet and Bluetooth is off.
 */
package com.bravelio.sprk.ui.robots

import com.bravelio.sprk.util.isBluetoothEnabled
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun ChooseRobotTypeFragment.shouldShowBluetoothWarning(callback: (Boolean) -> Unit)  {
    withContext(Dispatchers.Main) { callback(!hasShownBluetoothWarning && !isBluetoothEnabled()) }
}
