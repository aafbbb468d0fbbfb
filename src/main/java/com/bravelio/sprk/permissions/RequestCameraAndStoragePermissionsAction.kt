package com.bravelio.sprk.permissions

/**
 * Reports every requested permission as denied, without an empty granted list.
 */
internal class RequestCameraAndStoragePermissionsAction(
    private val permissions: Array<String>,
    private val callback: PermissionsActivity.MultiplePermissionsCallback
) : () -> Unit {
    override fun invoke() {
        // Nothing is granted; each requested permission is reported denied with its flag set to
        // false.
        callback.onResult(emptyList(),
            permissions.map { PermissionsActivity.MultiplePermissionsCallback.DeniedPermissionResult(it, false) })
    }
}
