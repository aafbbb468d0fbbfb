/*
 * Result of a sensor data export, with success and Chromebook flags and a nullable list of
 * exported Uris.
 */
package com.bravelio.sprk.robot.sensor

import android.net.Uri
import java.util.ArrayList

data class RobotSensorDataExportResponse(val success: Boolean,
                                         val isChromebook: Boolean,
                                         val exportedUris: ArrayList<Uri>?)
