/*
 * Gson-mapped tag with id, title and slug, nested inside a category.
 */
package com.bravelio.sprk.model.config

data class CSFoundationsTag(
        val id: Int,
        val title: String,
        val slug: String
)
