package com.bravelio.sprk.dataaccess.config

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bravelio.sprk.model.config.CSFoundationsCategory
import com.bravelio.sprk.model.config.PlatformConfig
import com.bravelio.sprk.model.config.PlatformVersion

/**
 * The default id of 0 lets Room assign a new row id on insert. platformConfig's fields are stored
 * as columns of this table.
 */
@Entity(tableName = "config")
data class ConfigResponseEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    var version: PlatformVersion,

    var videoLength: Int,

    var totalFrameLimit: Int,

    var animationFrameLimit: Int,

    @TypeConverters(PlatformConfigTypeConverter::class)
    var csFoundations: List<CSFoundationsCategory>?,

    @Embedded
    val platformConfig: PlatformConfig?
)
