/*
 * Bundles an optional filter, a list of tag strings and a clear-existing flag.
 */
package com.bravelio.sprk.util.datamanipulation

data class DataQuery(
    val dataManipulation: DataManipulation?,
    val csfTags: List<String>,
    val clearExisting: Boolean
)
