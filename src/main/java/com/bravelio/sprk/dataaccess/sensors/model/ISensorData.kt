/*
 * Serializable sensor samples sharing a mutable id, session index, date and program id.
 */
package com.bravelio.sprk.dataaccess.sensors.model

import java.io.Serializable

interface ISensorData : Serializable {
    var id: Int
    val sessionIndex: Long
    val date: Long
    val programId: String?
}
