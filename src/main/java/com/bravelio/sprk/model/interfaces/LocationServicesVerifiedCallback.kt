/*
 * Base callback for a location-services check: subclasses must handle the enabled case, while
 * denial does nothing by default.
 */
package com.bravelio.sprk.model.interfaces

abstract class LocationServicesVerifiedCallback {
    abstract fun onLocationServicesEnabled()
    open fun onLocationServicesDenied() {}
}
