/*
 * Receives location-services outcomes: an enabled flag, or an always-denied notice.
 */
package com.bravelio.sprk.model.interfaces

interface OnServicesRequestedCallback {
    fun onLocationServicesRequested(enabled: Boolean)

    fun onLocationServicesAlwaysDenied()
}
