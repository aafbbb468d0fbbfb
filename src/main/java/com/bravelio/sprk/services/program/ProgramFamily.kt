package com.bravelio.sprk.services.program

/**
 * Pairs a program family's numeric id with its name.
 */
data class ProgramFamily(val id: Long, val name: String)
