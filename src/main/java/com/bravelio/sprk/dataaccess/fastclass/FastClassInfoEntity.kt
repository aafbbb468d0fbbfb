/*
 * A fastclass row keyed by its numeric id; class_code links it to learners.
 */
package com.bravelio.sprk.dataaccess.fastclass

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "fastclass")
data class FastClassInfoEntity(
    val class_code: String,
    val name: String,
    @PrimaryKey
    val id: Long
)
