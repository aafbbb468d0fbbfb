/*
 * Room row for an education language, with mappers to the domain type that drop the generated key.
 */
package com.bravelio.sprk.dataaccess.activities

import com.bravelio.sprk.model.EduLanguage
import androidx.room.Entity
import androidx.room.PrimaryKey

fun EduLanguageEntity.asDomain(): EduLanguage =
    EduLanguage(this.name, this.value)

/**
 * flatMap of single-item lists maps one-to-one and keeps order.
 */
fun List<EduLanguageEntity>.asDomain(): List<EduLanguage> =
    flatMap { listOf(it.asDomain()) }

@Entity(tableName = "EDU_LANGUAGES")
data class EduLanguageEntity(@PrimaryKey(autoGenerate = true) var eduLanguageId: Long,
                             var name: String,
                             var value: Int)
