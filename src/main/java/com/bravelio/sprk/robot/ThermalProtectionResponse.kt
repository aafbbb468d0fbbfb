/*
 * Holds each motor's thermal status and temperature so both thermal listener callbacks can feed
 * one shared handler.
 */
package com.bravelio.sprk.robot

import com.bravelio.android.convenience.autogen.commands.sensor.SensorEnums.ThermalProtectionStatus

data class ThermalProtectionResponse (val leftMotorStatus: ThermalProtectionStatus,
                                      val leftMotorTemperature: Float,
                                      val rightMotorStatus: ThermalProtectionStatus,
                                      val rightMotorTemperature: Float)
