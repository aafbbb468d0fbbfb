/*
 * Activity extension that calls the local editors server manager's suspending start.
 */
package com.bravelio.sprk.ui

import com.bravelio.sprk.util.LocalEditorsServerManager

suspend fun BaseActivity.startLocalEditorsServer() {
    LocalEditorsServerManager.startSuspended()
}
