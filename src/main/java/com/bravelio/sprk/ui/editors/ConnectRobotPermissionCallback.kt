/*
 * When BLE permissions are granted, continues by showing the robot-connection flow in the given
 * editor fragment.
 */
package com.bravelio.sprk.ui.editors

import com.bravelio.sprk.model.interfaces.VerifyBLEPermissionsCallback

class ConnectRobotPermissionCallback(
  private val fragment: BaseEditorFragment
) : VerifyBLEPermissionsCallback() {
  override fun onSuccess() {
    fragment.showConnectRobotInternal()
  }
}
