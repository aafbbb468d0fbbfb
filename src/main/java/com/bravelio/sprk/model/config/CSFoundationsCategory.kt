/*
 * Gson-mapped category with id, title and slug, plus tags read from JSON key "subcategories".
 */
package com.bravelio.sprk.model.config

import com.google.gson.annotations.SerializedName

data class CSFoundationsCategory(
        val id: Int,
        val title: String,
        val slug: String,
        @SerializedName("subcategories") val subCategories: List<CSFoundationsTag>
)
