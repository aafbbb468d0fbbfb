/*
 * Shares write methods across the sensor DAOs; T is marked in because it appears only as a
 * parameter.
 */
package com.bravelio.sprk.dataaccess.sensors

import androidx.sqlite.db.SupportSQLiteQuery

interface SensorBaseDAO<in T> {
    fun rawQuery(query: SupportSQLiteQuery): Boolean
    fun insert(entries: T)
    fun update(entries: T)
    fun delete(entries: T)
}
