package com.bravelio.sprk.dataaccess.sensors.model

/**
 * Container for holding the number of rows for a specific program and session index
 */
data class SensorCount(val numberRows: Int,
                       val programId: String?,
                       val sessionIndex: Long)
