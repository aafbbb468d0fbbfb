/*
 * Once the BLE permission check succeeds, calls the fragment's connect-robot step and then
 * refreshes its toolbar.
 */
package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.model.interfaces.VerifyBLEPermissionsCallback

internal class RequestedCodePermissionCallback(private val fragment: EditorFragment) :
    VerifyBLEPermissionsCallback() {

    override fun onSuccess() {
        fragment.showConnectRobotInternal()
        fragment.onUpdateToolbar()
    }
}
