/*
 * An empty Room DAO interface that @Keep keeps through code shrinking.
 */
package com.bravelio.sprk.dataaccess.sensors

import androidx.annotation.Keep
import androidx.room.Dao

@Keep
@Dao
interface SensorsDAO
