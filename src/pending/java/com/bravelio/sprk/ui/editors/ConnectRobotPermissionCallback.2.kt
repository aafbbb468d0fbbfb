package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.model.interfaces.VerifyBLEPermissionsCallback

internal class ConnectRobotPermissionCallback(private val fragment: EditorFragment) :
    VerifyBLEPermissionsCallback() {

    override fun onSuccess() {
        // Opens the robot connect flow and, unlike the requested-code callback, leaves the toolbar
        // unchanged.
        fragment.showConnectRobotInternal()
    }
}
