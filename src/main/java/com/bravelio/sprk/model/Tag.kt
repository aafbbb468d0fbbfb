/*
 * Moshi-generated JSON model of a tag; every field is optional with a default.
 */
package com.bravelio.sprk.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Tag(
    var id: Int = 0,
    var title: String? = null,
    var url: String? = null,
    var name: String? = null
)
