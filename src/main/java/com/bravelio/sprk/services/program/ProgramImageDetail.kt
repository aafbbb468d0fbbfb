package com.bravelio.sprk.services.program

/**
 * Describes a program image by its URL, width and height.
 */
data class ProgramImageDetail(val url: String, val width: Int, val height: Int)
