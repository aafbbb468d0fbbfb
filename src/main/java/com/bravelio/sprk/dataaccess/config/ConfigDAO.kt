/*
 * Room access to the single-row MOBILE_CONFIG table. Insert replaces the row on a key conflict,
 * and both reads take the first row, one as observable LiveData and one as a blocking call.
 */
package com.bravelio.sprk.dataaccess.config

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
abstract class ConfigDAO {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(configResponseEntity: ConfigResponseEntity): Long

    @Query("SELECT * FROM MOBILE_CONFIG LIMIT 1")
    abstract fun getConfigResponse(): LiveData<ConfigResponseEntity?>

    @Query("SELECT * FROM MOBILE_CONFIG LIMIT 1")
    abstract fun getConfigInfo(): ConfigResponseEntity
}
