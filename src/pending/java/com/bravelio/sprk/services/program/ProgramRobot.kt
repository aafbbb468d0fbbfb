package com.bravelio.sprk.services.program

/**
 * category and link default to null. name, svg, id and icon are required.
 */
data class ProgramRobot(
    val category: String? = null,
    val name: String,
    val svg: String,
    val link: String? = null,
    val id: Int,
    val icon: String
)
