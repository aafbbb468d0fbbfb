package com.bravelio.sprk.model

import unnamed.GenerateAdapter

/**
 * Every field has a default, so a missing id decodes as 0 and a missing name as null.
 */
@GenerateAdapter(generateAdapter = true)
data class Duration(
    val id: Long = 0,
    val name: String? = null,
)
