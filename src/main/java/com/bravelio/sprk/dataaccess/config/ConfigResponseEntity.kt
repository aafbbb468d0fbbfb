package com.bravelio.sprk.dataaccess.config

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.bravelio.sprk.dataaccess.Converters
import com.bravelio.sprk.model.config.CSFoundationsCategory
import com.bravelio.sprk.model.config.PlatformConfig
import com.bravelio.sprk.model.config.PlatformVersion

/**
 * The default id of 0 lets Room assign a new row id on insert. platformConfig is stored as JSON in
 * one column.
 */
@Entity(tableName = "MOBILE_CONFIG")
data class ConfigResponseEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,

    var version: PlatformVersion,

    var videoLength: Int,

    var totalFrameLimit: Int,

    var animationFrameLimit: Int,

    @TypeConverters(Converters::class)
    var csFoundations: List<CSFoundationsCategory>?,

    @TypeConverters(Converters::class)
    val platformConfig: PlatformConfig?
)
