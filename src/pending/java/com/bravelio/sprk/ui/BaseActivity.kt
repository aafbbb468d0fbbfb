package com.bravelio.sprk.ui

/**
 * Request code for device-selection results; its value is 0.
 */
private const val SELECT_DEVICE_REQUEST_CODE = 0
