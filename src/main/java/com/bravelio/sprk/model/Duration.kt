/*
 * Holds an id and optional name, with a Moshi-generated JSON adapter.
 */
package com.bravelio.sprk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Duration(
    val id: Long = 0,
    val name: String? = null,
)
