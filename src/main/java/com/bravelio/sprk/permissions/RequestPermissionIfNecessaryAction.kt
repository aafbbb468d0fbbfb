package com.bravelio.sprk.permissions

/**
 * Reports the requested permission as denied.
 */
internal class RequestPermissionIfNecessaryAction(
    private val callback: PermissionsActivity.SinglePermissionCallback
) : () -> Unit {
    override fun invoke() {
        // Never grants; the single flag passed to the callback is always false.
        callback.onPermissionDenied(false)
    }
}
