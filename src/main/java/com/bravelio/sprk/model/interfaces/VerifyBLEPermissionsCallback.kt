/*
 * Base callback for a BLE permission check: subclasses must handle success, while failure does
 * nothing by default.
 */
package com.bravelio.sprk.model.interfaces

abstract class VerifyBLEPermissionsCallback {
    abstract fun onSuccess()
    open fun onFailure() {}
}
