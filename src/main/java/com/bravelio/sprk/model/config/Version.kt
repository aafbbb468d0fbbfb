/*
 * Mutable pair of a version name and its integer code.
 */
package com.bravelio.sprk.model.config

data class Version(
        var name: String,
        var code: Int
)
