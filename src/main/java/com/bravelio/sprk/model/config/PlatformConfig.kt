/*
 * Holds the API version as a mutable, unparsed string.
 */
package com.bravelio.sprk.model.config

data class PlatformConfig(
        var api_version: String
)
